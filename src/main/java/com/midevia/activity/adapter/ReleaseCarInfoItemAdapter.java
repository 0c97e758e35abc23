/*
 * Shows String items in item_releasecarinfo rows. convert writes nothing from the item, so each
 * row appears as inflated.
 */
package com.midevia.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.R;

public class ReleaseCarInfoItemAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public ReleaseCarInfoItemAdapter() {
        super(R.layout.item_releasecarinfo) ;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //同城拼车信息
    }
}
