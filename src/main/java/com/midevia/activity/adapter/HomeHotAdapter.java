/*
 * Binds a mixed feed of InfoDataBean.DataBean records to RecyclerView rows, choosing a row layout
 * from each record's tem_type. The multi-type delegate set up in the constructor turns tem_type
 * into a view type, and convert sends each view type to one private setter that fills that
 * layout's text, loads its images through Glide and wires its click handlers. Every handler
 * reports back through the single ItemClick listener held in itemClick: whole-row taps pass the
 * adapter position and call buttons pass the record's phone number. The listener can be registered
 * at any time, because handlers read the field when tapped rather than when bound.
 */
package com.midevia.activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.midevia.R;
import com.midevia.bean.InfoDataBean;
import com.midevia.util.UIUtils;
import com.midevia.weights.RoundImageView;
import com.midevia.weights.RoundImageView3;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class HomeHotAdapter extends BaseQuickAdapter<InfoDataBean.DataBean, BaseViewHolder> {
    /**
     * Shared Glide options whose placeholder and error image are set once in the constructor.
     * Avatar loads in every setter except setNumberBook apply them; main images load without them.
     */
    RequestOptions options = new RequestOptions();
    /**
     * Null until setItemClick is called. Each handler checks it at tap time, so taps made before a
     * listener is registered do nothing.
     */
    ItemClick itemClick;
    public HomeHotAdapter() {
        // Passes no initial list and no single layout id, because every row's layout comes from
        // the multi-type delegate registered below.
        super(null);
        options.error(R.mipmap.headicon);
        options.placeholder(R.mipmap.headicon);
        // The view type of a row is the record's tem_type unchanged, so only values with a layout
        // registered below (1 through 11) have a row layout.
        setMultiTypeDelegate(new MultiTypeDelegate<InfoDataBean.DataBean>() {
            @Override
            protected int getItemType(InfoDataBean.DataBean entity) {
                return entity.getTem_type();
            }
        });
        // Types 1 and 2 share item_releasecarinfo, and types 5 and 7 share item_releasehouseinfo.
        // The setters for a shared layout may only look up views that exist in it. RecyclerView
        // pools holders by view type, so a type 5 holder is never rebound as type 7, or the
        // reverse.
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_releasecarinfo)//指导价
                .registerItemType(2,R.layout.item_releasecarinfo)//车辆出售
                .registerItemType(3,R.layout.item_pincar)//拼车
                .registerItemType(4,R.layout.item_rentcar)//租车
                .registerItemType(5,R.layout.item_releasehouseinfo)//新房
                .registerItemType(6,R.layout.item_releasesecondhouseinfo)//二手房
                .registerItemType(7,R.layout.item_releasehouseinfo)//门面
                .registerItemType(8,R.layout.item_releaseworkinfo)//招聘求职
                .registerItemType(9,R.layout.item_releaseserviceinfo)//便民服务
                .registerItemType(10,R.layout.item_numberbook)//号码簿
                .registerItemType(11,R.layout.item_hometown2);//家乡
    }

    @Override
    protected void convert(final BaseViewHolder helper, InfoDataBean.DataBean item) {
        // The view type equals tem_type. Types 1 and 2 both go to setCarData, which reads tem_type
        // again to choose its price text. A view type with no case here leaves the row's views as
        // the layout inflated them.
        switch (helper.getItemViewType()){
            case 1:
                setCarData(helper,item);
                break;
            case 2:
                setCarData(helper,item);
                break;
            case 3:
                setPinCarData(helper,item);
                break;
            case 4:
                setRentCarData(helper,item);
                break;
            case 5:
                setNewHouseData(helper,item);
                break;
            case 6:
                setHouseData(helper,item);
                break;
            case 7:
                setFacadeData(helper,item);
                break;
            case 8:
                setWorkData(helper,item);
                break;
            case 9:
                setService(helper,item);
                break;
            case 10:
                setNumberBook(helper,item);
                break;
            case 11:
                setHomeTown(helper,item);
                break;

        }
    }


    /**
     * The whole row is the tap target here, while most other setters attach it to item_card.
     * getAdapterPosition is read inside onClick, so the reported position stays current after rows
     * above are inserted or removed.
     */
    private void setNumberBook(final BaseViewHolder helper, InfoDataBean.DataBean item) {
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null){
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });
        RoundImageView3 item_img = helper.getView(R.id.item_img);
        RoundImageView item_headicon = helper.getView(R.id.item_headicon);
        helper.setText(R.id.item_title,item.getTitle());
        helper.setText(R.id.item_contact,item.getMember().getRealname());
        helper.setText(R.id.item_num,item.getPhone());
        Glide.with(mContext).load(item.getMain_image()).into(item_img);
        // Unlike the other setters, the avatar loads without options, so no placeholder or error
        // image is shown for it.
        Glide.with(mContext).load(item.getMember().getAvatar()).into(item_headicon);

    }

    private void setHomeTown(final BaseViewHolder helper, InfoDataBean.DataBean item) {
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null){
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });
        RoundImageView item_headimg = helper.getView(R.id.item_headimg);
        TextView item_nickname = helper.getView(R.id.item_nickname);
        TextView item_date = helper.getView(R.id.item_date);
        TextView item_content = helper.getView(R.id.item_content);
        AutoLinearLayout item_ll = helper.getView(R.id.item_ll);
        TextView item_share = helper.getView(R.id.item_share);
        TextView item_lick = helper.getView(R.id.item_lick);
        TextView item_up = helper.getView(R.id.item_up);
        TextView item_msg = helper.getView(R.id.item_msg);
        // Every setter reads getMember() without a check, so each record is expected to carry a
        // member.
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(item_headimg);
        item_nickname.setText(item.getMember().getRealname());
        // addtime must be a string of digits. Long.parseLong throws NumberFormatException on
        // anything else, including an empty string.
        item_date.setText(UIUtils.ms2Date(Long.parseLong(item.getAddtime())));
        item_content.setText(item.getContent());

        item_share.setText("未返回");
        item_msg.setText("未返回");
        item_lick.setText("未返回");
        item_up.setText("未返回");

        // The holder is recycled, so the image strip is cleared first. Without this, images from
        // each earlier record bound to this row would pile up.
        item_ll.removeAllViews();
        // getImage() must return a list. An empty list leaves the strip empty after the clear
        // above.
        if (item.getImage().size() != 0) {
            // One LayoutParams object sized to dimen_100 on both sides is shared by every image in
            // the strip. setMargins takes raw pixels, so the 5 and 10 margins are not scaled by
            // screen density.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) mContext.getResources().getDimension(R.dimen.dimen_100), (int) mContext.getResources().getDimension(R.dimen.dimen_100));
            layoutParams.setMargins(5, 10, 5, 10);
            layoutParams.width = (int) mContext.getResources().getDimension(R.dimen.dimen_100);
            layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.dimen_100);
            // Adds one centre-cropped rounded image per URL in list order. For example, three URLs
            // give three images side by side in item_ll.
            for (int i = 0; i < item.getImage().size(); i++) {
                RoundImageView3 imageView = new RoundImageView3(mContext);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(mContext).load(item.getImage().get(i)).into(imageView);
                item_ll.addView(imageView);
            }
        }
    }

    /**
     * The card and the call button are separate tap targets. The card reports the row's live
     * adapter position, while the call button passes the phone of the record captured at bind
     * time.
     */
    private void setService(final BaseViewHolder helper, final InfoDataBean.DataBean item) {
        AutoLinearLayout item_card = helper.getView(R.id.item_card);
        item_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null){
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });
        RoundImageView3 item_img = helper.getView(R.id.item_img);
        TextView item_title = helper.getView(R.id.item_title);
        TextView item_desc = helper.getView(R.id.item_desc);
        RoundImageView item_headicon = helper.getView(R.id.item_headicon);
        TextView item_contact = helper.getView(R.id.item_contact);
        TextView item_call = helper.getView(R.id.item_call);
        Glide.with(mContext).load(item.getMain_image()).into(item_img);
        item_title.setText(item.getTitle());
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(item_headicon);
        item_contact.setText(item.getMember().getRealname());
        // The description joins area and service range with one space. For example, area "A" and
        // range "B" give "A B". Java string concatenation shows a null part as the text null.
        item_desc.setText(item.getArea() + " " + item.getLife_serve_range());
        item_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null){
                    itemClick.call(item.getPhone());
                }
            }
        });
    }

    /**
     * Fills the job row and rebuilds its label chips through addwalfare. The card and call button
     * are wired the same way as in setService.
     */
    private void setWorkData(final BaseViewHolder helper, final InfoDataBean.DataBean item) {
        AutoRelativeLayout item_card = helper.getView(R.id.item_card);
        item_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null){
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });
        TextView item_title = helper.getView(R.id.item_title);
        TextView item_call = helper.getView(R.id.item_call);
        AutoLinearLayout item_desc_ll = helper.getView(R.id.item_desc_ll);
        TextView item_salary = helper.getView(R.id.item_salary);
        RoundImageView item_headimg = helper.getView(R.id.item_headimg);
        TextView item_fbname = helper.getView(R.id.item_fbname);
        TextView item_companyname = helper.getView(R.id.item_companyname);
        TextView item_locatoion = helper.getView(R.id.item_locatoion);

        item_title.setText(item.getTitle());
        // The salary range reads min-max in 元. For example, min 3000 and max 5000 give
        // "3000-5000元".
        item_salary.setText(item.getMin_money() + "-" + item.getMax_money() + "元");
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(item_headimg);
        item_fbname.setText(item.getMember().getRealname());
        item_companyname.setText(item.getWork_company());
        // The distance is shown in 米 (metres) after the area. For example, area "A" and distance
        // 800 give "A 800米".
        item_locatoion.setText(item.getArea() + " " + item.getDistance() + "米");

        addwalfare(item_desc_ll,item.getLabel());

        item_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null){
                    itemClick.call(item.getPhone());
                }
            }
        });
    }

    /**
     * Splits a comma-separated label string into one inflated item_textview chip each. For
     * example, "a,b" gives two chips. An empty string still gives one empty chip, because
     * "".split(",") returns one empty element. Trailing empty pieces are dropped, so "a,b," also
     * gives two. s must not be null.
     */
    private void addwalfare(AutoLinearLayout item_desc_ll,String s) {
        String[] split = s.split(",");
        // The container belongs to a recycled holder, so old chips are removed before the new ones
        // are added.
        item_desc_ll.removeAllViews();
        for (int i = 0; i < split.length; i++) {
            // Because the view is inflated with a null parent, the layout_ attributes on the root
            // of item_textview are not applied. addView then gives each chip the container's
            // default LinearLayout params.
            RelativeLayout v = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_textview, null);
            TextView item_title = v.findViewById(R.id.item_title);
            item_title.setText(split[i]);
            item_desc_ll.addView(v);
        }
    }


    /**
     * Shares item_releasehouseinfo with type 5. The status view that setNewHouseData fills is
     * hidden here, and type 7 holders are never rebound as type 5, so it stays hidden.
     */
    private void setFacadeData(final BaseViewHolder helper, final InfoDataBean.DataBean item) {
        AutoLinearLayout item_card = helper.getView(R.id.item_card);
        TextView item_state = helper.getView(R.id.item_state);
        item_state.setVisibility(View.GONE);
        item_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });
        RoundImageView3 item_img = helper.getView(R.id.item_img);
        TextView item_title = helper.getView(R.id.item_title);
        TextView item_desc = helper.getView(R.id.item_desc);
        TextView item_price = helper.getView(R.id.item_price);
        RoundImageView item_headicon = helper.getView(R.id.item_headicon);
        TextView item_contact = helper.getView(R.id.item_contact);

        Glide.with(mContext).load(item.getMain_image()).into(item_img);
        item_title.setText(item.getTitle());
        // Builds the line area, " 建面" plus floor area in m², then lease term plus "起租". For
        // example, area "A", area 120 and term "3个月" give "A 建面120m² 3个月起租".
        item_desc.setText(item.getArea() + " 建面"+item.getHouse_mianji()+"m² "+item.getHouse_zuqi()+"起租");
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(item_headicon);
        item_contact.setText(item.getMember().getRealname());
        // Monthly rent with a yuan sign in front. For example, 3000 gives "¥3000元/月".
        item_price.setText("¥" + item.getHouse_yuezu_money() +"元/月");
    }

    /**
     * Fills the car rental row: main image, avatar, title and contact, required driving years and
     * daily price. The card and call button are wired as in setService.
     */
    private void setRentCarData(final BaseViewHolder helper, final InfoDataBean.DataBean item) {
        AutoLinearLayout item_card = helper.getView(R.id.item_card);
        item_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });
        RoundImageView3 item_img = helper.getView(R.id.item_img);
        TextView item_title = helper.getView(R.id.item_title);
        TextView item_desc = helper.getView(R.id.item_desc);
        TextView item_needyears = helper.getView(R.id.item_needyears);
        RoundImageView item_headicon = helper.getView(R.id.item_headicon);
        TextView item_contact = helper.getView(R.id.item_contact);
        TextView item_call = helper.getView(R.id.item_call);

        Glide.with(mContext).load(item.getMain_image()).into(item_img);
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(item_headicon);

        item_title.setText(item.getTitle());
        item_contact.setText(item.getMember().getRealname());
        // For example, a driving year value of 3 gives "驾龄3年".
        item_needyears.setText("驾龄" + item.getCar_driving_year() + "年");
        // The daily price uses car_money. For example, 200 gives "200元/天".
        item_desc.setText(item.getCar_money()+"元/天");
        item_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.call(item.getPhone());
                }
            }
        });
    }

    /**
     * item_state shows house_shou as the sale status. This is the only setter that writes to that
     * view, and type 7 hides it instead.
     */
    private void setNewHouseData(final BaseViewHolder helper, final InfoDataBean.DataBean item) {
        TextView item_state = helper.getView(R.id.item_state);
        item_state.setText(item.getHouse_shou());
        AutoLinearLayout item_card = helper.getView(R.id.item_card);
        item_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });
        RoundImageView3 item_img = helper.getView(R.id.item_img);
        TextView item_title = helper.getView(R.id.item_title);
        TextView item_desc = helper.getView(R.id.item_desc);
        TextView item_price = helper.getView(R.id.item_price);
        RoundImageView item_headicon = helper.getView(R.id.item_headicon);
        TextView item_contact = helper.getView(R.id.item_contact);

        Glide.with(mContext).load(item.getMain_image()).into(item_img);
        item_title.setText(item.getTitle());
        // Like the storefront line, but it ends with the opening value plus "开盘" rather than a
        // lease term.
        item_desc.setText(item.getArea() + " 建面"+item.getHouse_mianji()+"m² "+item.getHouse_kaipan()+"开盘");
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(item_headicon);
        item_contact.setText(item.getMember().getRealname());
        // Unit price per m². For example, 9000 gives "¥9000元/m²".
        item_price.setText("¥" + item.getHouse_danjia() +"元/m²");

    }

    /**
     * Uses item_releasesecondhouseinfo, the one layout that only type 6 uses. It has no status
     * view to handle, and the line shows area and floor area only.
     */
    private void setHouseData(final BaseViewHolder helper, final InfoDataBean.DataBean item) {
        AutoLinearLayout item_card = helper.getView(R.id.item_card);
        item_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });
        RoundImageView3 item_img = helper.getView(R.id.item_img);
        TextView item_title = helper.getView(R.id.item_title);
        TextView item_desc = helper.getView(R.id.item_desc);
        TextView item_price = helper.getView(R.id.item_price);
        RoundImageView item_headicon = helper.getView(R.id.item_headicon);
        TextView item_contact = helper.getView(R.id.item_contact);

        Glide.with(mContext).load(item.getMain_image()).into(item_img);
        item_title.setText(item.getTitle());
        item_desc.setText(item.getArea() + "  建面" + item.getHouse_mianji() + "m²");
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(item_headicon);
        item_contact.setText(item.getMember().getRealname());
        item_price.setText("¥" + item.getHouse_danjia() + "元/m²");
    }

    /**
     * The carpool row is text only, with no image loads: departure and arrival times and places,
     * free seats, date and a per-person price. The card and call button are wired as in
     * setService.
     */
    private void setPinCarData(final BaseViewHolder helper, final InfoDataBean.DataBean item) {
        AutoLinearLayout item_card = helper.getView(R.id.item_card);
        item_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });
        TextView item_starttime = helper.getView(R.id.item_starttime);
        TextView item_startaddress = helper.getView(R.id.item_startaddress);
        TextView item_endtime = helper.getView(R.id.item_endtime);
        TextView item_endaddress = helper.getView(R.id.item_endaddress);
        TextView item_price = helper.getView(R.id.item_price);
        TextView item_empty_counts = helper.getView(R.id.item_empty_counts);
        TextView iitem_startdate = helper.getView(R.id.iitem_startdate);
        TextView item_call = helper.getView(R.id.item_call);

        item_starttime.setText(item.getCar_chufa_time());
        item_startaddress.setText(item.getCar_chufadi());
        item_endtime.setText(item.getCar_daoda_time());
        item_endaddress.setText(item.getCar_mudidi());
        // For example, 2 free seats give "空余座位:2个".
        item_empty_counts.setText("空余座位:" + item.getCar_kongyu() + "个");
        iitem_startdate.setText(item.getCar_chufa_date());
        // The price field is cleared when no price is present. Any value containing "面议" shows
        // the negotiable text. Otherwise it shows, for example, "50" as "50元/人".
        if (item.getCar_pin_money() != null) {
            if (item.getCar_pin_money().contains("面议")) {
                item_price.setText("可面议");
            } else {
                item_price.setText(item.getCar_pin_money() + "元/人");
            }
        } else {
            item_price.setText("");
        }
        item_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.call(item.getPhone());
                }
            }
        });
    }

    /**
     * Serves both type 1 and type 2 rows from item_releasecarinfo. The two types differ only in
     * the description line chosen below.
     */
    private void setCarData(final BaseViewHolder helper, final InfoDataBean.DataBean item) {
        AutoLinearLayout item_card = helper.getView(R.id.item_card);
        item_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 if (itemClick != null) {
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });
        RoundImageView3 item_img = helper.getView(R.id.item_img);
        TextView item_title = helper.getView(R.id.item_title);
        TextView item_desc = helper.getView(R.id.item_desc);
        RoundImageView item_headicon = helper.getView(R.id.item_headicon);
        TextView item_contact = helper.getView(R.id.item_contact);

        Glide.with(mContext).load(item.getMain_image()).into(item_img);
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(item_headicon);
        item_title.setText(item.getTitle());
        item_contact.setText(item.getMember().getRealname());
        // Type 1 shows a guide price range in 万元. For example, min 12 and max 15 give
        // "指导价:12-15万元". Type 2 shows a single sale price in plain 元. For example, car_money 80000
        // gives "售价:80000元".
        if (item.getTem_type() == 1) {
            item_desc.setText("指导价:" + item.getMin_money() + "-" + item.getMax_money() + "万元");
        } else {
            item_desc.setText("售价:" + item.getCar_money() + "元");
        }
    }

    /**
     * Replaces any earlier listener, and null turns callbacks off. Rows that are already bound
     * pick up the change because their handlers read the field at tap time.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
    /**
     * click receives getAdapterPosition(), which is RecyclerView.NO_POSITION when the holder's
     * position cannot be determined, and which counts any header rows the adapter holds. call
     * receives the record's phone string as stored.
     */
    public interface ItemClick{
        public abstract void click(int position);
        public abstract void call(String phone);
    }
}
