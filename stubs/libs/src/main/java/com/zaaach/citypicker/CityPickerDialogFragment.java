// Part of the CityPicker 2.x stand-in: the full-screen picker dialog (views built in code) with the
// located city, the hot cities and a built-in list of Chinese cities.
package com.zaaach.citypicker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.List;

/**
 * Offers a fixed built-in city list with no search box or letter index, where the library reads
 * its own city database and lets the user search; list picks here carry only a name, with the
 * other City fields empty.
 */
public class CityPickerDialogFragment extends DialogFragment {

    static final int LOCATE_SUCCESS = 132;

    /** Built-in city list, in pinyin order. */
    private static final String[] CITIES = {
            "鞍山", "北京", "保定", "包头", "成都", "重庆", "长沙", "长春", "常州", "大连", "东莞", "大同", "福州", "佛山",
            "广州", "贵阳", "桂林", "杭州", "合肥", "哈尔滨", "海口", "呼和浩特", "惠州", "济南", "嘉兴", "金华", "昆明", "兰州",
            "拉萨", "洛阳", "柳州", "绵阳", "南京", "南宁", "南昌", "宁波", "南通", "青岛", "泉州", "秦皇岛", "上海", "深圳",
            "苏州", "沈阳", "石家庄", "汕头", "三亚", "绍兴", "天津", "太原", "台州", "唐山", "武汉", "无锡", "温州", "乌鲁木齐",
            "潍坊", "芜湖", "西安", "厦门", "徐州", "西宁", "襄阳", "烟台", "银川", "扬州", "宜昌", "郑州", "珠海", "中山",
            "湛江", "肇庆", "遵义"
    };

    private boolean configured;
    private boolean animation;
    private LocatedCity locatedCity;
    private boolean located;
    private List<HotCity> hotCities;
    private OnPickListener listener;
    private TextView locatedView;

    void setup(boolean animation, LocatedCity locatedCity, List<HotCity> hotCities, OnPickListener listener) {
        this.configured = true;
        this.animation = animation;
        this.locatedCity = locatedCity;
        this.located = locatedCity != null && locatedCity.getName() != null && !locatedCity.getName().isEmpty();
        this.hotCities = hotCities;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!configured) {
            // Re-created by the system without its caller: nothing to report to.
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context c = getActivity();
        Dialog dialog = new Dialog(c, android.R.style.Theme_Light_NoTitleBar);
        dialog.setContentView(buildContent(c));
        Window w = dialog.getWindow();
        // enableAnimation applies a platform window animation here, where the library uses its own
        // slide animation style.
        if (w != null && animation) {
            w.setWindowAnimations(android.R.style.Animation_InputMethod);
        }
        return dialog;
    }

    private View buildContent(final Context c) {
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(c);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = text(c, "取消", 16, 0xFF333333);
        cancel.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        bar.addView(cancel);
        TextView title = text(c, "选择城市", 18, 0xFF000000);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView list = new ListView(c);
        list.addHeaderView(buildHeader(c), null, false);
        list.setAdapter(new ArrayAdapter<>(c, android.R.layout.simple_list_item_1, CITIES));
        list.setOnItemClickListener((parent, view, position, id) -> {
            int index = position - list.getHeaderViewsCount();
            if (index >= 0 && index < CITIES.length) {
                pick(index, new City(CITIES[index], "", ""));
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    private View buildHeader(Context c) {
        LinearLayout header = new LinearLayout(c);
        header.setOrientation(LinearLayout.VERTICAL);

        header.addView(text(c, "你所在的城市", 14, 0xFF999999));
        LinearLayout locRow = new LinearLayout(c);
        locRow.setGravity(Gravity.CENTER_VERTICAL);
        locatedView = text(c, "", 16, 0xFF333333);
        showLocated();
        locatedView.setOnClickListener(v -> {
            if (located) {
                pick(0, locatedCity);
            } else {
                locate();
            }
        });
        locRow.addView(locatedView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView relocate = text(c, "再定位一次", 14, 0xFF1E88E5);
        relocate.setOnClickListener(v -> locate());
        locRow.addView(relocate);
        header.addView(locRow);

        // Hot cities are used exactly as passed to setHotCities, so a list must be given; the
        // library fills in its default hot cities when none are set.
        if (!hotCities.isEmpty()) {
            header.addView(text(c, "热门城市", 14, 0xFF999999));
            LinearLayout row = null;
            for (int i = 0; i < hotCities.size(); i++) {
                if (i % 3 == 0) {
                    row = new LinearLayout(c);
                    header.addView(row);
                }
                final int index = i;
                final HotCity city = hotCities.get(i);
                TextView cell = text(c, city.getName(), 15, 0xFF333333);
                cell.setGravity(Gravity.CENTER);
                cell.setBackgroundColor(0xFFF0F0F0);
                cell.setOnClickListener(v -> pick(index, city));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                lp.setMargins(dp(c, 6), dp(c, 4), dp(c, 6), dp(c, 4));
                row.addView(cell, lp);
            }
            for (int i = hotCities.size() % 3; i != 0 && i < 3; i++) {
                row.addView(new View(c), new LinearLayout.LayoutParams(0, 1, 1));
            }
        }
        header.addView(text(c, "按拼音排列的城市", 14, 0xFF999999));
        return header;
    }

    private void showLocated() {
        if (locatedView == null) {
            return;
        }
        locatedView.setText(located ? locatedCity.getName() : "没能定位，点此再试");
    }

    private void locate() {
        located = false;
        if (locatedView != null) {
            locatedView.setText("定位中…");
        }
        if (listener != null) {
            listener.onLocate();
        }
    }

    void locateComplete(LocatedCity city, int state) {
        located = state == LOCATE_SUCCESS && city != null;
        if (city != null) {
            locatedCity = city;
        }
        showLocated();
    }

    private void pick(int position, City city) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onPick(position, city);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    private static TextView text(Context c, String s, int sp, int color) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        t.setTextColor(color);
        int p = dp(c, 10);
        t.setPadding(p, p, p, p);
        return t;
    }

    private static int dp(Context c, int dp) {
        return Math.round(dp * c.getResources().getDisplayMetrics().density);
    }
}
