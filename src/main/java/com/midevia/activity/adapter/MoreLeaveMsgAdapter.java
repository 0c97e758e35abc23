/*
 * Renders the replies under one comment in item_moreleavemsg rows. LeaveMsgAdapter creates one of
 * these per comment row and gives it that comment's reply list.
 */
package com.midevia.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.R;
import com.midevia.bean.ReleaseDetailBean;

public class MoreLeaveMsgAdapter extends BaseQuickAdapter<ReleaseDetailBean.DataBean.CommentListBean.ListBean.HuifuListBean, BaseViewHolder> {

    public MoreLeaveMsgAdapter() {
         super(R.layout.item_moreleavemsg);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReleaseDetailBean.DataBean.CommentListBean.ListBean.HuifuListBean item) {
        // A reply name "A" is shown as "A:" ahead of the reply text.
        helper.setText(R.id.item_name,item.getName()+":");
        helper.setText(R.id.item_content,item.getContent());
    }
}
