package com.midevia.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Inner adapter of the LRecyclerView lists: one row layout (getLayoutId) over mDataList; the
 * subclass fills a row in onBindItemHolder. setDataList replaces the rows, addAll appends a page.
 */
public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
    protected Context mContext;
    private LayoutInflater mInflater;

    protected List<T> mDataList = new ArrayList<>();

    public ListBaseAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(getLayoutId(), parent, false);
        return new SuperViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    /**
     * Layout of one row.
     */
    public abstract int getLayoutId();

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * Replaces every row with list (a null list leaves the adapter empty).
     */
    public void setDataList(Collection<T> list) {
        this.mDataList.clear();
        if (list != null) {
            this.mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends list after the current rows, e.g. the next page.
     */
    public void addAll(Collection<T> list) {
        if (list == null) {
            return;
        }
        if (this.mDataList.addAll(list)) {
            notifyDataSetChanged();
        }
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
