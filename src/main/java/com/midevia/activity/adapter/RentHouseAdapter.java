/*
 * Shows String items in item_releasehouseinfo rows, the same layout ReleaseHouseInfoItemAdapter
 * uses. convert is empty, so nothing from the item reaches the row.
 */
package com.midevia.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.R;

public class RentHouseAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public RentHouseAdapter() {
        super(R.layout.item_releasehouseinfo) ;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
