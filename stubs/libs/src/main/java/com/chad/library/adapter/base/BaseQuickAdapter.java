// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter: a RecyclerView adapter over a
// list of items that inflates one layout (or one per view type through a MultiTypeDelegate), binds
// each item through convert, reports item clicks with the item's index in getData(), and, once a
// load-more listener is set, shows a footer row after the items that asks for the next page when
// it comes into view.
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.util.MultiTypeDelegate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** View type of the load-more footer row; the app's own view types are small numbers. */
    private static final int LOAD_MORE_VIEW = 0x10000546;

    private static final int LOAD_MORE_READY = 0;
    private static final int LOAD_MORE_LOADING = 1;
    private static final int LOAD_MORE_END = 2;

    /** The context of the RecyclerView, set when the first row is created. */
    protected Context mContext;

    private final int layoutResId;
    private List<T> data;
    private MultiTypeDelegate<T> multiTypeDelegate;
    private OnItemClickListener onItemClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private int loadMoreStatus = LOAD_MORE_READY;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
        this.data = new ArrayList<>();
    }

    public BaseQuickAdapter(List<T> data) {
        this.layoutResId = 0;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /** Binds one item to its row. */
    protected abstract void convert(K helper, T item);

    public void setMultiTypeDelegate(MultiTypeDelegate<T> multiTypeDelegate) {
        this.multiTypeDelegate = multiTypeDelegate;
    }

    public MultiTypeDelegate<T> getMultiTypeDelegate() {
        return multiTypeDelegate;
    }

    /** Replaces the items (null means none) and makes load-more ready again. */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        loadMoreStatus = LOAD_MORE_READY;
        notifyDataSetChanged();
    }

    /** Appends items after the current ones. */
    public void addData(Collection<? extends T> newData) {
        data.addAll(newData);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    /** Ends the current load-more round; the footer asks again when it next comes into view. */
    public void loadMoreComplete() {
        loadMoreStatus = LOAD_MORE_READY;
        notifyFooterChanged();
    }

    /** There is nothing more to load: the footer says so and asks no more until setNewData. */
    public void loadMoreEnd() {
        loadMoreStatus = LOAD_MORE_END;
        notifyFooterChanged();
    }

    /**
     * Turns load-more on: while there are items, a footer row follows them, and binding it (it
     * came into view) calls the listener once, until loadMoreComplete or loadMoreEnd.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        loadMoreStatus = LOAD_MORE_READY;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private boolean hasLoadMoreFooter() {
        return loadMoreListener != null && !data.isEmpty();
    }

    private void notifyFooterChanged() {
        if (hasLoadMoreFooter()) {
            notifyItemChanged(data.size());
        }
    }

    @Override
    public int getItemCount() {
        return data.size() + (hasLoadMoreFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= data.size()) {
            return LOAD_MORE_VIEW;
        }
        if (multiTypeDelegate != null) {
            return multiTypeDelegate.getDefItemViewType(data.get(position));
        }
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == LOAD_MORE_VIEW) {
            TextView footer = new TextView(mContext);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                    mContext.getResources().getDisplayMetrics());
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            footer.setGravity(Gravity.CENTER);
            footer.setTextColor(0xff999999);
            return (K) new BaseViewHolder(footer);
        }
        int layout = multiTypeDelegate != null ? multiTypeDelegate.getLayoutId(viewType) : layoutResId;
        View view;
        if (layout != 0) {
            view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        } else {
            // A view type with no layout registered gets an empty row.
            view = new View(mContext);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }
        final BaseViewHolder holder = new BaseViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() != LOAD_MORE_VIEW) {
            convert(holder, data.get(position));
            return;
        }
        if (loadMoreStatus == LOAD_MORE_READY && loadMoreListener != null) {
            loadMoreStatus = LOAD_MORE_LOADING;
            // Called after the running layout pass, since the listener may change the data.
            final RequestLoadMoreListener listener = loadMoreListener;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onLoadMoreRequested();
                }
            });
        }
        ((TextView) holder.itemView).setText(loadMoreStatus == LOAD_MORE_END ? "没有更多了" : "正在加载...");
    }

    /** Receives a click on an item row; position is the item's index in getData(). */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** Asked for the next page when the load-more footer comes into view. */
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
