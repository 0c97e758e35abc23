/*
 * Shows mixed search results in a RecyclerView list, where each result's numeric type code picks
 * both its row layout and the method that fills that row. The constructor sets up the layouts, one
 * for each of the type codes 1 to 11, reading the code from the item itself. `convert` then sends
 * each bound row to a per-type binder. Each binder writes text and loads images through Glide.
 * Most binders also attach click handlers that report to one optional `ItemClick` listener. The
 * listener is looked up at click time, so it can be set before or after rows are bound.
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
import com.midevia.bean.SearchInfoBean;
import com.midevia.util.UIUtils;
import com.midevia.weights.RoundImageView;
import com.midevia.weights.RoundImageView3;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class SearchInfoAdapter2 extends BaseQuickAdapter<SearchInfoBean.DataBean, BaseViewHolder> {
    /**
     * Shared Glide options that swap in the default head icon while an image loads and when it
     * fails. They are applied to avatar loads, while main images are loaded without them.
     */
    RequestOptions options = new RequestOptions();

    public SearchInfoAdapter2() {
        // No initial list is passed here, and no single layout is given, because each row's layout
        // comes from the multi-type delegate registered below.
        super(null);
        options.error(R.mipmap.headicon);
        options.placeholder(R.mipmap.headicon);
        setMultiTypeDelegate(new MultiTypeDelegate<SearchInfoBean.DataBean>() {
            @Override
            protected int getItemType(SearchInfoBean.DataBean entity) {
                // The row type is the item's `tem_type` string parsed as an int, so it must be a
                // decimal number such as "6". A non-numeric or null value makes `parseInt` throw
                // while the list is laid out.
                return Integer.parseInt(entity.getTem_type());
            }
        });
        // Type codes 1 and 2 share the car layout, and codes 5 and 7 share the house layout. The
        // binders below tell these pairs apart.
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
                .registerItemType(11, R.layout.item_hometown2);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchInfoBean.DataBean item) {
        // The view type here is the code the delegate returned for this item, so each case matches
        // one registered layout above.
        switch (helper.getItemViewType()) {
            case 1://车辆转让
                setCarData(helper, item);
                break;
            case 2://车辆求购
                setCarData(helper, item);
                break;
            case 3://拼车
                setPinCarData(helper, item);
                break;
            case 4://租车
                setRentCarData(helper, item);
                break;
            case 5://新房
                setNewHouseData(helper, item);
                break;
            case 6://二手房
                setHouseData(helper, item);
                break;
            case 7://门面转让
                setFacadeData(helper, item);
                break;
            case 8://招工
                setWorkData(helper, item);
                break;

            case 9://服务
                setService(helper, item);
                break;

            case 10://号码交易
                setNumberBook(helper, item);
                break;

            case 11://老家说
                setHomeTown(helper, item);
                break;
        }
    }

    /**
     * Fills a phone-number listing with its title, number, contact name, main image and avatar. It
     * attaches no click handlers.
     */
    private void setNumberBook(BaseViewHolder helper, SearchInfoBean.DataBean item) {
        RoundImageView3 img = helper.getView(R.id.item_img);
        RoundImageView head = helper.getView(R.id.item_headicon);
        helper.setText(R.id.item_title, item.getTitle());
        helper.setText(R.id.item_num, item.getPhone());
        helper.setText(R.id.item_contact, item.getMember().getRealname());
        Glide.with(mContext).load(item.getMain_image()).into(img);
        Glide.with(mContext).load(item.getMember().getAvatar()).into(head);
    }

    private void setHomeTown(BaseViewHolder helper, SearchInfoBean.DataBean item) {
        RoundImageView iamge = helper.getView(R.id.item_headimg);//头像
        TextView name = helper.getView(R.id.item_nickname);
        TextView date = helper.getView(R.id.item_date);
        TextView content = helper.getView(R.id.item_content);//内容
        AutoLinearLayout ll = helper.getView(R.id.item_ll);
        TextView share = helper.getView(R.id.item_share);
        TextView lick = helper.getView(R.id.item_lick);
        TextView up = helper.getView(R.id.item_up);
        TextView msg = helper.getView(R.id.item_msg);
        // The avatar falls back to the default head icon through `options`. The timestamp below
        // must be a numeric string, because it is parsed as a long before it is formatted.
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(iamge);//头像
        name.setText(item.getMember().getRealname());
        date.setText(UIUtils.ms2Date(Long.parseLong(item.getAddtime())));
        content.setText(item.getContent());
        share.setText(item.getShare_num());
        msg.setText(item.getComment_count());
        lick.setText(item.getCollection_count());
        up.setText(item.getZan_count());
        // Rows are recycled, so image views added for an earlier item must be cleared before this
        // item's images are added.
        ll.removeAllViews();
        if (item.getImage().size() != 0) {
            // One `LayoutParams` object is shared by every thumbnail, so all of them are
            // `dimen_100` square with 5 px side margins and 10 px top and bottom margins.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) mContext.getResources().getDimension(R.dimen.dimen_100),
                    (int) mContext.getResources().getDimension(R.dimen.dimen_100));
            lp.setMargins(5, 10, 5, 10);
            lp.width = (int) mContext.getResources().getDimension(R.dimen.dimen_100);
            lp.height = (int) mContext.getResources().getDimension(R.dimen.dimen_100);
            // One rounded, centre-cropped image view is created per URL in `getImage()`. For
            // example, three URLs give three thumbnails in a row.
            for (int i = 0; i < item.getImage().size(); i++) {
                RoundImageView3 img = new RoundImageView3(mContext);
                img.setLayoutParams(lp);
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(mContext).load(item.getImage().get(i)).into(img);
                ll.addView(img);
            }
        }
    }


    /**
     * Fills a service listing. The card reports its position and the call button reports the
     * item's phone number.
     */
    private void setService(BaseViewHolder helper, SearchInfoBean.DataBean item) {
        AutoLinearLayout ll = helper.getView(R.id.item_card);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row is bound, so a row
                // that has moved since binding still reports where it is now.
                if (itemClick != null)
                    itemClick.click(helper.getAdapterPosition());
            }
        });
        RoundImageView3 img = helper.getView(R.id.item_img);
        TextView tv_title = helper.getView(R.id.item_title);
        TextView tv_desc = helper.getView(R.id.item_desc);
        RoundImageView head = helper.getView(R.id.item_headicon);
        TextView contact = helper.getView(R.id.item_contact);
        TextView call = helper.getView(R.id.item_call);
        Glide.with(mContext).load(item.getMain_image()).into(img);
        tv_title.setText(item.getTitle());
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(head);
        contact.setText(item.getMember().getRealname());
        // The description joins the area and the service range with one space.
        tv_desc.setText(item.getArea() + " " + item.getLife_serve_range());
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null)
                    itemClick.call(item.getPhone());
            }
        });
    }

    /**
     * Fills a job listing with its salary range, publisher, company, location and a row of label
     * chips.
     */
    private void setWorkData(BaseViewHolder helper, SearchInfoBean.DataBean item) {
        AutoRelativeLayout ll = helper.getView(R.id.item_card);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null)
                    itemClick.click(helper.getAdapterPosition());
            }
        });
        TextView tv_title = helper.getView(R.id.item_title);
        TextView call = helper.getView(R.id.item_call);
        AutoLinearLayout label = helper.getView(R.id.item_desc_ll);
        TextView salary = helper.getView(R.id.item_salary);
        RoundImageView headimg = helper.getView(R.id.item_headimg);
        TextView fBName = helper.getView(R.id.item_fbname);
        TextView companyName = helper.getView(R.id.item_companyname);
        TextView locatoion = helper.getView(R.id.item_locatoion);
        tv_title.setText(item.getTitle());
        // The salary is shown as min, a dash, max and then 元. For example, 3000 and 5000 become
        // "3000-5000元".
        salary.setText(item.getMin_money() + "-" + item.getMax_money() + "元");
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(headimg);
        fBName.setText(item.getMember().getRealname());
        companyName.setText(item.getWork_company());
        // Location is written only when both area and distance are present; otherwise the view
        // is cleared.
        if (item.getArea() != null && item.getDistance() != null)
            locatoion.setText(item.getArea() + " " + item.getDistance() + "米");
        else
            locatoion.setText("");
        // The label chips are rebuilt from the comma-separated `label` string on every bind.
        addwalfare(label, item.getLabel());
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null)
                    itemClick.call(item.getPhone());
            }
        });
    }


    /**
     * Splits `label` on commas and inflates one chip per piece, so "a,b,c" gives three chips. An
     * empty string still gives one empty chip.
     */
    private void addwalfare(com.zhy.autolayout.AutoLinearLayout flowLayout, String label) {
        String[] split = label.split(",");
        // The container is cleared first, so a recycled row does not keep chips left over from an
        // earlier item.
        flowLayout.removeAllViews();
        for (int i = 0; i < split.length; i++) {
            RelativeLayout inflate = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_textview, null);
            TextView wefare = (TextView) inflate.findViewById(R.id.item_title);
            wefare.setText(split[i]);
            flowLayout.addView(inflate);
        }
    }

    /**
     * Fills a shop-front rental listing, which shares its layout with new houses (type 5).
     */
    private void setFacadeData(BaseViewHolder helper, SearchInfoBean.DataBean item) {
        AutoLinearLayout ll = helper.getView(R.id.item_card);
        TextView state = helper.getView(R.id.item_state);
        // The sale-status label used by new houses is hidden for this type.
        state.setVisibility(View.GONE);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null)
                    itemClick.click(helper.getAdapterPosition());
            }
        });
        RoundImageView3 img = helper.getView(R.id.item_img);
        TextView tv_title = helper.getView(R.id.item_title);
        TextView tv_desc = helper.getView(R.id.item_desc);
        TextView tv_price = helper.getView(R.id.item_price);
        RoundImageView head = helper.getView(R.id.item_headicon);
        TextView contact = helper.getView(R.id.item_contact);
        Glide.with(mContext).load(item.getMain_image()).into(img);
        tv_title.setText(item.getTitle());
        // The description reads as area, floor area in m², and minimum lease term followed by 起租.
        tv_desc.setText(item.getArea() + " 建面" + item.getHouse_mianji() + "m²" + " " + item.getHouse_zuqi() + "起租");
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(head);
        contact.setText(item.getMember().getRealname());
        // The price is the monthly rent, shown as ¥, the rent and then 元/月.
        tv_price.setText("¥" + item.getHouse_yuezu_money() + "元/月");
    }

    /**
     * Fills a car-rental listing with its driving years and daily price, and wires both the card
     * click and the call button.
     */
    private void setRentCarData(BaseViewHolder helper, SearchInfoBean.DataBean item) {
        AutoLinearLayout ll = helper.getView(R.id.item_card);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null)
                    itemClick.click(helper.getAdapterPosition());
            }
        });
        RoundImageView3 img = helper.getView(R.id.item_img);
        TextView tv_title = helper.getView(R.id.item_title);
        TextView tv_desc = helper.getView(R.id.item_desc);
        TextView tv_years = helper.getView(R.id.item_needyears);
        RoundImageView head = helper.getView(R.id.item_headicon);
        TextView contact = helper.getView(R.id.item_contact);
        TextView call = helper.getView(R.id.item_call);
        Glide.with(mContext).load(item.getMain_image()).into(img);
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(head);
        tv_title.setText(item.getTitle());
        contact.setText(item.getMember().getRealname());
        tv_years.setText("驾龄" + item.getCar_driving_year() + "年");
        tv_desc.setText(item.getCar_money() + "元/天");
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null)
                    itemClick.call(item.getPhone());
            }
        });
    }


    /**
     * Fills a new-house listing. Its status label shows the `house_shou` value and its price is
     * per square metre.
     */
    private void setNewHouseData(BaseViewHolder helper, SearchInfoBean.DataBean item) {
        AutoLinearLayout ll = helper.getView(R.id.item_card);
        TextView state = helper.getView(R.id.item_state);
        state.setText(item.getHouse_shou());
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null)
                    itemClick.click(helper.getAdapterPosition());
            }
        });
        RoundImageView3 img = helper.getView(R.id.item_img);
        TextView tv_title = helper.getView(R.id.item_title);
        TextView tv_desc = helper.getView(R.id.item_desc);
        TextView tv_price = helper.getView(R.id.item_price);
        RoundImageView head = helper.getView(R.id.item_headicon);
        TextView contact = helper.getView(R.id.item_contact);
        Glide.with(mContext).load(item.getMain_image()).into(img);
        tv_title.setText(item.getTitle());
        // The description reads as area, floor area in m², and opening date followed by 开盘.
        tv_desc.setText(item.getArea() + " 建面" + item.getHouse_mianji() + "m²" + " " + item.getHouse_kaipan() + "开盘");
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(head);
        contact.setText(item.getMember().getRealname());
        tv_price.setText("¥" + item.getHouse_danjia() + "元/m²");
    }

    /**
     * Fills a second-hand house listing with its area, floor area and price per square metre.
     */
    private void setHouseData(BaseViewHolder helper, SearchInfoBean.DataBean item) {
        AutoLinearLayout ll = helper.getView(R.id.item_card);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null)
                    itemClick.click(helper.getAdapterPosition());
            }
        });
        RoundImageView3 img = helper.getView(R.id.item_img);
        TextView tv_title = helper.getView(R.id.item_title);
        TextView tv_desc = helper.getView(R.id.item_desc);
        TextView tv_price = helper.getView(R.id.item_price);
        RoundImageView head = helper.getView(R.id.item_headicon);
        TextView contact = helper.getView(R.id.item_contact);
        Glide.with(mContext).load(item.getMain_image()).into(img);
        tv_title.setText(item.getTitle());
        tv_desc.setText(item.getArea() + "  建面" + item.getHouse_mianji() + "m²");
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(head);
        contact.setText(item.getMember().getRealname());
        tv_price.setText("¥" + item.getHouse_danjia() + "元/m²");
    }

    /**
     * Fills a carpool listing with its departure and arrival times and places, date, free seats
     * and fare.
     */
    private void setPinCarData(BaseViewHolder helper, SearchInfoBean.DataBean item) {
        AutoLinearLayout ll = helper.getView(R.id.item_card);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null)
                    itemClick.click(helper.getAdapterPosition());
            }
        });
        TextView startTime = helper.getView(R.id.item_starttime);
        TextView startAddress = helper.getView(R.id.item_startaddress);
        TextView endTime = helper.getView(R.id.item_endtime);
        TextView endAddress = helper.getView(R.id.item_endaddress);
        TextView price = helper.getView(R.id.item_price);
        TextView empty = helper.getView(R.id.item_empty_counts);
        TextView startDate = helper.getView(R.id.iitem_startdate);
        TextView call = helper.getView(R.id.item_call);
        startTime.setText(item.getCar_chufa_time());
        startAddress.setText(item.getCar_chufadi());
        endTime.setText(item.getCar_daoda_time());
        endAddress.setText(item.getCar_mudidi());
        // The free seats appear as a label, the count and then 个. For example, 3 becomes
        // "空余座位:3个".
        empty.setText("空余座位:" + item.getCar_kongyu() + "个");
        startDate.setText(item.getCar_chufa_date());

        // With no fare, the price view is cleared.
        if (item.getCar_pin_money() != null) {
            // Any fare text containing 面议 is replaced by the fixed "可面议" label. Other values get
            // 元/人 added, so 50 becomes "50元/人".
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
                if (itemClick != null)
                    itemClick.call(item.getPhone());
            }
        });
    }

    /**
     * Fills both car listing types, which share one layout.
     */
    private void setCarData(BaseViewHolder helper, SearchInfoBean.DataBean item) {
        AutoLinearLayout ll = helper.getView(R.id.item_card);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null)
                    itemClick.click(helper.getAdapterPosition());
            }
        });
        RoundImageView3 img = helper.getView(R.id.item_img);
        TextView tv_title = helper.getView(R.id.item_title);
        TextView tv_desc = helper.getView(R.id.item_desc);
        RoundImageView head = helper.getView(R.id.item_headicon);
        TextView contact = helper.getView(R.id.item_contact);
        Glide.with(mContext).load(item.getMain_image()).into(img);
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(head);
        tv_title.setText(item.getTitle());
        contact.setText(item.getMember().getRealname());
        // The price line is chosen by type. Type "1" shows the min-max guide price in 万元, so 10
        // and 15 become "指导价:10-15万元". Any other type shows the single sale price in 元.
        if (item.getTem_type().equals("1")) {
            tv_desc.setText("指导价:" + item.getMin_money() + "-" + item.getMax_money() + "万元");
        } else {
            tv_desc.setText("售价:" + item.getCar_money() + "元");
        }

    }

    /**
     * Callback for row actions. `click` receives the row's adapter position from a card tap, and
     * `call` receives the item's phone string from a call-button tap.
     */
    public interface ItemClick {
        void click(int position);

        void call(String phone);
    }

    /**
     * Holds the optional listener. Every click handler checks it for null when the click happens,
     * so clicks before it is set do nothing.
     */
    ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

}
