/*
 * Binds a single-layout list of SearchInfoBean.DataBean posts: the poster's avatar and name, a
 * date parsed from addtime, the text, four counters and a row of images. Rows come from
 * ListBaseAdapter's data list and are filled in onBindItemHolder. The remaining overrides only
 * call through to the base class.
 */
package com.midevia.activity.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.midevia.R;
import com.midevia.base.ListBaseAdapter;
import com.midevia.base.SuperViewHolder;
import com.midevia.bean.SearchInfoBean;
import com.midevia.util.UIUtils;
import com.midevia.weights.RoundImageView;
import com.midevia.weights.RoundImageView3;
import com.zhy.autolayout.AutoLinearLayout;

public class HomeTownItemAdapter extends ListBaseAdapter<SearchInfoBean.DataBean> {


    public HomeTownItemAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hometown;
    }

    @Override
    public void onBindItemHolder(@NonNull SuperViewHolder holder, int i) {
        SearchInfoBean.DataBean item;
        item = (SearchInfoBean.DataBean) getDataList().get(i);

        RoundImageView itemHeadimg = holder.getView(R.id.item_headimg);
        TextView itemNickname = holder.getView(R.id.item_nickname);
        TextView itemDate = holder.getView(R.id.item_date);
        TextView itemContent = holder.getView(R.id.item_content);
        AutoLinearLayout itemLl = holder.getView(R.id.item_ll);//图片
        TextView itemShare = holder.getView(R.id.item_share);
        TextView itemLick = holder.getView(R.id.item_lick);
        TextView itemUp = holder.getView(R.id.item_up);
        TextView itemMsg = holder.getView(R.id.item_msg);
        // Applies no RequestOptions, so the avatar gets no placeholder or error drawable.
        Glide.with(mContext).load(item.getMember().getAvatar()).into(itemHeadimg);
        itemNickname.setText(item.getMember().getRealname());
        // addtime must be a decimal string that fits in a long, or Long.parseLong throws
        // NumberFormatException.
        itemDate.setText(UIUtils.ms2Date(Long.parseLong( item.getAddtime())));
        itemContent.setText(item.getContent());
        itemShare.setText(item.getShare_num());
        itemMsg.setText(item.getComment_count());
        itemLick.setText(item.getCollection_count());
        itemUp.setText(item.getZan_count());
        //显示图片
        itemLl.removeAllViews();
        // getImage() must be non-null. An empty list adds nothing, so the container stays as
        // cleared above.
        if (item.getImage().size() != 0) {
            // A single LayoutParams object is shared by every image view in the row. It is sized
            // in pixels from dimen_100, with the cast truncating getDimension's float. Its margins
            // of 5, 10, 5, 10 are raw pixels.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) mContext.getResources().getDimension(R.dimen.dimen_100)
                    , (int) mContext.getResources().getDimension(R.dimen.dimen_100));
            layoutParams.setMargins(5, 10, 5, 10);
            // These two assignments repeat the sizes already passed to the constructor.
            layoutParams.width = (int) mContext.getResources().getDimension(R.dimen.dimen_100);
            layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.dimen_100);

            // One RoundImageView3 is created per image URL, so three URLs add three square,
            // center-cropped views in list order. No image view survives from an earlier bind,
            // because the container is emptied first.
            for (int j = 0; j < item.getImage().size(); j++) {
                RoundImageView3 img = new RoundImageView3(mContext);
                img.setLayoutParams(layoutParams);
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);

                Glide.with(mContext).load(item.getImage().get(j)).into(img);
                itemLl.addView(img);
            }

        }
    }



    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onViewRecycled(@NonNull SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
