/*
 * Shows a list of String rows with the item_allcomment layout and fills the MyListView inside each
 * row with a RePlayItemAdapter. Holder creation, view type, recycling and detach all go straight
 * to ListBaseAdapter.
 */
package com.midevia.activity.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.midevia.R;
import com.midevia.base.ListBaseAdapter;
import com.midevia.base.SuperViewHolder;
import com.midevia.weights.MyListView;

import java.util.ArrayList;

public class AllCommentAdapter extends ListBaseAdapter<String> {
    public AllCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_allcomment;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final String item = getDataList().get(position);
        MyListView listView = holder.getView(R.id.item_lst);
        // A new RePlayItemAdapter over a one-element list is built on every bind. A recycled row
        // therefore replaces whatever adapter its MyListView held for its previous position.
        ArrayList<String> strings = new ArrayList<>();
        strings.add("i");
        RePlayItemAdapter adapter = new RePlayItemAdapter(mContext,strings);
        listView.setAdapter(adapter);
    }

    /**
     * These four overrides only call the ListBaseAdapter versions, so their behaviour is the base
     * class's.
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
