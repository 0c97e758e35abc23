/*
 * Gives ListBaseAdapter the item_finish row layout for a list of strings. The overrides for holder
 * creation, view type, recycling and detaching only call the base class.
 */
package com.midevia.activity.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.midevia.R;
import com.midevia.base.ListBaseAdapter;
import com.midevia.base.SuperViewHolder;

public class FinishItemAdapter extends ListBaseAdapter<String> {


    public FinishItemAdapter(Context context) {
        super(context);
    }


    /**
     * Layout resource id reported to ListBaseAdapter for each row.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_finish;
    }

    /**
     * Looks up the string for this position in getDataList(); the holder's views stay as they were
     * inflated.
     */
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final String item = getDataList().get(position);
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


}
