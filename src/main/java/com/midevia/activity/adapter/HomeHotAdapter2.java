/*
 * Binds a mixed feed of InfoDataBean2.DataBean items to RecyclerView rows, picking one of several
 * row layouts from each item's tem_type. The constructor maps type numbers to layouts through a
 * multi-type delegate. convert then switches on the holder's view type and hands the row to one
 * set...Data method, which fills texts, loads images with Glide and wires click listeners. Row
 * clicks and call buttons go to an optional ItemClick listener set through setItemClick, which
 * receives either the adapter position or the item's phone string. One RequestOptions instance,
 * configured in the constructor, is shared by most avatar loads.
 */
package com.midevia.activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.midevia.R;
import com.midevia.bean.InfoDataBean2;
import com.midevia.util.UIUtils;
import com.midevia.weights.RoundImageView;
import com.midevia.weights.RoundImageView3;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Items come from the base adapter's data list, and each row's view type equals the item's
 * tem_type.
 */
public class HomeHotAdapter2 extends BaseQuickAdapter<InfoDataBean2.DataBean, BaseViewHolder> {
    /**
     * Optional receiver for row and call clicks. Every listener reads it for null at click time,
     * so clicks are ignored until setItemClick supplies one or after it is set back to null.
     */
    ItemClick itemClick;
    /**
     * Used by every avatar load except the one in setNumberBook. The same head icon mipmap is
     * shown while loading and when a load fails. Main images are loaded without these options.
     */
    RequestOptions options = new RequestOptions();


