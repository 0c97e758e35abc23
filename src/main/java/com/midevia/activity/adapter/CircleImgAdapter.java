/*
 * Shows each String item as an image in an item_circleitem row, loaded by Glide into the row's
 * item_img view.
 */
package com.midevia.activity.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.R;

public class CircleImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CircleImgAdapter() {
        super(R.layout.item_circleitem);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.item_img);
        
        // Glide.with(mContext) ties the load request to that context's lifecycle.
        Glide.with(mContext).load(item).into(img);
    }
}
