/*
 * Supplies item_releaseworkinfo rows for a list of strings through BaseQuickAdapter, which
 * inflates that layout per item; convert leaves each row as the layout defines it.
 */
package com.midevia.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.R;

public class JobLstAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public JobLstAdapter() {
        super(R.layout.item_releaseworkinfo);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {

    }


}
