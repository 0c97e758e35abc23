/*
 * Fills item_package rows through ListBaseAdapter with one NearByBoxBean.DataBean per row. Each
 * row shows the device name as its title, the address followed by the distance in metres, and the
 * zong_num and keyong_num counts, each behind a fixed text prefix. The other overrides pass
 * straight to the base class.
 */
package com.midevia.activity.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midevia.R;
import com.midevia.base.ListBaseAdapter;
import com.midevia.base.SuperViewHolder;
import com.midevia.bean.NearByBoxBean;

public class MorePakcageAdapter extends ListBaseAdapter<NearByBoxBean.DataBean> {
    public MorePakcageAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        NearByBoxBean.DataBean data = getDataList().get(position);
        TextView title =   holder.getView(R.id.item_title);
        TextView empty = holder.getView(R.id.item_empty);
        TextView desc = holder.getView(R.id.item_desc);
        TextView toital = holder.getView(R.id.item_toital);
        title.setText(data.getDevice_name());
        // String concatenation turns address "Main St" and distance 120 into "Main St 120m"; a
        // null part prints as "null".
        desc.setText(data.getDevice_address()+" "+data.getDistance()+"m");
        // Each count follows its prefix and a space, so a zong_num of 8 shows as "总 8".
        toital.setText("总 "+data.getZong_num());
        empty.setText("闲 "+data.getKeyong_num());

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
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getLayoutId() {
        // The row layout in which onBindItemHolder looks up item_title, item_empty, item_desc and
        // item_toital.
        return R.layout.item_package;
    }
}
