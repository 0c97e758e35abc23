/*
 * Binds a RecyclerView list of collected InfoDataBean.DataBean entries, which use eleven item
 * types. The constructor maps each bean's tem_type to a row layout through a MultiTypeDelegate.
 * convert switches on the same number and calls the matching set… method, which fills the row's
 * views, loads images with Glide and wires its buttons. Rows pass user actions to the one
 * ItemClick held in itemClick: opening an entry by adapter position, dialing a phone number, or
 * dropping the entry from the collection by id. Each callback checks itemClick for null when the
 * click happens, so setItemClick may be called before or after rows are bound.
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

public class MyCollectAdapter2 extends BaseQuickAdapter<InfoDataBean.DataBean, BaseViewHolder> {


    /**
     * Receives the clicks from all rows. Until setItemClick is called it is null, and every
     * handler then does nothing.
     */
    ItemClick itemClick;

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Built once in the constructor. It makes Glide show headicon while loading and on error, and
     * it is applied only to member avatar loads. setNumberBook loads its avatar without it, and no
     * main image uses it.
     */
    RequestOptions options;

    public MyCollectAdapter2() {
        // Passes no initial data list. Layouts come from the delegate set below, not from a single
        // layout id.
        super(null);
        options = new RequestOptions();
        options.error(R.mipmap.headicon);
        options.placeholder(R.mipmap.headicon);
        // A row's view type is the bean's tem_type. The number returned here is both the key
        // registered below and the value convert switches on.
        setMultiTypeDelegate(new MultiTypeDelegate<InfoDataBean.DataBean>() {
            @Override
            protected int getItemType(InfoDataBean.DataBean infoBean) {
                return infoBean.getTem_type();
            }
        });
        // Types 1 and 2 share item_collectcarinfo, and types 5 and 7 share item_collecthouseinfo.
        // Their set… methods differ only in which fields they fill and show.
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_collectcarinfo)
                .registerItemType(2, R.layout.item_collectcarinfo)
                .registerItemType(3, R.layout.item_collectpincar)
                .registerItemType(4, R.layout.item_collectrentcar)
                .registerItemType(5, R.layout.item_collecthouseinfo)
                .registerItemType(6, R.layout.item_collectsecondhouseinfo)
                .registerItemType(7, R.layout.item_collecthouseinfo)
                .registerItemType(8, R.layout.item_collectworkinfo)
                .registerItemType(9, R.layout.item_collectserviceinfo)
                .registerItemType(10, R.layout.item_collectnumbook)
                .registerItemType(11, R.layout.item_collecthometown);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoDataBean.DataBean item) {
        // getItemViewType returns the tem_type the delegate chose, so each case gets a holder
        // inflated from the layout registered for that number. Any other number falls to default
        // and the row is left unbound.
        switch (helper.getItemViewType()) {
            // Types 1 and 2 both go to setCarData, which reads tem_type again to choose the price
            // text.
            case 1://指导车
                setCarData(helper, item);
                break;
            case 2://销售车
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
            case 7://门面房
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
                setHomeTown(helper, item);
                break;
            default:

                break;
        }
    }

    /**
     * Fills a number-book row with title, contact name, phone, main image and avatar. Unlike the
     * other rows it wires no card or row click, only the cancel-collect button.
     */
    private void setNumberBook(BaseViewHolder helper, InfoDataBean.DataBean item) {
        RoundImageView3 img = helper.getView(R.id.item_img);
        RoundImageView headIcon = helper.getView(R.id.item_headicon);
        helper.setText(R.id.item_title, item.getTitle());
        helper.setText(R.id.item_contact, item.getMember().getRealname());
        helper.setText(R.id.item_num, item.getPhone());
        Glide.with(mContext).load(item.getMain_image()).into(img);
        Glide.with(mContext).load(item.getMember().getAvatar()).into(headIcon);

        // The listener is replaced on every bind, so a recycled row reports the id of the bean it
        // shows now, not one bound to it earlier.
        helper.getView(R.id.item_cancelcollect).setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.discollect(item.getId());
            }
        });
    }

    /**
     * Fills a hometown post row with avatar, name, formatted add time, text and a strip of images.
     * The whole itemView opens the entry here, not an inner card.
     */
    private void setHomeTown(BaseViewHolder helper, InfoDataBean.DataBean item) {
        RoundImageView headImg = helper.getView(R.id.item_headimg);
        TextView nickname = helper.getView(R.id.item_nickname);
        TextView date = helper.getView(R.id.item_date);
        TextView content = helper.getView(R.id.item_content);
        AutoLinearLayout container = helper.getView(R.id.item_ll);

        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(headImg);
        nickname.setText(item.getMember().getRealname());
        // addtime must hold a decimal long. Long.parseLong throws NumberFormatException otherwise,
        // for example on an empty string.
        date.setText(UIUtils.ms2Date(Long.parseLong(item.getAddtime())));
        content.setText(item.getContent());
        helper.itemView.setOnClickListener(v -> {
            if (itemClick != null) {
                // The position is read when the click happens, not captured at bind time, so it
                // stays right after rows above are inserted or removed.
                itemClick.click(helper.getAdapterPosition());
            }
        });

        helper.getView(R.id.item_cancelcollect).setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.discollect(item.getId());
            }
        });

        //添加图片
        container.removeAllViews();
        // The clear just above stops a recycled row from keeping the previous post's images. With
        // an empty image list the container stays empty.
        if (item.getImage().size() != 0) {
            int width = (int) mContext.getResources().getDimension(R.dimen.dimen_100);
            int height = (int) mContext.getResources().getDimension(R.dimen.dimen_100);
            // One LayoutParams instance, a dimen_100 square with 5 px side margins and 10 px top
            // and bottom margins, is shared by every image added in the loop.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            layoutParams.setMargins(5, 10, 5, 10);
            layoutParams.width = (int) mContext.getResources().getDimension(R.dimen.dimen_100);
            layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.dimen_100);
            for (int i = 0; i < item.getImage().size(); i++) {
                RoundImageView3 imageView = new RoundImageView3(mContext);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each list element is cast to String and used as the Glide source, with no
                // placeholder options.
                Glide.with(mContext).load((String) item.getImage().get(i)).into(imageView);
                container.addView(imageView);
            }

        }
    }

    /**
     * Fills a service row with main image, title, avatar, contact name, and a desc of area and
     * service range joined by a space. The card opens the entry, and item_call passes the bean's
     * phone to call.
     */
    private void setService(BaseViewHolder helper, InfoDataBean.DataBean item) {
        AutoLinearLayout card = helper.getView(R.id.item_card);
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null)
                    itemClick.click(helper.getAdapterPosition());
            }
        });
        RoundImageView3 img = helper.getView(R.id.item_img);
        TextView title = helper.getView(R.id.item_title);
        TextView desc = helper.getView(R.id.item_desc);
        RoundImageView headIcon = helper.getView(R.id.item_headicon);
        TextView contact = helper.getView(R.id.item_contact);
        TextView callView = helper.getView(R.id.item_call);
        Glide.with(mContext).load(item.getMain_image()).into(img);
        title.setText(item.getTitle());
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(headIcon);
        contact.setText(item.getMember().getRealname());
        desc.setText(item.getArea() + " " + item.getLife_serve_range());
        callView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null)
                    itemClick.call(item.getPhone());
            }
        });
        helper.getView(R.id.item_cancelcollect).setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.discollect(item.getId());
            }
        });
    }

    /**
     * Fills a job row. min_money 3000 and max_money 5000 give "3000-5000元". The location is area,
     * a space, distance and 米. The label string becomes one tag per comma-separated part, built by
     * addwalfare.
     */
    private void setWorkData(BaseViewHolder helper, InfoDataBean.DataBean item) {
        AutoRelativeLayout card = helper.getView(R.id.item_card);
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null)
                    itemClick.click(helper.getAdapterPosition());
            }
        });
        TextView title = helper.getView(R.id.item_title);
        AutoLinearLayout descLayout = helper.getView(R.id.item_desc_ll);
        TextView salary = helper.getView(R.id.item_salary);
        RoundImageView headImg = helper.getView(R.id.item_headimg);
        TextView fbName = helper.getView(R.id.item_fbname);
        TextView companyName = helper.getView(R.id.item_companyname);
        TextView location = helper.getView(R.id.item_locatoion);
        title.setText(item.getTitle());
        salary.setText(item.getMin_money() + "-" + item.getMax_money() + "元");
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(headImg);
        fbName.setText(item.getMember().getRealname());
        companyName.setText(item.getWork_company());
        location.setText(item.getArea() + " " + item.getDistance() + "米");
        addwalfare(descLayout, item.getLabel());
        helper.getView(R.id.item_cancelcollect).setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.discollect(item.getId());
            }
        });
    }

    /**
     * Splits label on commas and inflates item_textview once per part, so "a,b,c" adds three tags.
     * "" adds one empty tag, because String.split returns the whole input when nothing matches.
     * Trailing empty parts, as in "a,b,", are dropped.
     */
    private void addwalfare(AutoLinearLayout layout, String label) {
        String[] split = label.split(",");
        // Clears tags left by the bean this recycled row showed before.
        layout.removeAllViews();
        for (int i = 0; i < split.length; i++) {
            // Inflated with no parent, so the root's XML layout params are ignored and addView
            // gives the tag the LinearLayout's default params.
            RelativeLayout view = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_textview, null);
            TextView title = view.findViewById(R.id.item_title);
            title.setText(split[i]);
            layout.addView(view);
        }
    }

    /**
     * Fills a shopfront row from the layout it shares with type 5. It hides item_housestate, which
     * setNewHouseData fills with house_shou. desc joins area, 建面 with house_mianji and m², and
     * house_zuqi before 起租. Price reads ¥, house_yuezu_money and 元/月.
     */
    private void setFacadeData(BaseViewHolder helper, InfoDataBean.DataBean item) {//门面房
        AutoLinearLayout card = helper.getView(R.id.item_card);
        TextView houseState = helper.getView(R.id.item_housestate);
        houseState.setVisibility(View.GONE);
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null)
                    itemClick.click(helper.getAdapterPosition());
            }
        });
        RoundImageView3 img = helper.getView(R.id.item_img);
        TextView title = helper.getView(R.id.item_title);
        TextView desc = helper.getView(R.id.item_desc);
        TextView price = helper.getView(R.id.item_price);
        RoundImageView headIcon = helper.getView(R.id.item_headicon);
        TextView contact = helper.getView(R.id.item_contact);
        Glide.with(mContext).load(item.getMain_image()).into(img);
        title.setText(item.getTitle());
        desc.setText(item.getArea() + " 建面" + item.getHouse_mianji() + "m² " + item.getHouse_zuqi() + "起租");
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(headIcon);
        contact.setText(item.getMember().getRealname());
        price.setText("¥" + item.getHouse_yuezu_money() + "元/月");


        helper.getView(R.id.item_cancelcollect).setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.discollect(item.getId());
            }
        });
    }

    /**
     * Fills a rental car row. car_driving_year 3 gives "驾龄3年", and car_money 200 gives "200元/天".
     * item_call passes the phone to call.
     */
    private void setRentCarData(BaseViewHolder helper, InfoDataBean.DataBean item) {
        AutoLinearLayout card = helper.getView(R.id.item_card);
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null)
                    itemClick.click(helper.getAdapterPosition());
            }
        });
        RoundImageView3 img = helper.getView(R.id.item_img);
        TextView title = helper.getView(R.id.item_title);
        TextView desc = helper.getView(R.id.item_desc);
        TextView needYears = helper.getView(R.id.item_needyears);
        RoundImageView headIcon = helper.getView(R.id.item_headicon);
        TextView contact = helper.getView(R.id.item_contact);
        TextView callView = helper.getView(R.id.item_call);
        Glide.with(mContext).load(item.getMain_image()).into(img);
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(headIcon);
        title.setText(item.getTitle());
        contact.setText(item.getMember().getRealname());
        needYears.setText("驾龄" + item.getCar_driving_year() + "年");
        desc.setText(item.getCar_money() + "元/天");
        callView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null)
                    itemClick.call(item.getPhone());
            }
        });
        helper.getView(R.id.item_cancelcollect).setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.discollect(item.getId());
            }
        });
    }

    /**
     * Fills a new house row. desc joins area, 建面 with house_mianji and m², and house_kaipan before
     * 开盘. house_danjia 12000 gives the price "¥12000元/m²".
     */
    private void setNewHouseData(BaseViewHolder helper, InfoDataBean.DataBean item) {
        AutoLinearLayout card = helper.getView(R.id.item_card);
        TextView houseState = helper.getView(R.id.item_housestate);
        houseState.setText(item.getHouse_shou());
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null)
                    itemClick.click(helper.getAdapterPosition());
            }
        });
        RoundImageView3 img = helper.getView(R.id.item_img);
        TextView title = helper.getView(R.id.item_title);
        TextView desc = helper.getView(R.id.item_desc);
        TextView price = helper.getView(R.id.item_price);
        RoundImageView headIcon = helper.getView(R.id.item_headicon);
        TextView contact = helper.getView(R.id.item_contact);
        Glide.with(mContext).load(item.getMain_image()).into(img);
        title.setText(item.getTitle());
        desc.setText(item.getArea() + " 建面" + item.getHouse_mianji() + "m² " + item.getHouse_kaipan() + "开盘");
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(headIcon);
        contact.setText(item.getMember().getRealname());
        price.setText("¥" + item.getHouse_danjia() + "元/m²");

        helper.getView(R.id.item_cancelcollect).setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.discollect(item.getId());
            }
        });
    }

    /**
     * Fills a second-hand house row. desc is area, house_huxing and house_mianji with m², split by
     * spaces. Price uses the same per-m² format as new houses.
     */
    private void setHouseData(BaseViewHolder helper, InfoDataBean.DataBean item) {
        AutoLinearLayout card = helper.getView(R.id.item_card);
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null)
                    itemClick.click(helper.getAdapterPosition());
            }
        });
        RoundImageView3 img = helper.getView(R.id.item_img);
        TextView title = helper.getView(R.id.item_title);
        TextView desc = helper.getView(R.id.item_desc);
        TextView price = helper.getView(R.id.item_price);
        RoundImageView headIcon = helper.getView(R.id.item_headicon);
        TextView contact = helper.getView(R.id.item_contact);
        Glide.with(mContext).load(item.getMain_image()).into(img);
        title.setText(item.getTitle());
        desc.setText(item.getArea() + " " + item.getHouse_huxing() + " " + item.getHouse_mianji() + "m²");
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(headIcon);
        contact.setText(item.getMember().getRealname());
        price.setText("¥" + item.getHouse_danjia() + "元/m²");

        helper.getView(R.id.item_cancelcollect).setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.discollect(item.getId());
            }
        });
    }

    /**
     * Fills a carpool row with departure and arrival times and places, departure date and free
     * seats, so car_kongyu 2 gives "空余座位:2个". It loads no images and has no call button.
     */
    private void setPinCarData(BaseViewHolder helper, InfoDataBean.DataBean bean) {
        AutoLinearLayout card = helper.getView(R.id.item_card);
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null)
                    itemClick.click(helper.getAdapterPosition());
            }
        });
        TextView startTime = helper.getView(R.id.item_starttime);
        TextView startAddress = helper.getView(R.id.item_startaddress);
        TextView endTime = helper.getView(R.id.item_endtime);
        TextView endAddress = helper.getView(R.id.item_endaddress);
        TextView price = helper.getView(R.id.item_price);
        TextView emptyCounts = helper.getView(R.id.item_empty_counts);
        TextView startDate = helper.getView(R.id.iitem_startdate);
        startTime.setText(bean.getCar_chufa_time());
        startAddress.setText(bean.getCar_chufadi());
        endTime.setText(bean.getCar_daoda_time());
        endAddress.setText(bean.getCar_mudidi());
        emptyCounts.setText("空余座位:" + bean.getCar_kongyu() + "个");
        startDate.setText(bean.getCar_chufa_date());
        // A null money value clears the price text. Any value containing "面议" shows
        // "可面议"; otherwise "80" gives "80元/人".
        if (bean.getCar_pin_money() != null) {
            if (bean.getCar_pin_money().contains("面议")) {
                price.setText("可面议");
            } else {
                price.setText(bean.getCar_pin_money() + "元/人");
            }
        } else {
            price.setText("");
        }

        helper.getView(R.id.item_cancelcollect).setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.discollect(bean.getId());
            }
        });
    }

    /**
     * Serves both car types, using one layout and the card click.
     */
    private void setCarData(BaseViewHolder helper, InfoDataBean.DataBean item) {

        AutoLinearLayout card = helper.getView(R.id.item_card);
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClick != null)
                    itemClick.click(helper.getAdapterPosition());
            }
        });
        RoundImageView3 img = helper.getView(R.id.item_img);
        TextView title = helper.getView(R.id.item_title);
        TextView desc = helper.getView(R.id.item_desc);
        RoundImageView headIcon = helper.getView(R.id.item_headicon);
        TextView contact = helper.getView(R.id.item_contact);
        Glide.with(mContext).load(item.getMain_image()).into(img);
        Glide.with(mContext).load(item.getMember().getAvatar()).apply(options).into(headIcon);
        title.setText(item.getTitle());
        contact.setText(item.getMember().getRealname());
        // Type 1 shows a range in 万元, so min 10 and max 15 give "指导价:10-15万元". Any other type,
        // which here is type 2, shows car_money, so 89000 gives "售价:89000元".
        if (item.getTem_type() == 1) {
            desc.setText("指导价:" + item.getMin_money() + "-" + item.getMax_money() + "万元");
        } else {
            desc.setText("售价:" + item.getCar_money() + "元");
        }


        helper.getView(R.id.item_cancelcollect).setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.discollect(item.getId());
            }
        });
    }


    /**
     * Callbacks the host gives through setItemClick. click receives the adapter position of an
     * opened row, call a phone number from a call button, and discollect the id behind a
     * cancel-collect button.
     */
    public interface ItemClick {
        void click(int position);

        void call(String phone);

        void discollect(String id);
    }

}
