/*
 * Renders replies from AllLeaveMsgBean items into the same item_moreleavemsg layout as
 * MoreLeaveMsgAdapter, with the same name-plus-colon and content binding. The only difference is
 * the bean type it reads.
 */
package com.midevia.activity.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.R;
import com.midevia.bean.AllLeaveMsgBean;

public class MoreLeaveMsgAdapter2 extends BaseQuickAdapter<AllLeaveMsgBean.DataBean.ListBean.HuifuListBean,BaseViewHolder> {

    public MoreLeaveMsgAdapter2() {
         super(R.layout.item_moreleavemsg);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AllLeaveMsgBean.DataBean.ListBean.HuifuListBean item) {
        helper.setText(R.id.item_name,item.getName()+":");
        helper.setText(R.id.item_content,item.getContent());
    }
}
