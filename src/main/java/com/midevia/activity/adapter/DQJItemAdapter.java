/*
 * Renders package records (MyPackageBean.DataBean) as cards whose title, state label, pickup
 * notice and take-out button depend on the record's status string. On each bind, the text colours
 * are first reset from a palette taken from the first bound row. The status branch may then grey
 * the text or hide the button, divider and notice. Taps on the take-out button or the card body go
 * to an optional ItemClick listener with the adapter position. The user's stored phone decides
 * whether a pending package is titled as a deposit or as a pickup.
 */
package com.midevia.activity.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midevia.R;
import com.midevia.base.ListBaseAdapter;
import com.midevia.base.SuperViewHolder;
import com.midevia.bean.MyPackageBean;
import com.midevia.util.Constant;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class DQJItemAdapter extends ListBaseAdapter<MyPackageBean.DataBean> {
    /**
     * Default text colours from the layout, captured once so that rows greyed for status 3 can be
     * restored when recycled.
     */
    private ColorStateList titleColors, noticeColors, locationColors, stateColors;

    public DQJItemAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dqj;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final MyPackageBean.DataBean item = getDataList().get(position);
        AutoLinearLayout itemll = holder.getView(R.id.item_ll);

        TextView im_QC = holder.getView(R.id.item_qc);
        TextView itemtitle = holder.getView(R.id.item_title);
        TextView itemNotice = holder.getView(R.id.item_notice);
        TextView itemLocation = holder.getView(R.id.item_location);
        TextView itemstate = holder.getView(R.id.item_state);
        View view = holder.getView(R.id.view);
        // The notice is shown only when a pickup deadline exists. The status branches below set
        // its final visibility either way.
        if (item.getQujian_time() != null) {
            itemNotice.setVisibility(View.VISIBLE);
            itemNotice.setText("请于"+ UIUtils.ms2Date(Long.parseLong(item.getQujian_time())) +"之前取出，逾期将产生费用");
        }
        // Both lambdas capture the position at bind time and pass it to the listener, which is
        // read when the click happens.
        im_QC.setOnClickListener(v -> {
            if (itemClick!=null){
                itemClick.takeout(position);
            }
        });
        itemll.setOnClickListener(v -> {
            if (itemClick!=null){
                itemClick.detail(position);
            }
        });
        // Joins the device address and open code: address A with code 123 yields 您有包裹存放于A  取件码123.
        // device_info must be non-null.
        itemLocation.setText("您有包裹存放于"+item.getDevice_info().getDevice_address()+"  "+"取件码"+item.getOpencode());
        // This value is compared with cun_phone below. If getData returns null, phone.equals
        // throws.
        String phone = Constant.getData("telephone");
        // Runs once per adapter, because titleColors also serves as the flag that all four
        // palettes are captured.
        if (titleColors == null) {
            titleColors = itemtitle.getTextColors();
            noticeColors = itemNotice.getTextColors();
            locationColors = itemLocation.getTextColors();
            stateColors = itemstate.getTextColors();
        }
        // Colours are reset on every bind so a recycled view greyed by status 3 starts again from
        // the layout colours.
        itemtitle.setTextColor(titleColors);
        itemNotice.setTextColor(noticeColors);
        itemLocation.setTextColor(locationColors);
        itemstate.setTextColor(stateColors);
        // Status is compared as a non-null string. Statuses 1 and 2 bind identically as pending
        // pickup, with notice, button and divider shown. The title reads as deposit info when the
        // stored phone equals cun_phone and as pickup info otherwise.
        if (item.getStatus().equals("1")){
            itemstate.setText("待取出");
            if (phone.equals(item.getCun_phone())){
                itemtitle.setText("存件信息("+UIUtils.ms2Date(Long.parseLong(item.getCunjian_time()))+")");
            }else {
                itemtitle.setText("取件信息("+UIUtils.ms2Date(Long.parseLong(item.getCunjian_time()))+")");

            }
            itemNotice.setVisibility(View.VISIBLE);
            im_QC.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }else if (item.getStatus().equals("2")){
            itemstate.setText("待取出");
            if (phone.equals(item.getCun_phone())){
                itemtitle.setText("存件信息("+UIUtils.ms2Date(Long.parseLong(item.getCunjian_time()))+")");
            }else {
                itemtitle.setText("取件信息("+UIUtils.ms2Date(Long.parseLong(item.getCunjian_time()))+")");
            }
            itemNotice.setVisibility(View.VISIBLE);
            im_QC.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }else if (item.getStatus().equals("3")){
            im_QC.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            itemtitle.setTextColor(mContext.getResources().getColor(R.color.textgray));
            itemNotice.setTextColor(mContext.getResources().getColor(R.color.textgray));
            itemLocation.setTextColor(mContext.getResources().getColor(R.color.textgray));
            itemstate.setTextColor(mContext.getResources().getColor(R.color.textgray));
            itemNotice.setVisibility(View.GONE);
            itemstate.setText("已取出");
            itemtitle.setText("取件信息("+UIUtils.ms2Date(Long.parseLong(item.getQujian_time()))+")");
        }else if (item.getStatus().equals("4")){
            itemstate.setText("退回待取出");
            itemtitle.setText("");
            im_QC.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            itemNotice.setVisibility(View.GONE);
        }else if (item.getStatus().equals("5")){
            itemstate.setText("已完成");
            im_QC.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            itemNotice.setVisibility(View.GONE);
            itemtitle.setText("完成信息("+UIUtils.ms2Date(Long.parseLong(item.getTui_time()))+")");
        }else if (item.getStatus().equals("-1")){
            itemstate.setText("已作废");
            im_QC.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            itemNotice.setVisibility(View.GONE);
            itemtitle.setText("完成信息("+UIUtils.ms2Date(Long.parseLong(item.getCreate_time()))+")");
        }else if (item.getStatus().equals("0")){
            itemstate.setText("待付款");
            im_QC.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            itemNotice.setVisibility(View.GONE);
            itemtitle.setText("完成信息("+UIUtils.ms2Date(Long.parseLong(item.getCreate_time()))+")");
        }
    }

    /**
     * Pass-through overrides to ListBaseAdapter.
     */
    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onViewRecycled(SuperViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Stays null until setIteClick is called, and until then clicks are ignored.
     */
    ItemClick itemClick;

    public void setIteClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * detail fires when the card body is tapped and takeout when the take-out button is tapped,
     * each with the position captured at bind.
     */
    public interface ItemClick {
        void detail(int position);

        void takeout(int position);
    }
}
