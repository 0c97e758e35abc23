// Stand-in for LRecyclerView's LRecyclerViewAdapter: wraps the app's adapter, putting the
// LRecyclerView's pull-to-refresh header row before its items (position 0) and the load-more
// footer row after them. Item positions reported to the app (item clicks) are the wrapped
// adapter's own positions, with the header not counted.
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.interfaces.OnItemClickListener;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** View types of the header and footer rows; chosen far from the app's own view types. */
    static final int HEADER_ROW = 10000001;
    static final int FOOTER_ROW = 10000002;

    private final RecyclerView.Adapter innerAdapter;
    private OnItemClickListener onItemClickListener;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        // The wrapped adapters only announce whole changes (notifyDataSetChanged); they reach the list.
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    /** Receives clicks on item rows, with the wrapped adapter's position. */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Whether a position of this adapter is the header row or the footer row. */
    public boolean isHeaderOrFooter(int position) {
        return position == 0 || position == getItemCount() - 1;
    }

    @Override
    public int getItemCount() {
        return innerAdapter.getItemCount() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_ROW;
        }
        if (position == getItemCount() - 1) {
            return FOOTER_ROW;
        }
        return innerAdapter.getItemViewType(position - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_ROW || viewType == FOOTER_ROW) {
            LRecyclerView list = (LRecyclerView) parent;
            View view = viewType == HEADER_ROW ? list.getRefreshHeaderView() : list.getFooterView();
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_ROW || type == FOOTER_ROW) {
            return;
        }
        innerAdapter.onBindViewHolder(holder, position - 1);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(v, adapterPosition - 1);
                    }
                }
            });
        }
    }
}
