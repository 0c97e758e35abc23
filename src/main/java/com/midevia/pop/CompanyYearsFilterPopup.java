/*
 * Bottom popup offering a single choice among six fixed company-size ranges in a grid, reusing the
 * welfare-filter layout and adapter. oldposition records the selected index and is -1 until the
 * first tap; grid taps move the selected flag, and the complete button passes the chosen name to
 * the Complete callback and closes.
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

public class CompanyYearsFilterPopup extends BasePopupWindow {
    /**
     * -1 means nothing chosen yet; the value survives dismissal, so a reopened popup keeps its
     * last choice.
     */
    int oldposition = -1;
    Context context_;
    TextView pop_complete;
    GridView pop_gv;
    TextView pop_title;
    Complete complete;

    public CompanyYearsFilterPopup(Context context) {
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
        pop_title=findViewById(R.id.pop_title);
        pop_title.setText("公司人数(单选)");
        List<WelfareFilterBean> data = new ArrayList<>();
        data.add(new WelfareFilterBean(false, "0-20人"));
        data.add(new WelfareFilterBean(false, "20-99人"));
        data.add(new WelfareFilterBean(false, "100-499人"));
        data.add(new WelfareFilterBean(false, "500-999人"));
        data.add(new WelfareFilterBean(false, "1000-9999人"));
        data.add(new WelfareFilterBean(false, "10000人以上"));

        WelfareFilterAdapter welfareFilterAdapter = new WelfareFilterAdapter(context_, data);
        pop_gv.setAdapter(welfareFilterAdapter);
        pop_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: tapping index 1 then 3 first just marks item 1 and stores 1, then
                // unmarks item 1, marks item 3 and stores 3; tapping the same item again unmarks
                // then remarks it, so it stays selected.
                if (oldposition != -1) {
                    data.get(oldposition).setIssel(false);

                }
                data.get(position).setIssel(true);
                // Redraws the grid so it reflects the changed flags.
                welfareFilterAdapter.notifyDataSetChanged();
                oldposition = position;

            }
        });

        pop_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks completion with a prompt toast until some item has been chosen.
                if (oldposition == -1) {

                    UIUtils.showToast("请先选择");
                    return;
                }
                if (complete != null) {
                    // Only the display name is reported; the popup closes only after a callback
                    // has been called.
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
