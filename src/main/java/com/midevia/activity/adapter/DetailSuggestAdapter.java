/*
 * Binds a list of listing beans to a RecyclerView, choosing one of nine card layouts for each
 * item. The constructor registers a layout for each template type found in the data. convert sends
 * each holder to the setter for its view type, and that setter fills the card's views from the
 * bean. Images load through Glide, and the shared options apply only to avatars. Card taps and
 * call-button taps go out through the ItemClick listener set by setItemClick; it is read at tap
 * time, so it can be set before or after binding.
 */
package com.midevia.activity.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.midevia.R;
import com.midevia.bean.ReleaseDetailBean;
import com.midevia.weights.RoundImageView;
import com.midevia.weights.RoundImageView3;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class DetailSuggestAdapter extends BaseMultiItemQuickAdapter<ReleaseDetailBean.DataBean.CateListBean, BaseViewHolder> {
    /**
     * Shared Glide options that show headicon while an image loads and again if loading fails.
     * Only publisher avatars use them; listing images do not.
     */
    RequestOptions options = new RequestOptions();

    /**
     * Receiver for card and call taps. It is null until setItemClick is called, and every handler
     * checks for null, so taps before then do nothing.
     */
    ItemClick itemClick;

    /**
     * Registers a layout only for the template types present in the list passed here; an item
     * whose type never appears in it has no layout registered. A repeated type registers the same
     * mapping again, so ten type-8 items still give one type-8 mapping.
     */
    public DetailSuggestAdapter(List<ReleaseDetailBean.DataBean.CateListBean> data) {
        super(data);
        options.error(R.mipmap.headicon);
        options.placeholder(R.mipmap.headicon);

        for (int i = 0; i < data.size(); i++) {
            // tem_type must be a numeric string, or parseInt throws NumberFormatException and
            // construction stops. Values outside 1 to 9 register nothing.
            switch (Integer.parseInt(data.get(i).getTem_type())) {
                case 1://个人车
                    // Types 1 and 2 share the car card; setCarData tells them apart by tem_type.
                    addItemType(1, R.layout.item_releasecarinfo);
                    break;
                case 2://个人车
                    addItemType(2, R.layout.item_releasecarinfo);
                    break;
                case 3://拼车
                    addItemType(3, R.layout.item_pincar);
                    break;
                case 4://个人车 车辆租赁
                    addItemType(4, R.layout.item_rentcar);
                    break;
                case 5://房产 新房
                    addItemType(5, R.layout.item_releasehouseinfo);
                    break;
                case 6://房产 二手房
                    addItemType(6, R.layout.item_releasesecondhouseinfo);
                    break;
                case 7://房产 门面
                    // Shop-front listings reuse the new-house card; setFacadeData hides its state
                    // label and writes different text.
                    addItemType(7, R.layout.item_releasehouseinfo);
                    break;
                case 8://招聘
                    addItemType(8, R.layout.item_releaseworkinfo);
                    break;
                case 9://家居商务 保洁
                    addItemType(9, R.layout.item_releaseserviceinfo);
                    break;

            }
        }


    }


    /**
     * Dispatches on the view type the holder was created with, so each setter gets a card built
     * from the layout registered for that type. A type with no case leaves the holder untouched.
     */
    @Override
    protected void convert(BaseViewHolder helper, ReleaseDetailBean.DataBean.CateListBean item) {
        switch (helper.getItemViewType()) {
            case 1://个人车
                setCarData(helper, item);
                break;
            case 2://个人车
                setCarData(helper, item);
                break;
            case 3://拼车
                setPinCarData(helper, item);
                break;
            case 4://个人车 车辆租赁
                setRentCarData(helper, item);
                break;
            case 5://房产 新房
                setNewHouseData(helper, item);
                break;
            case 6://房产 二手房
                setHouseData(helper, item);
                break;
            case 7://房产 门面
                setFacadeData(helper, item);
                break;
            case 8://招聘
                setWorkData(helper, item);
                break;
            case 9://家居商务--保洁的布局
                setService(helper, item);
                break;
        }
    }

    /**
     * 家政服务
     *
     * @param helper
     * @param item
     */
    private void setService(final BaseViewHolder helper, final ReleaseDetailBean.DataBean.CateListBean item) {
        // Every setter wires the card tap the same way. The position is read from the holder when
        // the tap happens, not captured at bind time, so it follows the item after inserts or
        // removals. RecyclerView reports NO_POSITION (-1) once the item is gone.
        AutoLinearLayout items = helper.getView(R.id.item_card);
        items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });

        RoundImageView3 img = helper.getView(R.id.item_img);
        TextView title = helper.getView(R.id.item_title);
        TextView desc = helper.getView(R.id.item_desc);
        RoundImageView headimg = helper.getView(R.id.item_headicon);
        TextView fabuname = helper.getView(R.id.item_contact);
        TextView call = helper.getView(R.id.item_call);

        // The listing image loads without the shared options, so it has no placeholder or error
        // image; the avatar below uses them.
        Glide.with(mContext).load(item.getImage()).into(img);
        title.setText(item.getTitle());
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(headimg);
        fabuname.setText(item.getMember().getRealname());
        // Area and service range joined by a space, e.g. area A and range R show "A R".
        desc.setText(item.getArea() + "" + " " + item.getLife_serve_range());
        // The phone string is taken from the bound item when tapped and handed to the listener;
        // the adapter itself does not dial.
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    itemClick.call(item.getPhone());
                }
            }
        });
    }


    /**
     * 招聘
     *
     * @param helper
     * @param item
     */
    private void setWorkData(final BaseViewHolder helper, final ReleaseDetailBean.DataBean.CateListBean item) {
        // The recruitment card's root is a relative layout, unlike the other cards here.
        AutoRelativeLayout items = helper.getView(R.id.item_card);
        items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });


        TextView title = helper.getView(R.id.item_title);
        TextView call = helper.getView(R.id.item_call);
        AutoLinearLayout desclayout = helper.getView(R.id.item_desc_ll);//添加标签
        TextView salary = helper.getView(R.id.item_salary);//待遇
        RoundImageView headimg = helper.getView(R.id.item_headimg);//头像
        TextView fbname = helper.getView(R.id.item_fbname);//发布者的名字
        TextView companyname = helper.getView(R.id.item_companyname);//公司名字
        TextView adress = helper.getView(R.id.item_locatoion);

        title.setText(item.getTitle());
        // Salary range with a yuan unit, e.g. min 3000 and max 5000 show "3000-5000元".
        salary.setText(item.getMin_money() + "-" + item.getMax_money() + "元");
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(headimg);
        fbname.setText(item.getMember().getRealname());
        companyname.setText(item.getWork_company());
        adress.setText(item.getArea());
        // Rebuilds the benefit tags from the comma-separated label string on every bind.
        addwalfare(desclayout, item.getLabel());
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    itemClick.call(item.getPhone());
                }
            }
        });


    }

    /**
     * 招聘信息的福利模块添加
     *
     * @param layout
     * @param label
     */
    private void addwalfare(AutoLinearLayout layout, String label) {
        // label must be non-null. String.split drops trailing empty strings, so "a,b," gives two
        // tags. "" gives one tag with empty text, and "a,,b" gives an empty tag in the middle.
        String[] labels = label.split(",");
        // Holders are recycled, so the tags of the previously bound item must be cleared first, or
        // they would pile up on each rebind.
        layout.removeAllViews();
        for (int i = 0; i < labels.length; i++) {
            // A fresh tag view is inflated for each label on every bind; tag views are not reused
            // between binds.
            RelativeLayout view = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_textview, null);
            TextView titles = view.findViewById(R.id.item_title);
            titles.setText(labels[i]);
            layout.addView(view);
        }
    }


    /**
     * 门面信息
     *
     * @param helper
     * @param item
     */
    private void setFacadeData(final BaseViewHolder helper, final ReleaseDetailBean.DataBean.CateListBean item) {
        AutoLinearLayout items = helper.getView(R.id.item_card);

        TextView state = helper.getView(R.id.item_state);
        // The shop-front card hides the state label. Types 5 and 7 share a layout but have
        // separate view types, and RecyclerView recycles only within a view type, so this hidden
        // label never ends up in a new-house card.
        state.setVisibility(View.GONE);


        items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });

        RoundImageView3 img = helper.getView(R.id.item_img);
        TextView title = helper.getView(R.id.item_title);
        TextView desc = helper.getView(R.id.item_desc);
        TextView price = helper.getView(R.id.item_price);
        RoundImageView headimg = helper.getView(R.id.item_headicon);
        TextView flabuname = helper.getView(R.id.item_contact);

        Glide.with(mContext).load(item.getImage()).into(img);
        title.setText(item.getTitle());
        // Area, floor area and minimum lease, e.g. area A, 80 and 1年 show "A 建面80m² 1年起租".
        desc.setText(item.getArea() + "" + " 建面" + item.getHouse_mianji() + "m² " + item.getHouse_zuqi() + "起租");
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(headimg);
        flabuname.setText(item.getMember().getRealname());
        // Monthly rent, e.g. 3000 shows "¥3000元/月".
        price.setText("¥" + item.getHouse_yuezu_money() + "元/月");

    }

    /**
     * 车辆租赁
     *
     * @param helper
     * @param item
     */
    private void setRentCarData(final BaseViewHolder helper, final ReleaseDetailBean.DataBean.CateListBean item) {
        AutoLinearLayout items = helper.getView(R.id.item_card);
        items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });
        RoundImageView3 img = helper.getView(R.id.item_img);
        TextView title = helper.getView(R.id.item_title);
        TextView desc = helper.getView(R.id.item_desc);
        TextView needyear = helper.getView(R.id.item_needyears);
        RoundImageView headicon = helper.getView(R.id.item_headicon);
        TextView contact = helper.getView(R.id.item_contact);
        TextView call = helper.getView(R.id.item_call);
        Glide.with(mContext).load(item.getImage()).into(img);
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(headicon);
        title.setText(item.getTitle());
        contact.setText(item.getMember().getRealname());
        // Driving years in a label, e.g. 5 shows "驾龄5年". The desc view below shows the daily rate,
        // e.g. 200 gives "200元/天".
        needyear.setText("驾龄" + item.getCar_driving_year() + "年");
        desc.setText(item.getCar_money() + "元/天");
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.call(item.getPhone());
                }
            }
        });
    }

    /**
     * 新房产信息
     *
     * @param helper
     * @param item
     */
    private void setNewHouseData(final BaseViewHolder helper, final ReleaseDetailBean.DataBean.CateListBean item) {
        AutoLinearLayout items = helper.getView(R.id.item_card);
        TextView state = helper.getView(R.id.item_state);
        // The new-house card puts the house_shou sales state text in the state label.
        state.setText(item.getHouse_shou());
        items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });


        RoundImageView3 img = helper.getView(R.id.item_img);
        TextView title = helper.getView(R.id.item_title);
        TextView desc = helper.getView(R.id.item_desc);
        TextView price = helper.getView(R.id.item_price);
        RoundImageView headimg = helper.getView(R.id.item_headicon);
        TextView flabuname = helper.getView(R.id.item_contact);

        Glide.with(mContext).load(item.getImage()).into(img);
        title.setText(item.getTitle());
        // Same pattern as the shop-front text but ending with the opening, e.g. area A, 90 and K
        // show "A 建面90m² K开盘".
        desc.setText(item.getArea() + "" + " 建面" + item.getHouse_mianji() + "m² " + item.getHouse_kaipan() + "开盘");
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(headimg);
        flabuname.setText(item.getMember().getRealname());
        // Unit price per square metre, taken from house_danjia.
        price.setText("¥" + item.getHouse_danjia() + "元/m²");

    }


    /**
     * 房产信息
     *
     * @param helper
     * @param item
     */
    private void setHouseData(final BaseViewHolder helper, final ReleaseDetailBean.DataBean.CateListBean item) {
        AutoLinearLayout items = helper.getView(R.id.item_card);
        items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null) {
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });
        RoundImageView3 img = helper.getView(R.id.item_img);
        TextView title = helper.getView(R.id.item_title);
        TextView desc = helper.getView(R.id.item_desc);
        TextView price = helper.getView(R.id.item_price);
        RoundImageView headimg = helper.getView(R.id.item_headicon);
        TextView flabuname = helper.getView(R.id.item_contact);

        Glide.with(mContext).load(item.getImage()).into(img);
        title.setText(item.getTitle());
        // Second-hand house summary, e.g. area A, layout L and 75 show "A L 75m²".
        desc.setText(item.getArea() + " " + item.getHouse_huxing() + " " + item.getHouse_mianji() + "m²");
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(headimg);
        flabuname.setText(item.getMember().getRealname());
        // Uses the same per-square-metre price field as new houses.
        price.setText("¥" + item.getHouse_danjia() + "元/m²");
    }

    /**
     * 拼车信息
     *
     * @param helper
     * @param item
     */
    private void setPinCarData(final BaseViewHolder helper, final ReleaseDetailBean.DataBean.CateListBean item) {
        AutoLinearLayout items = helper.getView(R.id.item_card);
        items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });
        // The carpool card has no images, so neither Glide nor the shared options are used here.
        TextView startime = helper.getView(R.id.item_starttime);
        TextView startadress = helper.getView(R.id.item_startaddress);
        TextView endtime = helper.getView(R.id.item_endtime);
        TextView enddress = helper.getView(R.id.item_endaddress);
        TextView price = helper.getView(R.id.item_price);
        TextView emptycounts = helper.getView(R.id.item_empty_counts);
        TextView startdate = helper.getView(R.id.iitem_startdate);
        TextView call = helper.getView(R.id.item_call);

        startime.setText(item.getCar_chufa_time());
        startadress.setText(item.getCar_chufadi());
        endtime.setText(item.getCar_daoda_time());
        enddress.setText(item.getCar_mudidi());

        // Free seats, e.g. 3 shows "空余座位:3个".
        emptycounts.setText("空余座位:" + item.getCar_kongyu() + "个");
        startdate.setText(item.getCar_chufa_date());
        // A null price sets empty text instead of concatenating to "null元/人". It also clears text
        // left over from a recycled holder.
        if (item.getCar_pin_money() != null) {
            // Any price text containing 面议 shows 可面议 in place of a number. Otherwise the
            // per-person unit is appended, e.g. 50 shows "50元/人".
            if (item.getCar_pin_money().contains("面议")) {
                price.setText("可面议");
            } else {
                price.setText(item.getCar_pin_money() + "元/人");
            }
        } else {
            price.setText("");
        }

        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.call(item.getPhone());
                }
            }
        });

    }


    /**
     * car
     *
     * @param helper
     * @param item
     */
    private void setCarData(final BaseViewHolder helper, final ReleaseDetailBean.DataBean.CateListBean item) {
        AutoLinearLayout items = helper.getView(R.id.item_card);
        items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.click(helper.getAdapterPosition());
                }
            }
        });
        RoundImageView3 img = helper.getView(R.id.item_img);
        TextView title = helper.getView(R.id.item_title);
        TextView count = helper.getView(R.id.item_desc);
        RoundImageView headicon = helper.getView(R.id.item_headicon);
        TextView contact = helper.getView(R.id.item_contact);
        Glide.with(mContext).load(item.getImage()).into(img);
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(headicon);
        title.setText(item.getTitle());
        contact.setText(item.getMember().getRealname());
        // tem_type "1" shows the guide price range in ten-thousand-yuan units, e.g. 10 and 15 show
        // "指导价:10-15万元". Any other type, including 2, shows car_money after 售价: with no unit.
        // tem_type must be non-null here.
        if (item.getTem_type().equals("1")) {
            count.setText("指导价:" + item.getMin_money() + "-" + item.getMax_money() + "万元");
        } else {
            count.setText("售价:" + item.getCar_money());
        }
    }

    /**
     * Can be replaced or cleared at any time, because the handlers read the field when a tap
     * happens.
     */
    public void setItemClick(ItemClick itemClick) {

        this.itemClick = itemClick;
    }

    /**
     * Callbacks for card taps, which get the holder's adapter position, and for call-button taps,
     * which get the phone string stored in the bean.
     */
    public interface ItemClick {
        void click(int position);

        void call(String phone);
    }


}
