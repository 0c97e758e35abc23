/*
 * Supplies String rows drawn with the iitem_allposition layout, leaving each row's views as the
 * layout inflates them. The other overrides call the ListBaseAdapter versions unchanged.
 */
package com.midevia.activity.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.midevia.R;
import com.midevia.base.ListBaseAdapter;
import com.midevia.base.SuperViewHolder;

public class AllPositionAdapter extends ListBaseAdapter<String> {
    public AllPositionAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.iitem_allposition;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final String item = getDataList().get(position);
    }

    /**
     * Holder creation, view type, recycling and detach all behave exactly as in ListBaseAdapter.
     */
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
