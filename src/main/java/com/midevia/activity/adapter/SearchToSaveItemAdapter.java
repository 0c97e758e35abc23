/*
 * Serves a ListView with one `item_suggesinfo` row per string in the supplied list. Each new row
 * gets a `ViewHolder` whose widget fields are bound by ButterKnife and kept in the view's tag.
 * Recycled rows get that same holder back from the tag instead of being inflated again.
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

public class SearchToSaveItemAdapter extends BaseAdapter {
    Context context_;
    ArrayList<String> data_;
    LayoutInflater inflater;

    public SearchToSaveItemAdapter(Context context_, ArrayList<String> data_) {
        this.context_ = context_;
        // The list is held by reference, not copied, so the row count follows the caller's list.
        // The caller should notify the adapter after changing it.
        this.data_ = data_;
        inflater = LayoutInflater.from(context_);
    }

    @Override
    public int getCount() {
        return data_.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled `convertView` already carries its holder in the tag, so inflation and binding
        // run only for rows the ListView has not created yet.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_suggesinfo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    static class ViewHolder {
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
