/*
 * Lists CatgroyBean.DataBean entries through BaseQuickAdapter, inflating item_menutab2 for each
 * row; convert writes only the entry's name into the item_menu text view.
 */
package com.midevia.activity.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.R;
import com.midevia.bean.CatgroyBean;

public class TabAdapter2 extends BaseQuickAdapter<CatgroyBean.DataBean, BaseViewHolder> {
    public TabAdapter2() {
        super(R.layout.item_menutab2);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatgroyBean.DataBean data) {
        TextView view = helper.getView(R.id.item_menu);
        view.setText(data.getName());
    }
}
