/*
 * Shows String items in item_releasehouseinfo rows. convert writes nothing from the item, so each
 * row appears as inflated.
 */
package com.midevia.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.R;

public class ReleaseHouseInfoItemAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public ReleaseHouseInfoItemAdapter() {
        super(R.layout.item_releasehouseinfo);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //租房信息
    }
}
