/*
 * Supplies the item_servicelifelst row layout to BaseQuickAdapter for a list of String items;
 * convert writes nothing into the row.
 */
package com.midevia.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.R;

public class ServiceLifeLstAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ServiceLifeLstAdapter() {
        super(R.layout.item_servicelifelst);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }

}
