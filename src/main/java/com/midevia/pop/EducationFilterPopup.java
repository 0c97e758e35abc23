/*
 * Bottom popup for picking exactly one of seven fixed education levels from a grid, sharing the
 * welfare-filter layout and adapter with the other filter popups. The index of the current pick
 * lives in oldposition, starting at -1; each grid tap moves the selected flag to the tapped item,
 * and the complete button sends that item's name to the Complete callback and then closes.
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

public class EducationFilterPopup extends BasePopupWindow {
    /**
     * Holds the picked index across showings of this instance; -1 means no pick yet.
     */
    int oldposition = -1;
    Context context_;
    TextView pop_complete;
    GridView pop_gv;
    TextView pop_title;
    Complete complete;

    public EducationFilterPopup(Context context) {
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
        pop_title.setText("学历选择(单选)");
        List<WelfareFilterBean> data = new ArrayList<>();
        data.add(new WelfareFilterBean(false, "不限"));
        data.add(new WelfareFilterBean(false, "高中"));
        data.add(new WelfareFilterBean(false, "大专"));
        data.add(new WelfareFilterBean(false, "本科"));
        data.add(new WelfareFilterBean(false, "硕士"));
        data.add(new WelfareFilterBean(false, "博士"));
        data.add(new WelfareFilterBean(false, "高中以下"));


        WelfareFilterAdapter welfareFilterAdapter = new WelfareFilterAdapter(context_, data);
        pop_gv.setAdapter(welfareFilterAdapter);
        pop_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: with item 2 picked, tapping item 5 clears item 2, sets item 5 and
                // stores 5; the first tap ever clears nothing because the index is still -1.
                if (oldposition != -1) {
                    data.get(oldposition).setIssel(false);

                }
                data.get(position).setIssel(true);
                // Refreshes the grid so the moved flag becomes visible.
                welfareFilterAdapter.notifyDataSetChanged();
                oldposition = position;

            }
        });

        pop_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a pick, a toast asks for a choice and nothing is reported.
                if (oldposition == -1) {
                    UIUtils.showToast("请先选择");
                    return;
                }
                if (complete != null) {
                    // Reports the picked level's name, such as the fourth entry for index 3;
                    // closing happens inside this branch.
                    complete.complete(data.get(oldposition).getName());
                    dismiss();
                }

            }
        });


    }


    public void setComplete(Complete complete) {
        this.complete = complete;
    }

    public interface Complete {

        void complete(String s);
    }


    public void setdismiss() {
        dismiss();
    }


}
