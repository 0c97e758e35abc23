/*
 * Shows as many rows as the String list holds, inflating item_suggesinfo rows and reusing recycled
 * ones through a ViewHolder stored as the view's tag. getItem and getItemId always return null and
 * 0, so items can't be fetched through the adapter.
 */
package com.midevia.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.midevia.R;
import com.midevia.weights.RoundImageView3;

import java.util.ArrayList;

public class SuggestInfoAdapter extends BaseAdapter {
    LayoutInflater inflater;
    Context context_;
    /**
     * Held by reference, not copied; getCount reads its size on every call, so a null list passed
     * in makes getCount throw.
     */
    ArrayList<String> data_;

    public SuggestInfoAdapter(Context context_, ArrayList<String> data_) {
        this.context_ = context_;
        this.inflater = LayoutInflater.from(context_);
        this.data_ = data_;
    }

    @Override
    public int getCount() {
        return data_.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // With no view to recycle, a row is inflated and its holder bound and tagged; otherwise
        // the holder comes back from the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_suggesinfo, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        return view;
    }

    static class ViewHolder {
        /**
         * Typed as RoundImageView3, so the item_img view in the row layout must be of that class
         * for the cast in binding to succeed.
         */
        @Bind(R.id.item_img)
        RoundImageView3 itemImg;
        @Bind(R.id.item_state)
        TextView itemState;
        @Bind(R.id.item_title)
        TextView itemTitle;
        @Bind(R.id.item_desc)
        TextView itemDesc;
        @Bind(R.id.item_price)
        TextView itemPrice;
        @Bind(R.id.item_contact)
        TextView itemContact;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
