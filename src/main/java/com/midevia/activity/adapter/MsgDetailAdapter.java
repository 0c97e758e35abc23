/*
 * Binds MsgDetaillstBean.DataBean records into item_msgdetail rows through ListBaseAdapter. Each
 * row gets the record's title, no, address, box and code, plus its create_time formatted by
 * UIUtils.ms2Date, in six text views. The remaining overrides delegate to the base class
 * unchanged.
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
import com.midevia.bean.MsgDetaillstBean;
import com.midevia.util.UIUtils;

public class MsgDetailAdapter  extends ListBaseAdapter<MsgDetaillstBean.DataBean> {
    public MsgDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // position must be below the size of getDataList(); the record at that index supplies
        // every field set below.
        MsgDetaillstBean.DataBean data = getDataList().get(position);
        TextView title = holder.getView(R.id.item_title);
        TextView no = holder.getView(R.id.item_no);
        TextView address = holder.getView(R.id.item_address);
        TextView num = holder.getView(R.id.item_num);
        TextView date = holder.getView(R.id.item_date);
        TextView code = holder.getView(R.id.item_code);
        title.setText(data.getTitle());
        no.setText(data.getNo());
        address.setText(data.getAddress());
        num.setText(data.getBox());
        // create_time is parsed with Long.parseLong before it is formatted, so a null, empty or
        // non-numeric value throws NumberFormatException and stops the bind.
        date.setText(UIUtils.ms2Date(Long.parseLong(data.getCreate_time())));
        code.setText(data.getCode());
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
        // The row layout that holds the six view ids looked up in onBindItemHolder.
        return R.layout.item_msgdetail;
    }
}
