/*
 * Binds search-result beans into the single item_numbook layout. Each row shows the bean's title
 * and loads its main image into a round view with Glide.
 */
package com.midevia.activity.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.R;
import com.midevia.bean.SearchInfoBean;
import com.midevia.weights.RoundImageView;

public class NumBookAdapter extends BaseQuickAdapter<SearchInfoBean.DataBean, BaseViewHolder> {
    RequestOptions options;

    public NumBookAdapter() {
        super(R.layout.item_numbook);
        // Built once and reused for every row, so Glide shows the logo drawable while an image
        // loads and when it fails.
        options = new RequestOptions();
        options.error(R.mipmap.logo);
        options.placeholder(R.mipmap.logo);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchInfoBean.DataBean item) {
        TextView name = helper.getView(R.id.item_name);
        RoundImageView headIcon = helper.getView(R.id.item_headicon);
        name.setText(item.getTitle());
        Glide.with(mContext).load(item.getMain_image()).apply(options).into(headIcon);
    }
}
