/*
 * Paints the filter chips so that they show each item's current selection. The caller owns the
 * list, and this code only reads it. getView reuses any recycled row it is given and rebinds every
 * visual property each time, so a row taken over from another item never keeps that item's
 * highlight. Nothing here changes the flags, so a change shows up only after the popup calls
 * notifyDataSetChanged.
 */
package com.midevia.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midevia.R;
import com.midevia.bean.WelfareFilterBean;

import java.util.List;

/**
 * Option chips of the filter popups: each shows its name, green when issel is set, grey
 * otherwise. The popups change the flags and notify.
 */
public class WelfareFilterAdapter extends BaseAdapter {
    private Context context;
    private List<WelfareFilterBean> data;

    public WelfareFilterAdapter(Context context, List<WelfareFilterBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows. The framework asks getItem and getView only for
        // positions below getCount, so those two calls never reach a null list.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot in the list, not a particular
        // item.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView name;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_welfarefilter, parent, false);
        }
        // The view is looked up on every call, because no holder object is kept on the row.
        name = (TextView) convertView.findViewById(R.id.item_welfare_name);
        WelfareFilterBean item = data.get(position);
        name.setText(item.getName());
        // Both branches set the background and the text colour, because a reused row would
        // otherwise keep the colours of its previous item.
        if (item.isIssel()) {
            name.setBackgroundColor(context.getResources().getColor(R.color.green));
            name.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            name.setBackgroundColor(0xFFF2F2F2);
            name.setTextColor(0xFF333333);
        }
        return convertView;
    }
}
