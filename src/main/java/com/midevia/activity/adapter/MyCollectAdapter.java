/*
 * Shows a user's published listings in a scrolling list, with eleven item types drawn from nine
 * row layouts. Each item's tem_type string is parsed to an int, and the multi-type delegate maps
 * that number to a layout. convert then switches on the same number to a type-specific binder.
 * Each binder fills text, loads images with Glide and styles a review-state badge from the enabled
 * flag. The only state the rows share is the avatar RequestOptions built once in the constructor.
 * Rows are bound into recycled holders, so the binders clear their dynamic containers before
 * adding children.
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
import com.midevia.bean.MyReleaseLstBean;
import com.midevia.util.UIUtils;
import com.midevia.weights.RoundImageView;
import com.midevia.weights.RoundImageView3;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Rows are DataBean items. Their tem_type must be a decimal string from 1 to 11 for the item to
 * get both a registered layout and a binder in convert.
 */
public class MyCollectAdapter extends BaseQuickAdapter<MyReleaseLstBean.DataBean, BaseViewHolder> {

    /**
     * Glide options for avatar loads that apply them: headicon shows while the image loads and if
     * it fails. Main images, and the avatars in the number-book and hometown rows, load without
     * these options, so they get no placeholder.
     */
    RequestOptions options;

    public MyCollectAdapter() {
        // Starts with no data of its own; items are supplied later through the base adapter.
        super(null);
        options = new RequestOptions();
        options.error(R.mipmap.headicon);
        options.placeholder(R.mipmap.headicon);
        // The delegate must be installed before any row is created, because the base adapter asks
        // it for each item's view type. The registrations that follow pair types 1 and 2 with one
        // car layout and types 5 and 7 with one house layout. All other types get a layout of
        // their own.
        setMultiTypeDelegate(new MultiTypeDelegate<MyReleaseLstBean.DataBean>() {
            // Integer.parseInt means a null or non-numeric tem_type throws NumberFormatException
            // during layout. For example "3" gives type 3, but "3 " fails.
            @Override
            protected int getItemType(MyReleaseLstBean.DataBean entity) {
                //根据你的实体类来判断布局类型
                return Integer.parseInt(entity.getTem_type());
            }
        });

        //给每种布局绑定对应关系,此处的 type 就是上面实体类中我们标识的 type
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_mymaincarinfo)
                .registerItemType(2, R.layout.item_mymaincarinfo)
                .registerItemType(3, R.layout.item_mymainpincar)
                .registerItemType(4, R.layout.item_mymainrentcar)
                .registerItemType(5, R.layout.item_mymainhouseinfo)
                .registerItemType(6, R.layout.item_mymainsecondhouse)
                .registerItemType(7, R.layout.item_mymainhouseinfo)
                .registerItemType(8, R.layout.item_mymainworkinfo)
                .registerItemType(9, R.layout.item_mymainrviceinfo)
                .registerItemType(10, R.layout.item_mynumberbook)/**签号**/
                .registerItemType(11, R.layout.item_hometown3);
        /**家乡*/
    }
    /**
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyReleaseLstBean.DataBean item) {
        // The view type here is the number the delegate parsed from tem_type, so each binder
        // always runs against the layout registered for it. Types 1 and 2 share a binder, which
        // branches on tem_type again. A type outside 1–11 matches no case, and the row stays
        // unbound.
        switch (helper.getItemViewType()) {
            case 1:
                setCarData(helper, item);
                break;
            case 2:
                setCarData(helper, item);
                break;
            case 3:
                setPinCarData(helper, item);
                break;

            case 4:
                setRentCarData(helper, item);
                break;
            case 5:
                setNewHouseData(helper, item);
                break;
            case 6:
                setHouseData(helper, item);
                break;
            case 7:
                setFacadeData(helper, item);
                break;
            case 8:
                setWorkData(helper, item);
                break;
            case 9:
                setService(helper, item);
                break;
            case 10:
                setNumberBook(helper, item);
                break;
            case 11:
                setHomeTownData(helper, item);
                break;
        }
    }

    /**
     * Fills a type 10 row with the title, the poster's real name, the phone, the main image and
     * the avatar, then sets the badge. getMember() is dereferenced twice, so a null member throws
     * before the images load.
     */
    private void setNumberBook(BaseViewHolder helper, MyReleaseLstBean.DataBean item) {
        RoundImageView3 img = helper.getView(R.id.item_img);
        RoundImageView headIcon = helper.getView(R.id.item_headicon);
        TextView state = helper.getView(R.id.item_state);
        helper.setText(R.id.item_title, item.getTitle());
        helper.setText(R.id.item_contact, item.getMember().getRealname());
        helper.setText(R.id.item_num, item.getPhone());
        Glide.with(mContext)
                .load(item.getMain_image())
                .into(img);

        Glide.with(mContext)
                .load(item.getMember().getAvatar())
                .into(headIcon);

        // This badge logic is repeated in every binder. "1" hides the badge, "2" shows red
        // rejected text and "0" shows green under-review text. A null enabled throws
        // NullPointerException. Any other string leaves the badge as the last bind of this
        // recycled holder set it.
        if (item.getEnabled().equals("1")) {
            state.setVisibility(View.GONE);
        } else if (item.getEnabled().equals("2")) {
            state.setVisibility(View.VISIBLE);
            state.setText("已拒绝 ");
            state.setVisibility(View.VISIBLE);
            state.setTextColor(mContext.getResources().getColor(R.color.red));
            state.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_red));
        } else if (item.getEnabled().equals("0")) {
            state.setText("审核中");
            state.setVisibility(View.VISIBLE);
            state.setTextColor(mContext.getResources().getColor(R.color.green));
            state.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_green));
        }
    }

    /**
     * Fills a type 11 post: avatar (loaded without the shared options), name, post time, content,
     * four counters, the badge, and one image view per picture URL.
     */
    private void setHomeTownData(BaseViewHolder helper, MyReleaseLstBean.DataBean item) {
        TextView share = (TextView) helper.getView(R.id.item_share);
        TextView lick = (TextView) helper.getView(R.id.item_lick);
        TextView up = (TextView) helper.getView(R.id.item_up);
        TextView msg = (TextView) helper.getView(R.id.item_msg);
        TextView state = helper.getView(R.id.item_state);
        RoundImageView headImg = (RoundImageView) helper.getView(R.id.item_headimg);
        TextView nickName = (TextView) helper.getView(R.id.item_nickname);
        TextView date = (TextView) helper.getView(R.id.item_date);
        TextView content = (TextView) helper.getView(R.id.item_content);
        AutoLinearLayout ll = helper.getView(R.id.item_ll);

        Glide.with(mContext)
                .load(item.getMember().getAvatar())
                .into(headImg);
        nickName.setText(item.getMember().getRealname());


        // addtime must be a decimal string. It is parsed to a long and passed to UIUtils.ms2Date,
        // so a null or non-numeric value throws NumberFormatException before the content text is
        // set.
        date.setText(UIUtils.ms2Date(Long.parseLong(item.getAddtime())));
        content.setText(item.getContent());


        share.setText(item.getShare_num());
        msg.setText(item.getComment_count());
        lick.setText(item.getCollection_count());
        up.setText(item.getZan_count());


        if (item.getEnabled().equals("1")) {
            state.setVisibility(View.GONE);
        } else if (item.getEnabled().equals("2")) {
            state.setVisibility(View.VISIBLE);
            state.setText("已拒绝 ");
            state.setVisibility(View.VISIBLE);
            state.setTextColor(mContext.getResources().getColor(R.color.red));
            state.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_red));
        } else if (item.getEnabled().equals("0")) {
            state.setText("审核中");
            state.setVisibility(View.VISIBLE);
            state.setTextColor(mContext.getResources().getColor(R.color.green));
            state.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_green));
        }

        // Removes the pictures left by the previous item bound to this holder; without this,
        // thumbnails would build up with each rebind. A null image list throws here. An empty list
        // leaves the strip empty.
        ll.removeAllViews();
        if (item.getImage().size() != 0) {
            // A single LayoutParams instance is shared by every picture in the row. It is square
            // at dimen_100, with 5px side margins and 10px top and bottom margins, since
            // setMargins takes pixels.
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams((int) mContext.getResources().getDimension(R.dimen.dimen_100),
                            (int) mContext.getResources().getDimension(R.dimen.dimen_100));

            params.setMargins(5, 10, 5, 10);
            params.width=(int) mContext.getResources().getDimension(R.dimen.dimen_100);
            params.height=(int) mContext.getResources().getDimension(R.dimen.dimen_100);
            // Each URL gets a new centre-cropped view, added in list order. For example, three
            // URLs produce three thumbnails left to right.
            for (int i = 0; i < item.getImage().size(); i++) {
                RoundImageView3 im = new RoundImageView3(mContext);
                im.setLayoutParams(params);
                im.setScaleType(ImageView.ScaleType.CENTER_CROP);

                Glide.with(mContext).load(item.getImage().get(i)).into(im);
                ll.addView(im);
            }
        }
    }

    /**
     * Fills a type 9 row: main image, title, avatar with the shared placeholder, and real name.
     * The description joins area and service range with one space, so "A" and "B" show "A B".
     */
    private void setService(BaseViewHolder helper, MyReleaseLstBean.DataBean item) {
        TextView state = helper.getView(R.id.item_state);
        RoundImageView3 img = helper.getView(R.id.item_img);
        TextView title = helper.getView(R.id.item_title);

        TextView desc = helper.getView(R.id.item_desc);
        RoundImageView headIcon = helper.getView(R.id.item_headicon);
        TextView contact = helper.getView(R.id.item_contact);

        Glide.with(mContext)
                .load(item.getMain_image())
                .into(img);

        title.setText(item.getTitle());

        Glide.with(mContext)
                .load(item.getMember().getAvatar())
                .apply(options)
                .into(headIcon);
        contact.setText(item.getMember().getRealname());
        desc.setText(item.getArea() + " " + item.getLife_serve_range());

        if (item.getEnabled().equals("1")) {
            state.setVisibility(View.GONE);
        } else if (item.getEnabled().equals("2")) {
            state.setVisibility(View.VISIBLE);
            state.setText("已拒绝 ");
            state.setVisibility(View.VISIBLE);
            state.setTextColor(mContext.getResources().getColor(R.color.red));
            state.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_red));
        } else if (item.getEnabled().equals("0")) {
            state.setText("审核中");
            state.setVisibility(View.VISIBLE);
            state.setTextColor(mContext.getResources().getColor(R.color.green));
            state.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_green));
        }
    }

    /**
     * Fills a type 8 row and then its tag strip. Salary joins the two bounds: min "3000" and max
     * "5000" show "3000-5000元". Location appends the distance in metres, for example area "X" and
     * distance "200" give "X 200米".
     */
    private void setWorkData(BaseViewHolder helper, MyReleaseLstBean.DataBean item) {
        TextView state = helper.getView(R.id.item_state);
        TextView title = helper.getView(R.id.item_title);
        AutoLinearLayout ll = helper.getView(R.id.item_desc_ll);
        TextView salary = (TextView) helper.getView(R.id.item_salary);
        RoundImageView headImg = (RoundImageView) helper.getView(R.id.item_headimg);
        TextView fbname = (TextView) helper.getView(R.id.item_fbname);
        TextView companyName = (TextView) helper.getView(R.id.item_companyname);
        TextView location = (TextView) helper.getView(R.id.item_locatoion);
        title.setText(item.getTitle());
        salary.setText(item.getMin_money() + "-" + item.getMax_money() + "元");
        Glide.with(mContext)
                .load(item.getMember().getAvatar())
                .apply(options)
                .into(headImg);
        fbname.setText(item.getMember().getRealname());
        companyName.setText(item.getWork_company());
        location.setText(item.getArea() + " " + item.getDistance() + "米");

        if (item.getEnabled().equals("1")) {
            state.setVisibility(View.GONE);
        } else if (item.getEnabled().equals("2")) {
            state.setVisibility(View.VISIBLE);
            state.setText("已拒绝 ");
            state.setVisibility(View.VISIBLE);
            state.setTextColor(mContext.getResources().getColor(R.color.red));
            state.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_red));
        } else if (item.getEnabled().equals("0")) {
            state.setText("审核中");
            state.setVisibility(View.VISIBLE);
            state.setTextColor(mContext.getResources().getColor(R.color.green));
            state.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_green));
        }
        // Tags are rebuilt on every bind. getLabel() must not be null, because addwalfare splits
        // it.
        addwalfare(ll, item.getLabel());
    }

    /**
     * Replaces the container's children with one inflated tag per comma-separated label, so
     * "a,b,c" yields three tags. An empty string still yields one empty tag, because split returns
     * a single empty element. "a,b," yields two tags, because split drops trailing empty strings.
     */
    private void addwalfare(AutoLinearLayout flowlayout, String labels) {
        String[] label = labels.split(",");
        // Clearing first matters because the holder is recycled; without it, the previous item's
        // tags would stay beside the new ones.
        flowlayout.removeAllViews();
        RelativeLayout view;
        View children;
        TextView childrenTV;
        for (int i = 0; i < label.length; i++) {
            // The view is inflated with no parent, so the root's layout attributes are not
            // applied, and addView gives it the container's default params.
            view = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_textview, null);
            children = view.findViewById(R.id.item_title);
            childrenTV = (TextView) children;
            childrenTV.setText(label[i]);
            flowlayout.addView(view);
        }
    }

    /**
     * Fills a type 7 row on the layout shared with type 5. Here the extra house-state label is
     * hidden, while setNewHouseData fills it. Because 5 and 7 are different view types,
     * RecyclerView does not hand a holder bound for one to the other.
     */
    private void setFacadeData(BaseViewHolder helper, MyReleaseLstBean.DataBean item) {
        TextView state1 = helper.getView(R.id.item_housestate);
        state1.setVisibility(View.GONE);
        TextView state = helper.getView(R.id.item_state);
        RoundImageView3 img = helper.getView(R.id.item_img);
        TextView title = helper.getView(R.id.item_title);

        TextView desc = helper.getView(R.id.item_desc);
        TextView price = helper.getView(R.id.item_price);
        RoundImageView headIcon = helper.getView(R.id.item_headicon);
        TextView contact = helper.getView(R.id.item_contact);

        Glide.with(mContext)
                .load(item.getMain_image())
                .into(img);

        title.setText(item.getTitle());
        // For example, area "X", mianji "80" and zuqi "1年" give "X 建面80m² 1年起租".
        desc.setText(item.getArea() + " 建面" + item.getHouse_mianji() + "m² " + item.getHouse_zuqi() + "起租");

        Glide.with(mContext)
                .load(item.getMember().getAvatar())
                .apply(options)
                .into(headIcon);
        contact.setText(item.getMember().getRealname());
        // For example, yuezu "3000" shows "¥3000元/月".
        price.setText("¥" + item.getHouse_yuezu_money() + "元/月");


        if (item.getEnabled().equals("1")) {
            state.setVisibility(View.GONE);
        } else if (item.getEnabled().equals("2")) {
            state.setVisibility(View.VISIBLE);
            state.setText("已拒绝 ");
            state.setVisibility(View.VISIBLE);
            state.setTextColor(mContext.getResources().getColor(R.color.red));
            state.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_red));
        } else if (item.getEnabled().equals("0")) {
            state.setText("审核中");
            state.setVisibility(View.VISIBLE);
            state.setTextColor(mContext.getResources().getColor(R.color.green));
            state.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_green));
        }
    }

    /**
     * Fills a type 4 row: main image, avatar with the placeholder, title and name. Driving years
     * are wrapped as "驾龄" + value + "年", so 5 shows "驾龄5年". The daily price, for example "200",
     * shows "200元/天".
     */
    private void setRentCarData(BaseViewHolder helper, MyReleaseLstBean.DataBean item) {
        TextView state = helper.getView(R.id.item_state);
        RoundImageView3 img = (RoundImageView3) helper.getView(R.id.item_img);
        TextView title = (TextView) helper.getView(R.id.item_title);

        TextView desc = (TextView) helper.getView(R.id.item_desc);
        TextView needyears = (TextView) helper.getView(R.id.item_needyears);
        RoundImageView headIcon = (RoundImageView) helper.getView(R.id.item_headicon);
        TextView contact = (TextView) helper.getView(R.id.item_contact);

        Glide.with(mContext)
                .load(item.getMain_image())
                .into(img);

        Glide.with(mContext)
                .load(item.getMember().getAvatar())
                .apply(options)
                .into(headIcon);

        title.setText(item.getTitle());
        contact.setText(item.getMember().getRealname());
        needyears.setText("驾龄" + item.getCar_driving_year() + "年");
        desc.setText(item.getCar_money() + "元/天");


        if (item.getEnabled().equals("1")) {
            state.setVisibility(View.GONE);
        } else if (item.getEnabled().equals("2")) {
            state.setVisibility(View.VISIBLE);
            state.setText("已拒绝 ");
            state.setVisibility(View.VISIBLE);
            state.setTextColor(mContext.getResources().getColor(R.color.red));
            state.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_red));
        } else if (item.getEnabled().equals("0")) {
            state.setText("审核中");
            state.setVisibility(View.VISIBLE);
            state.setTextColor(mContext.getResources().getColor(R.color.green));
            state.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_green));
        }
    }

    /**
     * Fills a type 5 row. It matches type 7, except that it fills the extra label with house_shou
     * and ends the description with house_kaipan followed by 开盘.
     */
    private void setNewHouseData(BaseViewHolder helper, MyReleaseLstBean.DataBean item) {
        TextView state1 = helper.getView(R.id.item_housestate);
        // The label's visibility is not set here and stays as the layout inflates it, since type 7
        // holders, which hide it, are not reused for type 5.
        state1.setText(item.getHouse_shou());

        TextView state = helper.getView(R.id.item_state);
        RoundImageView3 img = helper.getView(R.id.item_img);
        TextView title = helper.getView(R.id.item_title);

        TextView desc = helper.getView(R.id.item_desc);
        TextView price = helper.getView(R.id.item_price);
        RoundImageView headIcon = helper.getView(R.id.item_headicon);
        TextView contact = helper.getView(R.id.item_contact);

        Glide.with(mContext)
                .load(item.getMain_image())
                .into(img);

        title.setText(item.getTitle());
        desc.setText(item.getArea() + " 建面" + item.getHouse_mianji() + "m² " + item.getHouse_kaipan() + "开盘");

        Glide.with(mContext)
                .load(item.getMember().getAvatar())
                .apply(options)
                .into(headIcon);
        contact.setText(item.getMember().getRealname());
        // Unit price per square metre: danjia "12000" shows "¥12000元/m²".
        price.setText("¥" + item.getHouse_danjia() + "元/m²");


        if (item.getEnabled().equals("1")) {
            state.setVisibility(View.GONE);
        } else if (item.getEnabled().equals("2")) {
            state.setVisibility(View.VISIBLE);
            state.setText("已拒绝 ");
            state.setVisibility(View.VISIBLE);
            state.setTextColor(mContext.getResources().getColor(R.color.red));
            state.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_red));
        } else if (item.getEnabled().equals("0")) {
            state.setText("审核中");
            state.setVisibility(View.VISIBLE);
            state.setTextColor(mContext.getResources().getColor(R.color.green));
            state.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_green));
        }
    }

    /**
     * Fills a type 6 row. Unlike types 5 and 7, the description has no space before 建面, so area
     * "X" and mianji "90" give "X建面90m²".
     */
    private void setHouseData(BaseViewHolder helper, MyReleaseLstBean.DataBean item) {
        TextView state = helper.getView(R.id.item_state);
        RoundImageView3 img = helper.getView(R.id.item_img);
        TextView title = helper.getView(R.id.item_title);

        TextView desc = helper.getView(R.id.item_desc);
        TextView price = helper.getView(R.id.item_price);
        RoundImageView headIcon = helper.getView(R.id.item_headicon);
        TextView contact = helper.getView(R.id.item_contact);

        Glide.with(mContext)
                .load(item.getMain_image())
                .into(img);

        title.setText(item.getTitle());
        desc.setText(item.getArea() + "建面" + item.getHouse_mianji() + "m²");

        Glide.with(mContext)
                .load(item.getMember().getAvatar())
                .apply(options)
                .into(headIcon);
        contact.setText(item.getMember().getRealname());
        price.setText("¥" + item.getHouse_danjia() + "元/m²");


        if (item.getEnabled().equals("1")) {
            state.setVisibility(View.GONE);
        } else if (item.getEnabled().equals("2")) {
            state.setVisibility(View.VISIBLE);
            state.setText("已拒绝 ");
            state.setVisibility(View.VISIBLE);
            state.setTextColor(mContext.getResources().getColor(R.color.red));
            state.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_red));
        } else if (item.getEnabled().equals("0")) {
            state.setText("审核中");
            state.setVisibility(View.VISIBLE);
            state.setTextColor(mContext.getResources().getColor(R.color.green));
            state.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_green));
        }
    }

    /**
     * Fills a type 3 row from the car_* fields: departure and arrival times and places, the
     * departure date, free seats and a per-person price. This row loads no images.
     */
    private void setPinCarData(BaseViewHolder helper, MyReleaseLstBean.DataBean item) {
        TextView state = helper.getView(R.id.item_state);
        TextView startTimer = helper.getView(R.id.item_starttime);
        TextView startAddress = helper.getView(R.id.item_startaddress);
        TextView endTimer = helper.getView(R.id.item_endtime);
        TextView endAddress = helper.getView(R.id.item_endaddress);
        TextView price = helper.getView(R.id.item_price);
        TextView emptyCounts = helper.getView(R.id.item_empty_counts);
        TextView startDate = helper.getView(R.id.iitem_startdate);

        startTimer.setText(item.getCar_chufa_time());
        startAddress.setText(item.getCar_chufadi());
        endTimer.setText(item.getCar_daoda_time());
        endAddress.setText(item.getCar_mudidi());
        // For example, a free-seat value of 2 shows "空余座位:2个".
        emptyCounts.setText("空余座位:" + item.getCar_kongyu() + "个");
        startDate.setText(item.getCar_chufa_date());
        // A null price clears the price text. Any value containing "面议" replaces the amount with
        // fixed text. Otherwise "30" shows as "30元/人".
        if (item.getCar_pin_money() != null) {
            if (item.getCar_pin_money().contains("面议")) {
                price.setText("可面议");
            } else {
                price.setText(item.getCar_pin_money() + "元/人");
            }
        } else {
            price.setText("");
        }

        if (item.getEnabled().equals("1")) {
            state.setVisibility(View.GONE);
        } else if (item.getEnabled().equals("2")) {
            state.setVisibility(View.VISIBLE);
            state.setText("已拒绝 ");
            state.setVisibility(View.VISIBLE);
            state.setTextColor(mContext.getResources().getColor(R.color.red));
            state.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_red));
        } else if (item.getEnabled().equals("0")) {
            state.setText("审核中");
            state.setVisibility(View.VISIBLE);
            state.setTextColor(mContext.getResources().getColor(R.color.green));
            state.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_green));
        }
    }

    /**
     * Shared by types 1 and 2, which inflate the same layout. Both load the main image and the
     * avatar with the placeholder. Only the price line depends on which type the item is.
     */
    private void setCarData(BaseViewHolder helper, MyReleaseLstBean.DataBean item) {
        TextView state = helper.getView(R.id.item_state);
        RoundImageView3 img = helper.getView(R.id.item_img);
        TextView title = helper.getView(R.id.item_title);

        TextView desc = helper.getView(R.id.item_desc);
        RoundImageView headIcon = helper.getView(R.id.item_headicon);
        TextView contact = helper.getView(R.id.item_contact);

        Glide.with(mContext)
                .load(item.getMain_image())
                .into(img);
        Glide.with(mContext)
                .load(item.getMember().getAvatar())
                .apply(options)
                .into(headIcon);

        title.setText(item.getTitle());
        contact.setText(item.getMember().getRealname());

        if (item.getEnabled().equals("1")) {
            state.setVisibility(View.GONE);
        } else if (item.getEnabled().equals("2")) {
            state.setVisibility(View.VISIBLE);
            state.setText("已拒绝");
            state.setVisibility(View.VISIBLE);
            state.setTextColor(mContext.getResources().getColor(R.color.red));
            state.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_red));
        } else if (item.getEnabled().equals("0")) {
            state.setText("审核中");
            state.setVisibility(View.VISIBLE);
            state.setTextColor(mContext.getResources().getColor(R.color.green));
            state.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shoke_green));
        }
        // Type 1 shows a range in 万元: min "10" and max "15" show "指导价:10-15万元". Every other
        // tem_type reaching here shows car_money, so "8000" shows "售价:8000元".
        if (item.getTem_type().equals("1")) {
            desc.setText("指导价:" + item.getMin_money() + "-" + item.getMax_money() + "万元");
        } else {
            desc.setText("售价:" + item.getCar_money() + "元");
        }
    }
}
