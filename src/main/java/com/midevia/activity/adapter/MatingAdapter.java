/*
 * Binds each facility item to a grid cell, reusing cells and their cached child views, sets the
 * title, loads the image with Glide, and styles the cell from the item's issel flag. The adapter
 * holds the caller's list itself, so changes made to that list show on the next notify.
 */
package com.midevia.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.midevia.R;
import com.midevia.bean.MatingBean;

import java.util.ArrayList;

/**
 * Facility grid of MatingPopup: icon and name per item; a selected item is drawn solid, the
 * others faded. The popup flips issel and notifies.
 */
public class MatingAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<MatingBean.DataBean> data;

    public MatingAdapter(Context context, ArrayList<MatingBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid instead of throwing.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Items carry no id of their own, so the position serves as id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up only when a cell is new; a reused cell brings its ViewHolder in its
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mating, parent, false);
            holder = new ViewHolder();
            holder.img = (ImageView) convertView.findViewById(R.id.item_mating_img);
            holder.title = (TextView) convertView.findViewById(R.id.item_mating_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MatingBean.DataBean item = data.get(position);
        holder.title.setText(item.getTitle());
        Glide.with(context).load(item.getImage()).into(holder.img);
        // Both branches set color and alpha, so a reused cell that showed a selected item does not
        // stay solid for an unselected one.
        if (item.isIssel()) {
            holder.title.setTextColor(context.getResources().getColor(R.color.green));
            holder.img.setAlpha(1.0f);
        } else {
            // Opaque gray in ARGB, for the faded state.
            holder.title.setTextColor(0xFF999999);
            holder.img.setAlpha(0.5f);
        }
        return convertView;
    }

    /**
     * Caches the cell's two child views to skip findViewById on reuse.
     */
    static class ViewHolder {
        ImageView img;
        TextView title;
    }
}
