/*
 * Multi-type adapter for InfoDataBean.DataBean rows. It registers a row layout for each tem_type
 * from 1 to 9 that appears in the list given to its constructor. For those types the layout
 * choices match HomeHotAdapter2, with 1 and 2 sharing a layout and 5 and 7 sharing another. The
 * base adapter then inflates the layout that matches each row's type.
 */
package com.midevia.activity.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.R;
import com.midevia.bean.InfoDataBean;

import java.util.List;

public class HomeNewestAdapter extends BaseMultiItemQuickAdapter<InfoDataBean.DataBean, BaseViewHolder> {
    public HomeNewestAdapter(List<InfoDataBean.DataBean> data) {
        super(data);
        // data must be non-null, since size() is called on it. Only types present in this initial
        // list are registered, and a type that appears several times is registered again with the
        // same layout. An item added later with a type not seen here, or with 10, 11 or any other
        // value, gets no layout from this loop.
        for (int i = 0; i <data.size() ; i++) {
            switch (data.get(i).getTem_type()){
                case 1:
                    addItemType(1, R.layout.item_releasecarinfo);
                    break;
                case 2:
                    addItemType(2, R.layout.item_releasecarinfo);
                    break;
                case 3:
                    addItemType(3, R.layout.item_pincar);
                    break;
                case 4:
                    addItemType(4, R.layout.item_rentcar);
                    break;
                case 5:
                    addItemType(5, R.layout.item_releasehouseinfo);
                    break;

                case 6:
                    addItemType(6, R.layout.item_releasesecondhouseinfo);


                    break;
                case 7:
                    addItemType(7, R.layout.item_releasehouseinfo);
                    break;
                case 8:
                    addItemType(8, R.layout.item_releaseworkinfo);

                    break;
                case 9:
                    addItemType(9, R.layout.item_releaseserviceinfo);
                    break;
            }


        }

    }

    @Override
    protected void convert(BaseViewHolder helper, InfoDataBean.DataBean item) {



        switch (helper.getItemViewType()){
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;

            case 4:
                break;
            case 5:
                break;

            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
        }

    }
}
