/*
 * Turns a list of reply strings into one text row each, reusing rows the ListView hands back. No
 * holder is kept, so the text view is looked up on every bind.
 */
package com.midevia.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midevia.R;

import java.util.ArrayList;

/**
 * Replies under one comment of AllCommentAdapter, one text line each.
 */
public class RePlayItemAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> data;

    public RePlayItemAdapter(Context context, ArrayList<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when the ListView has none to reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_replay, parent, false);
        }
        TextView content = (TextView) convertView.findViewById(R.id.item_replay_content);
        content.setText(data.get(position));
        return convertView;
    }
}
