/*
 * Shows facility items as an image with a title, and dims the items whose selection flag is off.
 */
package com.midevia.activity.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.R;
import com.midevia.bean.MatingBean;

public class FacilityAdapter extends BaseQuickAdapter<MatingBean.DataBean, BaseViewHolder> {

    public FacilityAdapter() {
        super(R.layout.item_facility);

    }


    @Override
    protected void convert(BaseViewHolder helper, MatingBean.DataBean item) {
        ImageView img = helper.getView(R.id.item_img);
        TextView title = helper.getView(R.id.item_title);
        title.setText(item.getTitle());
        Glide.with(mContext).load(item.getImage()).into(img);
        // Both branches set colour and alpha, so a recycled view never keeps the look of the item
        // it showed before. Selected items get black2 text at full opacity; the others get
        // tenblack text at half opacity.
        if (item.isIssel()) {
            title.setTextColor(mContext.getResources().getColor(R.color.black2));
            img.setAlpha(1.0f);
        } else {
            title.setTextColor(mContext.getResources().getColor(R.color.tenblack));
            img.setAlpha(0.5f);
        }

    }
}
