/*
 * Binds a list of strings to rows built from the item_jc layout through ListBaseAdapter. The bind
 * step reads the string at each position but sets no view from it. Every other override calls the
 * base class unchanged.
 */
package com.midevia.activity.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.midevia.R;
import com.midevia.base.ListBaseAdapter;
import com.midevia.base.SuperViewHolder;

public class JQItemAdapter extends ListBaseAdapter<String> {
    public JQItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Indexes the base list directly, so position must be below the size of getDataList();
        // otherwise get throws IndexOutOfBoundsException.
        String data = getDataList().get(position);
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
        // Row layout id returned to ListBaseAdapter for every position.
        return R.layout.item_jc;
    }
}
