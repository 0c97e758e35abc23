/*
 * Shows payment methods from SelPayWayBean entries, one item_payorder row each, with a circle icon
 * marking whichever entries have isIssel set. getView picks each row's logo from the entry's
 * title. It reuses rows through a ButterKnife-bound ViewHolder stored in the view's tag.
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
import com.midevia.activity.bean.SelPayWayBean;

import java.util.ArrayList;

public class PayOrderAdapter extends BaseAdapter {
    Context context_;
    ArrayList<SelPayWayBean> data_;
    LayoutInflater inflater;

    public PayOrderAdapter(Context context, ArrayList<SelPayWayBean> data) {
        this.context_ = context;
        this.data_ = data;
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
        // A recycled row comes back with its holder in the tag, so inflating and binding happen
        // only once per row view.
        if(convertView == null){
            convertView=inflater.inflate(R.layout.item_payorder,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder) convertView.getTag();
        }

        // The selection icon is set in both branches, so a recycled row never keeps the previous
        // entry's state.
        if(data_.get(position).isIssel()) {
            holder.itemSelstate.setImageResource(R.mipmap.circlesel);
        }else {
            holder.itemSelstate.setImageResource(R.mipmap.circleunsel);
        }
        holder.itemName.setText(data_.get(position).getTitle());
        // Only the exact titles for WeChat Pay and Alipay set a logo, and any other title leaves
        // the logo view untouched. getTitle must not return null, or equals throws.
        if(data_.get(position).getTitle().equals("微信支付")){
            holder.itemLogo.setImageResource(R.mipmap.icon_wechatpay);
        }else if(data_.get(position).getTitle().equals("支付宝支付")){
            holder.itemLogo.setImageResource(R.mipmap.icon_alipay);
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.item_logo)
        ImageView itemLogo;
        @Bind(R.id.item_name)
        TextView itemName;
        @Bind(R.id.item_selstate)
        ImageView itemSelstate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
