/*
 * Renders menu tabs from TypeBean.DataBean items in item_menutab rows and styles each row by its
 * isIssel flag. The selected tab shows its indicator line with green text on white. The others
 * hide the line and use black2 text on bg2.
 */
package com.midevia.activity.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.R;
import com.midevia.bean.TypeBean;
import com.zhy.autolayout.AutoLinearLayout;

public class MenuAdapter extends BaseQuickAdapter<TypeBean.DataBean,BaseViewHolder> {

    public MenuAdapter() {
        super(R.layout.item_menutab);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TypeBean.DataBean item1) {
        View line = helper.getView(R.id.view);
        TextView menu = helper.getView(R.id.item_menu);
        AutoLinearLayout linearLayout = helper.getView(R.id.item_ll);
        menu.setText(item1.getName());
        // Both branches set the line, text colour and background, so a recycled row never keeps
        // the look of a previously selected item. INVISIBLE rather than GONE keeps the line's
        // space in the layout.
        if (item1.isIssel()) {
            line.setVisibility(View.VISIBLE);
            menu.setTextColor(mContext.getResources().getColor(R.color.green));
            linearLayout.setBackground(mContext.getResources().getDrawable(R.color.white));
        } else {
            line.setVisibility(View.INVISIBLE);
            menu.setTextColor(mContext.getResources().getColor(R.color.black2));
            linearLayout.setBackground(mContext.getResources().getDrawable(R.color.bg2));
        }

    }
}
