/*
 * Turns a list of strings into ListView rows, one item_histroy row per string with a title and a
 * delete icon. Rows are reused through a ViewHolder kept in the view's tag. A tap on the title or
 * the icon reports the row position to the ItemClick listener.
 */
package com.midevia.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.midevia.R;

import java.util.ArrayList;

public class HistroyAdapter extends BaseAdapter {
    /**
     * The list passed to the constructor, kept by reference. Count and row text read it on each
     * call, so the caller's changes appear once the adapter is notified.
     */
    ArrayList<String> Data;
    Context context_;

    LayoutInflater inflater;
    ItemClick itemClick;


    public HistroyAdapter(Context context, ArrayList<String> data) {
        this.context_ = context;
        this.Data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return Data.size();
    }

    /**
     * Always null, so callers work from positions against their own list.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated, and its holder stored in the tag, only when there is no view to
        // reuse; otherwise the holder comes back from the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_histroy, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        String s = Data.get(position);
        holder.itemTitle.setText(s);
        // Listeners are set again on every call so they capture this row's position, not the one a
        // reused view was last bound to.
        holder.itemDelete.setOnClickListener((view1) -> {
            if (itemClick != null) {
                itemClick.delete(position);
            }
        });
        holder.itemTitle.setOnClickListener((v) -> {
            if (itemClick != null) {
                itemClick.Click(position);
            }
        });
        return view;
    }

    public void setItemClick(ItemClick itemClick) {

        this.itemClick = itemClick;
    }

    static class ViewHolder {
        @Bind(R.id.item_title)
        TextView itemTitle;
        @Bind(R.id.item_delete)
        ImageView itemDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemClick {
        void delete(int position);

        void Click(int position);
    }
}
