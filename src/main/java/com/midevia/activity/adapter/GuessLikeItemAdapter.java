/*
 * Maps four fixed item types of KindTypeBean to card layouts for a multi-type RecyclerView list.
 */
package com.midevia.activity.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.R;
import com.midevia.activity.bean.KindTypeBean;

import java.util.List;

public class GuessLikeItemAdapter extends BaseMultiItemQuickAdapter<KindTypeBean, BaseViewHolder> {

    /**
     * These types are registered up front, whatever the data holds. An item that reports any other
     * type has no layout registered.
     */
    public GuessLikeItemAdapter(List<KindTypeBean> data) {
        super(data);
        addItemType(8, R.layout.item_releaseworkinfo);
        addItemType(5, R.layout.item_releasehouseinfo);
        addItemType(1, R.layout.item_releasecarinfo);
        addItemType(9, R.layout.item_releaseserviceinfo);
    }

    @Override
    protected void convert(BaseViewHolder helper, KindTypeBean item) {
        // Branches on the holder's view type. The cases for the four registered types take no
        // action on the holder, so cards show their layouts as inflated.
        switch (helper.getItemViewType()) {
            case 8://招聘
                break;
            case 5://房产
                break;
            case 9://家居商务  家政
                break;
            case 1://个人车
                break;
        }
    }
}
