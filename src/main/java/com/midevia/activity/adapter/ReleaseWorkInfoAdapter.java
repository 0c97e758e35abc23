/*
 * Shows String items in item_releaseworkinfo rows. convert writes nothing from the item, so each
 * row appears as inflated.
 */
package com.midevia.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.R;

public class ReleaseWorkInfoAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public ReleaseWorkInfoAdapter() {
        super(R.layout.item_releaseworkinfo) ;
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //招聘兼职信息
    }
}
