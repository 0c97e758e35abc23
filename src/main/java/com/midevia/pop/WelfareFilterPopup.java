/*
 * Multi-select sheet of eight fixed job-benefit labels shown in a grid. One list of beans backs
 * the adapter and both listeners: a grid tap flips one bean and redraws, and the complete button
 * gathers the selected names and passes them to the Complete given through setComplete. The list
 * is built once in the constructor, so ticks stay set between shows of one instance.
 */
package com.midevia.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.midevia.R;
import com.midevia.activity.adapter.WelfareFilterAdapter;
import com.midevia.bean.WelfareFilterBean;
import com.midevia.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom popup of job benefits; any number may be toggled on, and completing reports the selected
 * labels in list order.
 */
public class WelfareFilterPopup extends BasePopupWindow {
    /**
     * Kept for the adapter, which is built inside bindEvent.
     */
    Context context_;
    TextView pop_complete;
    GridView pop_gv;
    TextView pop_title;
    Complete complete;

    public WelfareFilterPopup(Context context) {
        super(context);
        this.context_ = context;
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 200);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 200);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_welfarefilter);
    }

    private void bindEvent() {
        pop_gv = findViewById(R.id.pop_gv);
        pop_complete = findViewById(R.id.pop_complete);
        pop_title = findViewById(R.id.pop_title);
        pop_title.setText("福利待遇(多选)");
        // The labels are the tags shown on the form and sent as the job's label list; they match
        // the welfare values of FilterWorkPopup.
        final List<WelfareFilterBean> data = new ArrayList<>();
        // Index order here is both the grid order and the order of the reported list.
        data.add(new WelfareFilterBean(false, "五险一金"));
        data.add(new WelfareFilterBean(false, "包吃"));
        data.add(new WelfareFilterBean(false, "包住"));
        data.add(new WelfareFilterBean(false, "年底双薪"));
        data.add(new WelfareFilterBean(false, "周末双休"));
        data.add(new WelfareFilterBean(false, "加班补助"));
        data.add(new WelfareFilterBean(false, "餐补"));
        data.add(new WelfareFilterBean(false, "交通补助"));

        // Shares the data list, so flipping a bean and calling notifyDataSetChanged is enough to
        // redraw its state.
        final WelfareFilterAdapter welfareFilterAdapter = new WelfareFilterAdapter(context_, data);
        pop_gv.setAdapter(welfareFilterAdapter);
        pop_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each tap flips that item only.
                data.get(position).setIssel(!data.get(position).isIssel());
                welfareFilterAdapter.notifyDataSetChanged();
            }
        });

        pop_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks the list in order, so the result follows list order, not tap order:
                // tapping 餐补 then 包吃 gives [包吃, 餐补].
                ArrayList<String> selected = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isIssel()) {
                        selected.add(data.get(i).getName());
                    }
                }
                // With nothing selected the popup stays open.
                if (selected.isEmpty()) {
                    UIUtils.showToast("请先选择");
                    return;
                }
                // Reports before dismissing. complete has no null check, so setComplete must be
                // called before the button can be pressed.
                complete.complete(selected);
                dismiss();
            }
        });
    }

    public void setComplete(Complete complete) {
        this.complete = complete;
    }

    public interface Complete {

        void complete(ArrayList<String> fllt);
    }
}
