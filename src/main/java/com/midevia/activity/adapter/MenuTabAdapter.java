/*
 * Lists the sub-menu entries of a menu item in item_menutab2 rows through BaseQuickAdapter,
 * writing only each entry's name into item_menu.
 */
package com.midevia.activity.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.R;
import com.midevia.bean.TypeBean;

public class MenuTabAdapter extends BaseQuickAdapter<TypeBean.DataBean.SubMenuBean, BaseViewHolder> {

    public MenuTabAdapter() {
        super(R.layout.item_menutab2);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TypeBean.DataBean.SubMenuBean item) {
        TextView menu = helper.getView(R.id.item_menu);
        menu.setText(item.getName());

    }
}
