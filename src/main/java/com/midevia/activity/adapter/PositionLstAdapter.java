/*
 * A multi-type list adapter for KindTypeBean items. It maps view types 8, 5, 1 and 9 to the work,
 * house, car and service info layouts. convert switches on the holder's view type, and no case
 * writes item data into its row.
 */
package com.midevia.activity.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.R;
import com.midevia.activity.bean.KindTypeBean;

import java.util.List;

public class PositionLstAdapter extends BaseMultiItemQuickAdapter<KindTypeBean, BaseViewHolder> {

    public PositionLstAdapter(List<KindTypeBean> data) {
        super(data);
        // The library matches each key against the type an item reports to choose that row's
        // layout.
        addItemType(8, R.layout.item_releaseworkinfo);//招聘
        addItemType(5, R.layout.item_releasehouseinfo);//租房
        addItemType(1, R.layout.item_releasecarinfo);//拼车
        addItemType(9, R.layout.item_releaseserviceinfo);//同城服务
    }

    @Override
    protected void convert(BaseViewHolder helper, KindTypeBean item) {
        switch (helper.getItemViewType()) {
            case 8:
                //招聘以及兼职

                break;
            case 5:
                //租房信息
                break;
            case 1:
                //合伙拼车信息
                break;
            case 9:
                //同城服务信息
                break;

        }
    }
}
