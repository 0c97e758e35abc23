/*
 * Shows String items in item_releaseserviceinfo rows. convert writes nothing from the item, so
 * each row appears as inflated.
 */
package com.midevia.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.R;

public class ReleaseServiceInfoItemAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public ReleaseServiceInfoItemAdapter() {
        super(R.layout.item_releaseserviceinfo) ;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //同城服务信息
    }
}
