/*
 * Shows comments as item_leavemsg rows, each with avatar, name, text, time and a nested list of
 * replies drawn by MoreLeaveMsgAdapter. Reply and like taps on a row pass that comment's id to an
 * Answer listener, which the host sets through setAnswer; until one is set, taps do nothing.
 */
package com.midevia.activity.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.R;
import com.midevia.bean.ReleaseDetailBean;
import com.midevia.util.UIUtils;
import com.midevia.weights.RoundImageView;

public class LeaveMsgAdapter extends BaseQuickAdapter<ReleaseDetailBean.DataBean.CommentListBean.ListBean,BaseViewHolder> {

    public LeaveMsgAdapter() {
         super(R.layout.item_leavemsg);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReleaseDetailBean.DataBean.CommentListBean.ListBean item) {
        RoundImageView headimg = helper.getView(R.id.item_headimg);
        RecyclerView lst = helper.getView(R.id.item_lst);
        // A new adapter and layout manager are attached on every bind, so a recycled row never
        // keeps the replies of the comment it showed before.
        MoreLeaveMsgAdapter adapter = new MoreLeaveMsgAdapter();
        lst.setLayoutManager(new LinearLayoutManager(mContext));
        lst.setAdapter(adapter);
        adapter.setNewData(item.getHuifu_list());
        adapter.notifyDataSetChanged();
        helper.setText(R.id.item_nickname,item.getName());
        helper.setText(R.id.item_content,item.getContent());
        // Long.parseLong throws NumberFormatException when create_time is null or not a whole
        // decimal number, which aborts the bind.
        helper.setText(R.id.item_time, UIUtils.ms2Date(Long.parseLong(item.getCreate_time())));
        helper.getView(R.id.item_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answer!=null){
                    answer.answer(item.getId());
                }
            }
        });
        Glide.with(mContext).load(item.getAvater()).into(headimg);
        ((ImageView)helper.getView(R.id.ltem_dz)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (answer!=null){
                    answer.setzan(item.getId());
                }
            }
        });
    }
    /**
     * Null until setAnswer is called; each click handler reads it at tap time, so it can be set or
     * replaced after rows are bound.
     */
    Answer answer;
    public interface  Answer{
        void answer(String id);
        void setzan(String id);
    }

    public void setAnswer(Answer answer) {
        this.answer = answer;
    }
}
