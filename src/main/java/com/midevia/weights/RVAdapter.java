package com.midevia.weights;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T with one row layout; the subclass fills a row in
 * bindData. A row tap goes to OnItemClickListener with the row's position and item.
 */
public abstract class RVAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(RecyclerViewHolder holder, int position, T o);
    }

    protected Context mContext;
    protected List<T> mData;
    private int mLayoutId;
    private OnItemClickListener<T> mOnItemClickListener;

    public RVAdapter(Context context, List<T> data, int layoutId) {
        this.mContext = context;
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutId = layoutId;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Hands a tap on a row to the listener, when there is one.
     */
    protected void performItemClick(RecyclerViewHolder holder, int position, T item) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(holder, position, item);
        }
    }

    protected abstract void bindData(RecyclerViewHolder holder, int position, T item);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        final T item = mData.get(position);
        bindData(holder, position, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    performItemClick(holder, index, mData.get(index));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
