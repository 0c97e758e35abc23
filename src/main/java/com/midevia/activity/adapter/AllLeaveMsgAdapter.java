/*
 * Binds leave-message rows from AllLeaveMsgBean list entries, showing each entry's avatar, name,
 * content and formatted creation time. Each row also holds a nested RecyclerView of replies driven
 * by MoreLeaveMsgAdapter2. Taps on answer and like are passed to an optional Answer listener with
 * the entry's id. When no listener is set, those taps do nothing. Holder creation, view type,
 * recycling and detach defer to ListBaseAdapter.
 */
package com.midevia.activity.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.midevia.R;
import com.midevia.base.ListBaseAdapter;
import com.midevia.base.SuperViewHolder;
import com.midevia.bean.AllLeaveMsgBean;
import com.midevia.util.UIUtils;
import com.midevia.weights.RoundImageView;

public class AllLeaveMsgAdapter extends ListBaseAdapter<AllLeaveMsgBean.DataBean.ListBean> {


    public AllLeaveMsgAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_leavemsg;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final AllLeaveMsgBean.DataBean.ListBean item = getDataList().get(position);

        RoundImageView headImg = holder.getView(R.id.item_headimg);
        RecyclerView recyclerView = holder.getView(R.id.item_lst);
        // Each bind makes a new reply adapter and layout manager, so a recycled row shows only
        // this entry's huifu_list after setNewData.
        MoreLeaveMsgAdapter2 moreMsgAdapter = new MoreLeaveMsgAdapter2();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(moreMsgAdapter);
        moreMsgAdapter.setNewData(item.getHuifu_list());
        moreMsgAdapter.notifyDataSetChanged();

        TextView nickName = holder.getView(R.id.item_nickname);
        TextView content = holder.getView(R.id.item_content);
        TextView time = holder.getView(R.id.item_time);
        TextView answer = holder.getView(R.id.item_answer);

        nickName.setText(item.getName());
        content.setText(item.getContent());
        // create_time must be a numeric string of epoch milliseconds. Long.parseLong throws
        // NumberFormatException on anything else, and the parsed value is formatted by
        // UIUtils.ms2Date.
        time.setText(UIUtils.ms2Date(Long.parseLong(item.getCreate_time())));
        answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, not bind time, so a setAnswer call
                // made after binding still applies. The final item makes the click report the id
                // of the entry bound here.
                if (AllLeaveMsgAdapter.this.answer!=null){
                    AllLeaveMsgAdapter.this.answer.answer(item.getId());
                }
            }
        });
        Glide.with(mContext).load(item.getAvater()).into(headImg);

        ImageView im_ZAN = holder.getView(R.id.ltem_dz);

        im_ZAN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AllLeaveMsgAdapter.this.answer!=null){
                    AllLeaveMsgAdapter.this.answer.setzan(item.getId());
                }
            }
        });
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
    /**
     * Optional callback that stays null until setAnswer is called.
     */
    Answer answer;
    public void setAnswer(Answer answer){
        this.answer=answer;
    }
    /**
     * The host implements this to handle a reply (answer) or a like (setzan) on the message with
     * the given id.
     */
    public interface Answer{
        void answer(String id);
        void setzan(String id);
    }
}
