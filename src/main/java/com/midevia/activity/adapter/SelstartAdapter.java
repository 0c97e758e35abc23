/*
 * Lists PoiItem search results, one row per item, showing the place title and an address built
 * from province, city, direction and snippet. Rows reuse recycled views through a ViewHolder
 * stored as the view's tag. setdata swaps in a new list and tells the attached list view to
 * rebuild.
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

import com.amap.api.services.core.PoiItem;
import com.midevia.R;

import java.util.ArrayList;

public class SelstartAdapter extends BaseAdapter {
    Context context_;
    /**
     * Starts empty, so getCount returns 0 until setdata supplies results.
     */
    ArrayList<PoiItem> data_ = new ArrayList<>();
    LayoutInflater inflater;

    public SelstartAdapter(Context context_) {
        this.context_ = context_;
        inflater = LayoutInflater.from(context_);
    }

    @Override
    public int getCount() {
        if (data_.size() == 0)
            return 0;
        return data_.size();
    }

    @Override
    public Object getItem(int i) {
        // Items can't be looked up through the adapter; getItem always yields null and getItemId
        // always 0.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A null convertView means there is nothing to recycle, so a row is inflated and its
            // holder is saved as the tag for later reuse.
            convertView = inflater.inflate(R.layout.item_selstart, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.itemPlacename.setText(data_.get(position).getTitle());

        // The parts are joined with no separator, e.g. province A, city B, direction C and snippet
        // D give "ABCD"; a null part appears as the text null.
        holder.itemAddress.setText(data_.get(position).getProvinceName() + data_.get(position).getCityName()
                + data_.get(position).getDirection() + data_.get(position).getSnippet());
        return convertView;
    }

    public void setdata(ArrayList<PoiItem> data_) {
        // Keeps the caller's list itself rather than a copy, so later changes to it show on the
        // next redraw.
        this.data_ = data_;
        // Tells observers the old data is invalid, so the list rebuilds its rows from the new
        // list.
        notifyDataSetInvalidated();
    }

    static class ViewHolder {
        @Bind(R.id.imageview)
        ImageView imageview;
        @Bind(R.id.item_placename)
        TextView itemPlacename;
        @Bind(R.id.item_address)
        TextView itemAddress;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
