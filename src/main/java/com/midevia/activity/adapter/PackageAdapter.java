/*
 * Lists nearby boxes from NearByBoxBean entries, one item_package row per entry. getCount follows
 * the size of the list the caller passed in. getView fills a row with the device name, the address
 * plus its distance in metres, the total count and the available count. Rows are reused through a
 * ButterKnife-bound ViewHolder kept in each view's tag.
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
import com.midevia.bean.NearByBoxBean;

import java.util.ArrayList;

public class PackageAdapter extends BaseAdapter {
    Context context_;
    ArrayList<NearByBoxBean.DataBean> data_;
    LayoutInflater inflater;

    public PackageAdapter(Context context, ArrayList<NearByBoxBean.DataBean> data) {
        this.context_ = context;
        this.data_ = data;
        // The inflater is created once here, so getView does not look it up again for every row.
        inflater=LayoutInflater.from(context_);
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
        ViewHolder holder;
        // On first use, a row inflates item_package and stores its holder as the tag. A recycled
        // convertView reuses the holder from its tag, which works only if every view handed back
        // came from this method.
        if(convertView == null){
            convertView=inflater.inflate(R.layout.item_package,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder) convertView.getTag();
        }
        holder.itemTitle.setText(data_.get(position).getDevice_name());
        // Address, a space, the distance and "m" are joined, so address "A" with distance 120
        // shows "A 120m".
        holder.itemDesc.setText(data_.get(position).getDevice_address() +" "+ data_.get(position).getDistance() +"m");
        // Each count gets a one-character prefix, "总" for the total and "闲" for the available
        // count.
        holder.itemToital.setText("总 "+data_.get(position).getZong_num()); //总数
        holder.itemEmpty.setText("闲 "+data_.get(position).getKeyong_num());//可用数

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.item_toital)
        TextView itemToital;
        @Bind(R.id.item_title)
        TextView itemTitle;
        @Bind(R.id.item_empty)
        TextView itemEmpty;
        @Bind(R.id.item_desc)
        TextView itemDesc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
