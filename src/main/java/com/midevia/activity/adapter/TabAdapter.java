/*
 * Feeds up to ten CatgroyBean.DataBean entries to an adapter view, each cell inflated from
 * dot_view_pager_item with a logo loaded by Glide and the entry's name. Recycled cells reuse a
 * ViewHolder kept in the view's tag. One RequestOptions built in the constructor supplies the same
 * placeholder and error image to every load.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.midevia.R;
import com.midevia.bean.CatgroyBean;

import java.util.ArrayList;

public class TabAdapter extends BaseAdapter {
    Context context_;
    LayoutInflater inflater;
    ArrayList<CatgroyBean.DataBean> data;
    RequestOptions options;

    public TabAdapter(Context context_, ArrayList<CatgroyBean.DataBean> data) {
        this.context_ = context_;
        this.inflater = LayoutInflater.from(context_);
        this.data = data;

        // Built once and shared by every load: icon_more shows while a logo loads and again if the
        // load fails.
        options = new RequestOptions();
        options.error(R.mipmap.icon_more);
        options.placeholder(R.mipmap.icon_more);
    }

    @Override
    public int getCount() {
        // Caps the count at ten: with 14 entries only positions 0 to 9 are shown, so getView never
        // reads past index 9; with 3 entries all 3 show.
        if (data.size() > 10)
            return 10;
        return data.size();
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
        if (view == null) {
            view = inflater.inflate(R.layout.dot_view_pager_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Glide ties the request to context_'s lifecycle; loading into a recycled ImageView
        // replaces any earlier request aimed at it.
        Glide.with(context_).load(data.get(i).getLogo()).apply(options).into(holder.itemImg);
        holder.iteMenu.setText(data.get(i).getName());
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.item_img)
        ImageView itemImg;
        @Bind(R.id.ite_menu)
        TextView iteMenu;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
