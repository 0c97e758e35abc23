/*
 * Renders each submenu entry of a TypeBean as one item_menutab row, styled by the entry's isIssel
 * flag. A selected entry shows its indicator view, green text and a white background, and every
 * other entry hides the indicator and uses black2 text on bg2.
 */
package com.midevia.activity.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.R;
import com.midevia.bean.TypeBean;
import com.zhy.autolayout.AutoLinearLayout;

public class NumBookMenuAdapter extends BaseQuickAdapter<TypeBean.DataBean.SubMenuBean,BaseViewHolder> {
    public NumBookMenuAdapter() {
        super(R.layout.item_menutab) ;
    }

    @Override
    protected void convert(BaseViewHolder holder, TypeBean.DataBean.SubMenuBean data) {
        // The indicator is made INVISIBLE rather than GONE, so it keeps its space and a row has
        // the same size whether or not it is selected.
        View view=holder.getView(R.id.view);
        TextView textView=(TextView)holder.getView(R.id.item_menu);
        AutoLinearLayout autoLinearLayout=(AutoLinearLayout)holder.getView(R.id.item_ll);
        textView.setText(data.getName());
        // Both branches set all three properties, because a recycled holder would otherwise keep
        // the styling of the entry it last showed.
        if(data.isIssel()){
            view.setVisibility(View.VISIBLE);
            textView.setTextColor(mContext.getResources().getColor(R.color.green));
            autoLinearLayout.setBackground(mContext.getResources().getDrawable(R.color.white));
        }else {
            view.setVisibility(View.INVISIBLE);
            textView.setTextColor(mContext.getResources().getColor(R.color.black2));
            autoLinearLayout.setBackground(mContext.getResources().getDrawable(R.color.bg2));
        }
    }
}