    public HomeHotAdapter2() {
        // Starts without a data list of its own, so rows appear only once items are supplied
        // through the base adapter's data methods.
        super(null);
        options.error(R.mipmap.headicon);
        options.placeholder(R.mipmap.headicon);

        // Reports each item's tem_type as its view type, so the number from the data selects both
        // the layout registered below and the branch taken in convert.
        setMultiTypeDelegate(new MultiTypeDelegate<InfoDataBean2.DataBean>() {
            @Override
            protected int getItemType(InfoDataBean2.DataBean item) {
                return item.getTem_type();
            }

        });
        // Types 1 and 2 share one layout, and types 5 and 7 share another. Adding a type needs
        // both a registration here and a case in convert.
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_releasecarinfo)
                .registerItemType(2, R.layout.item_releasecarinfo)
                .registerItemType(3, R.layout.item_pincar)
                .registerItemType(4, R.layout.item_rentcar)
                .registerItemType(5, R.layout.item_releasehouseinfo)
                .registerItemType(6, R.layout.item_releasesecondhouseinfo)
                .registerItemType(7, R.layout.item_releasehouseinfo)
                .registerItemType(8, R.layout.item_releaseworkinfo)
                .registerItemType(9, R.layout.item_releaseserviceinfo)
                .registerItemType(10, R.layout.item_numberbook)
                .registerItemType(11, R.layout.item_hometown2)
        ;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final InfoDataBean2.DataBean item) {

        // Each case from 1 to 11 matches one registration in the constructor. Types 1 and 2 both
        // go to setCarData, which tells them apart again by tem_type.
        switch (holder.getItemViewType()) {
            case 1:
                setCarData(holder, item);
                break;
            case 2:
                setCarData(holder, item);
                break;
            case 3:
                setPinCarData(holder, item);
                break;
            case 4:
                setRentCarData(holder, item);
                break;
            case 5:
                setNewHouseData(holder, item);
                break;

            case 6:
                setHouseData(holder, item);

                break;
            case 7:
                setFacadeData(holder, item);
                break;
            case 8:

                setWorkData(holder, item);
                break;
            case 9:
                setService(holder, item);
                break;
            case 10:

                setNumberBook(holder, item);

                break;
            case 11:


                setHomeTown(holder, item);
                break;
        }

    }

    /**
     * Fills a type 10 row with title, contact name, phone and two images, and registers no click
     * listeners. Its avatar load applies no options, so it gets no placeholder or error drawable.
     */
    private void setNumberBook(BaseViewHolder holder, InfoDataBean2.DataBean item) {
        RoundImageView3 itemImg = holder.getView(R.id.item_img);
        RoundImageView itemHeadicon = holder.getView(R.id.item_headicon);

        holder.setText(R.id.item_title,item.getTitle());

        // getMember() must be non-null here and in every other bind method except setPinCarData,
        // which never reads it.
        holder.setText(R.id.item_contact,item.getMember().getRealname());
        holder.setText(R.id.item_num,item.getPhone());
        Glide.with(mContext).load(item.getMain_image()).into(itemImg);
        Glide.with(mContext).load(item.getMember().getAvatar()).into(itemHeadicon);

    }

    private void setHomeTown(BaseViewHolder holder, InfoDataBean2.DataBean item) {
        RoundImageView itemHeadimg = holder.getView(R.id.item_headimg);
        TextView itemNickname = holder.getView(R.id.item_nickname);
        TextView itemDate = holder.getView(R.id.item_date);
        TextView itemContent = holder.getView(R.id.item_content);

        AutoLinearLayout itemLl = holder.getView(R.id.item_ll);//图片
        TextView itemShare = holder.getView(R.id.item_share);
        TextView itemLick = holder.getView(R.id.item_lick);
        TextView itemUp = holder.getView(R.id.item_up);
        TextView itemMsg = holder.getView(R.id.item_msg);
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(itemHeadimg);
        itemNickname.setText(item.getMember().getRealname());
        // addtime must be a decimal string that fits in a long. A null or non-numeric value makes
        // Long.parseLong throw NumberFormatException and the bind fails.
        itemDate.setText(UIUtils.ms2Date(Long.parseLong(item.getAddtime())));
        itemContent.setText(item.getContent());
        // The four counter labels get the same fixed text for every item, and no item field is
        // read for them.
        itemShare.setText("未返回");
        itemMsg.setText("未返回");
        itemLick.setText("未返回");
        itemUp.setText("未返回");
        // Clears child views that an earlier bind of a recycled holder may have left in the
        // container. This method adds none back.
        itemLl.removeAllViews();

    }

    private void setService(final BaseViewHolder helper, final InfoDataBean2.DataBean item) {

        AutoLinearLayout itemCard = helper.getView(R.id.item_card);
        // Listeners are set again on every bind and replace the earlier ones, so a recycled row
        // never keeps a listener for an item it no longer shows. The other bind methods with a
        // card follow the same pattern.
        itemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    // The position is read when the click happens, not at bind time, so it follows
                    // later inserts and moves. While the holder is being removed it can be
                    // RecyclerView.NO_POSITION (-1), which is passed on unchecked.
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });
        RoundImageView3 itemImg = helper.getView(R.id.item_img);
        TextView itemTitle = helper.getView(R.id.item_title);
        TextView itemDesc = helper.getView(R.id.item_desc);
        RoundImageView itemHeadicon = helper.getView(R.id.item_headicon);
        TextView itemContact = helper.getView(R.id.item_contact);
        TextView itemCall = helper.getView(R.id.item_call);

        Glide.with(mContext).load(item.getMain_image()).into(itemImg);

        itemTitle.setText(item.getTitle());

        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(itemHeadicon);
        itemContact.setText(item.getMember().getRealname());

        // For example, area "A" and range "B" give "A B". A null field is printed as the word null
        // by string concatenation.
        itemDesc.setText(item.getArea() + " " + item.getLife_serve_range());
        itemCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    // Uses the item captured at this bind, so the phone is the one the row
                    // currently shows. A null phone is passed on as null.
                    itemClick.call(item.getPhone());
                }
            }
        });
    }

    private void setWorkData(final BaseViewHolder helper, final InfoDataBean2.DataBean item) {
        AutoRelativeLayout itemCard = helper.getView(R.id.item_card);
        itemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });
        TextView itemTitle = helper.getView(R.id.item_title);
        TextView itemCall = helper.getView(R.id.item_call);
        AutoLinearLayout itemDescLl = helper.getView(R.id.item_desc_ll);
        TextView itemSalary = helper.getView(R.id.item_salary);
        RoundImageView itemHeadimg = helper.getView(R.id.item_headimg);
        TextView itemFbname = helper.getView(R.id.item_fbname);
        TextView itemCompanyname = helper.getView(R.id.item_companyname);
        TextView itemLocatoion = helper.getView(R.id.item_locatoion);
        itemTitle.setText(item.getTitle());
        // For example, min 3000 and max 5000 give "3000-5000元". The values are concatenated as
        // returned, with no number formatting.
        itemSalary.setText(item.getMin_money() + "-" + item.getMax_money() + "元");
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(itemHeadimg);

        itemFbname.setText(item.getMember().getRealname());
        itemCompanyname.setText(item.getWork_company());
        // For example, area "A" and distance 250 give "A 250米".
        itemLocatoion.setText(item.getArea() + " " + item.getDistance() + "米");
        //添加福利标签
        addwalfare(itemDescLl, item.getLabel());


        itemCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.call(item.getPhone());
                }
            }
        });

    }

    //添加福利
    private void addwalfare(AutoLinearLayout layout, String j) {
        // Builds one tag view inside layout for each comma-separated entry of j. j must be
        // non-null, or split throws NullPointerException. For example, "a,b," splits to ["a", "b"]
        // because trailing empty strings are dropped, which gives two tags. An empty string gives
        // one empty tag.
        String[] label = j.split(",");
        // Clearing first stops tags from an earlier bind of a recycled row from piling up.
        layout.removeAllViews();

        for (int i = 0; i < label.length; i++) {
            // Inflated with a null parent, so the root's layout_ attributes are not applied, and
            // addView gives the tag the container's default layout params. Each tag is a freshly
            // inflated view.
            RelativeLayout mview = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_textview, null);
            TextView view = mview.findViewById(R.id.item_title);
            view.setText(label[i]);
            layout.addView(mview);
        }

    }

    private void setFacadeData(final BaseViewHolder helper, final InfoDataBean2.DataBean item) {
        AutoLinearLayout itemCard = helper.getView(R.id.item_card);
        TextView item_state = helper.getView(R.id.item_state);
        // Type 7 shares its layout with type 5. RecyclerView reuses holders only within the same
        // view type, so this GONE never reaches a type 5 row, whose bind sets the text without
        // touching visibility.
        item_state.setVisibility(View.GONE);//门面不显示状态
        itemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });
        RoundImageView3 itemImg = helper.getView(R.id.item_img);
        TextView itemTitle = helper.getView(R.id.item_title);
        TextView itemDesc = helper.getView(R.id.item_desc);
        TextView itemPrice = helper.getView(R.id.item_price);
        RoundImageView itemHeadicon = helper.getView(R.id.item_headicon);
        TextView itemContact = helper.getView(R.id.item_contact);

        Glide.with(mContext).load(item.getMain_image()).into(itemImg);
        itemTitle.setText(item.getTitle());
        // For example, area "A", house_mianji 80 and house_zuqi 1 give "A 建面80m² 1起租". A
        // house_yuezu_money of 2000 then shows as "¥2000元/月".
        itemDesc.setText(item.getArea() + " " + "建面" + item.getHouse_mianji() + "m²" + " " + item.getHouse_zuqi() + "起租");
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(itemHeadicon);

        itemContact.setText(item.getMember().getRealname());
        itemPrice.setText("¥" + item.getHouse_yuezu_money() + "元/月");
    }

    private void setRentCarData(final BaseViewHolder helper, final InfoDataBean2.DataBean item) {
        AutoLinearLayout itemCard = helper.getView(R.id.item_card);
        itemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });
        RoundImageView3 itemImg = helper.getView(R.id.item_img);
        TextView itemTitle = helper.getView(R.id.item_title);
        TextView itemDesc = helper.getView(R.id.item_desc);
        TextView itemNeedyears = helper.getView(R.id.item_needyears);
        RoundImageView itemHeadicon = helper.getView(R.id.item_headicon);
        TextView itemContact = helper.getView(R.id.item_contact);
        TextView itemCall = helper.getView(R.id.item_call);
        Glide.with(mContext).load(item.getMain_image()).into(itemImg);
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(itemHeadicon);
        itemTitle.setText(item.getTitle());
        itemContact.setText(item.getMember().getRealname());
        // For example, car_driving_year 5 and car_money 300 give "驾龄5年" and "300元/天".
        itemNeedyears.setText("驾龄" + item.getCar_driving_year() + "年");
        itemDesc.setText(item.getCar_money() + "元/天");


        itemCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.call(item.getPhone());
                }

            }
        });
    }

    private void setNewHouseData(final BaseViewHolder helper, final InfoDataBean2.DataBean item) {

        AutoLinearLayout itemCard = helper.getView(R.id.item_card);
        TextView item_state = helper.getView(R.id.item_state);
        // Type 5 shows house_shou in the same state label that type 7 hides.
        item_state.setText(item.getHouse_shou());
        itemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });
        RoundImageView3 itemImg = helper.getView(R.id.item_img);
        TextView itemTitle = helper.getView(R.id.item_title);
        TextView itemDesc = helper.getView(R.id.item_desc);
        TextView itemPrice = helper.getView(R.id.item_price);
        RoundImageView itemHeadicon = helper.getView(R.id.item_headicon);
        TextView itemContact = helper.getView(R.id.item_contact);

        Glide.with(mContext).load(item.getMain_image()).into(itemImg);

        itemTitle.setText(item.getTitle());
        // For example, area "A", house_mianji 80 and house_kaipan "B" give "A 建面80m² Bdeveloped開盘"
        // is not produced; the exact output is "A 建面80m² B开盘". The price line uses the same
        // "¥...元/m²" format as setHouseData.
        itemDesc.setText(item.getArea() + " " + "建面" + item.getHouse_mianji() + "m²" + " " + item.getHouse_kaipan() + "开盘");
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(itemHeadicon);

        itemContact.setText(item.getMember().getRealname());
        itemPrice.setText("¥" + item.getHouse_danjia() + "元/m²");
    }

    private void setHouseData(final BaseViewHolder helper, final InfoDataBean2.DataBean item) {
        AutoLinearLayout itemCard = helper.getView(R.id.item_card);

        itemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });
        RoundImageView3 itemImg = helper.getView(R.id.item_img);
        TextView itemTitle = helper.getView(R.id.item_title);
        TextView itemDesc = helper.getView(R.id.item_desc);
        TextView itemPrice = helper.getView(R.id.item_price);
        RoundImageView itemHeadicon = helper.getView(R.id.item_headicon);
        TextView itemContact = helper.getView(R.id.item_contact);

        Glide.with(mContext).load(item.getMain_image()).into(itemImg);

        itemTitle.setText(item.getTitle());
        // For example, area "A", house_huxing "B" and house_mianji 90 give "A B 90m²".
        itemDesc.setText(item.getArea() + " " + item.getHouse_huxing() + " " + item.getHouse_mianji() + "m²");
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(itemHeadicon);

        itemContact.setText(item.getMember().getRealname());
        itemPrice.setText("¥" + item.getHouse_danjia() + "元/m²");
    }

    private void setPinCarData(final BaseViewHolder helper, final InfoDataBean2.DataBean item) {
        AutoLinearLayout itemCard = helper.getView(R.id.item_card);
        itemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });
        TextView itemStarttime = helper.getView(R.id.item_starttime);
        TextView itemStartaddress = helper.getView(R.id.item_startaddress);
        TextView itemEndtime = helper.getView(R.id.item_endtime);
        TextView itemEndaddress = helper.getView(R.id.item_endaddress);
        TextView itemPrice = helper.getView(R.id.item_price);
        TextView itemEmptyCounts = helper.getView(R.id.item_empty_counts);
        TextView iitemStartdate = helper.getView(R.id.iitem_startdate);
        TextView itemCall = helper.getView(R.id.item_call);
        // Departure and arrival times, places and the start date are shown exactly as returned,
        // without parsing.
        itemStarttime.setText(item.getCar_chufa_time());
        itemStartaddress.setText(item.getCar_chufadi());
        itemEndtime.setText(item.getCar_daoda_time());
        itemEndaddress.setText(item.getCar_mudidi());

        itemEmptyCounts.setText("空余座位:" + item.getCar_kongyu() + "个");
        iitemStartdate.setText(item.getCar_chufa_date());
        // When the price is null, the label is cleared.
        if (item.getCar_pin_money() != null) {
            // Any price that merely contains this substring, not only an exact match, is replaced
            // by the fixed label. Otherwise the value gets a suffix, so "50" becomes "50元/人".
            if (item.getCar_pin_money().contains("面议")) {
                itemPrice.setText("可面议");
            } else {
                itemPrice.setText(item.getCar_pin_money() + "元/人");
            }

        } else {
            itemPrice.setText("");
        }

        itemCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.call(item.getPhone());
                }
            }
        });
    }

    private void setCarData(final BaseViewHolder helper, final InfoDataBean2.DataBean item) {
        AutoLinearLayout itemCard = helper.getView(R.id.item_card);
        itemCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });
        RoundImageView3 itemImg = helper.getView(R.id.item_img);
        TextView itemTitle = helper.getView(R.id.item_title);
        TextView itemDesc = helper.getView(R.id.item_desc);
        RoundImageView itemHeadicon = helper.getView(R.id.item_headicon);
        TextView itemContact = helper.getView(R.id.item_contact);

        Glide.with(mContext).load(item.getMain_image()).into(itemImg);
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(itemHeadicon);
        itemTitle.setText(item.getTitle());
        itemContact.setText(item.getMember().getRealname());
        // Types 1 and 2 share this method and layout. Type 1 shows min and max money as a range,
        // so 10 and 15 give "指导价:10-15万元". Type 2 shows car_money instead, so 80000 gives
        // "售价:80000元".
        if (item.getTem_type() == 1) {
            itemDesc.setText("指导价:" + item.getMin_money() + "-" + item.getMax_money() + "万元");
        } else {
            itemDesc.setText("售价:" + item.getCar_money() + "元");
        }

    }

    /**
     * Can be called before or after rows are bound, because listeners look the field up at click
     * time.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * click receives the holder's adapter position from a card click, and call receives the item's
     * phone from a call button. Rows of types 10 and 11 trigger neither.
     */
    public interface ItemClick {
        void click(int i);

        void call(String s);
    }
}
