/*
 * Shows String items in item_releaseinfo rows. convert writes nothing from the item, so each row
 * appears as inflated.
 */
package com.midevia.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.R;

public class ReleaseInfoItemAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public ReleaseInfoItemAdapter() {
        super(R.layout.item_releaseinfo) ;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //二手闲置转让信息
    }
}
