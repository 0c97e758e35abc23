/*
 * Single-choice sheet of seven fixed experience ranges, reusing the benefit grid's layout, bean
 * and adapter. oldposition links the grid listener to the complete button: taps move the one
 * selected index, and completing passes that item's name to the Complete given through
 * setComplete. The list and oldposition live as long as the instance, so the last choice is still
 * marked when the sheet is shown again.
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
 * Bottom popup of work-experience ranges; one choice at most, reported to the caller as its label
 * text.
 */
public class WorkYearsFilterPopup extends BasePopupWindow {
    /**
     * Index of the selected item, -1 while nothing has been chosen.
     */
    int oldposition = -1;
    Context context_;
    TextView pop_complete;
    GridView pop_gv;
    TextView pop_title;
    Complete complete;

    public WorkYearsFilterPopup(Context context) {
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
        // Same layout as WelfareFilterPopup; only the title text and the items differ.
        return createPopupById(R.layout.pop_welfarefilter);
    }

    private void bindEvent() {
        pop_gv = findViewById(R.id.pop_gv);
        pop_complete = findViewById(R.id.pop_complete);
        pop_title = findViewById(R.id.pop_title);
        pop_title.setText("工作年限(单选)");
        // The label is the value the caller receives and the release sends.
        final List<WelfareFilterBean> data = new ArrayList<>();
        data.add(new WelfareFilterBean(false, "不限"));
        data.add(new WelfareFilterBean(false, "1年以下"));
        data.add(new WelfareFilterBean(false, "1-2年"));
        data.add(new WelfareFilterBean(false, "3-5年"));
        data.add(new WelfareFilterBean(false, "6-7年"));
        data.add(new WelfareFilterBean(false, "8-9年"));
        data.add(new WelfareFilterBean(false, "10年以上"));

        final WelfareFilterAdapter welfareFilterAdapter = new WelfareFilterAdapter(context_, data);
        pop_gv.setAdapter(welfareFilterAdapter);
        pop_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears the previous choice first, so at most one item is selected.
                if (oldposition != -1) {
                    data.get(oldposition).setIssel(false);
                }
                // Tapping the already selected item clears it and sets it again, so a choice can
                // only be moved, never withdrawn. Example: taps on 1 then 3 leave only item 3
                // selected and oldposition at 3.
                data.get(position).setIssel(true);
                welfareFilterAdapter.notifyDataSetChanged();
                oldposition = position;
            }
        });

        pop_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means no tap has happened yet; the toast is shown and the sheet stays open.
                if (oldposition == -1) {
                    UIUtils.showToast("请先选择");
                    return;
                }
                // complete is called without a null check, so setComplete must run before the
                // button is pressed; the sheet closes after reporting.
                complete.complete(data.get(oldposition).getName());
                dismiss();
            }
        });
    }

    public void setComplete(Complete complete) {
        this.complete = complete;
    }

    public interface Complete {

        void complete(String s);
    }
}
