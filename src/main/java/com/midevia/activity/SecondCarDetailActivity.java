/*
 * 二手车详情 screen: loads one used-car listing by the "id" intent extra and shows its banner images,
 * vehicle facts, address, comments and suggested listings. The activity works as the view half of
 * a presenter pair. Click handlers and popup callbacks call into CarDetailPresenter, and the
 * presenter answers through the *succ callbacks, which redraw the screen. The detail is fetched
 * again on every onResume and after each posted comment, and each fetch rebuilds both lists with
 * new adapters. The shared fields comment_id and type carry whether the next comment is a
 * top-level post or a reply. They are set just before the comment popup opens and read when the
 * popup confirms.
 */
package com.midevia.activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.midevia.R;
import com.midevia.activity.adapter.DetailSuggestAdapter;
import com.midevia.activity.adapter.LeaveMsgAdapter;
import com.midevia.activity.presenter.CarDetailPresenter;
import com.midevia.activity.view.CarDetailView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.CollectBean;
import com.midevia.bean.DeleteDataBean;
import com.midevia.bean.LeaveMsgBean;
import com.midevia.bean.MatingBean;
import com.midevia.bean.ReleaseDetailBean;
import com.midevia.bean.ZanBean;
import com.midevia.pop.LeaveMsgPopup;
import com.midevia.pop.SharePopup;
import com.midevia.util.GlideImageLoader;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 二手车详情页面
 */
public class SecondCarDetailActivity extends BaseActivity<CarDetailView, CarDetailPresenter> implements CarDetailView {

    /**
     * Listing id taken from the intent in initView and sent with every presenter call; it stays
     * null if the extra is absent.
     */
    String id;
    /**
     * Local copy of the favourite state: set from the server on each detail load and flipped on
     * each successful collect call.
     */
    boolean iscollect;
    SharePopup sharePopup;
    LeaveMsgPopup leaveMsgPopup;
    /**
     * Stays null until the first getdatasucc, so the call buttons do nothing before the data
     * arrives.
     */
    ReleaseDetailBean releaseDetailBean_;
    /**
     * comment_id is the comment being replied to, empty for a top-level post; zancomment_id holds
     * the last comment that was liked.
     */
    String comment_id = "", zancomment_id = "";
    //评论类型
    String type = "0";

    /**
     * Glide options that use the head icon both while loading and on error.
     */
    RequestOptions options;

    /**
     * Fixed link handed to both share targets; it does not depend on the listing being shown.
     */
    String url = "https://www.listings.example//Uploads/image/goods/2020-08-10/9222645003103727.jpeg";

    @Override
    public void init() {
        super.init();
        setstatbar();

    }

    private void setstatbar() {
        // The status bar styling runs about 10 ms after init instead of at once, presumably so it
        // applies after the window is set up.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(SecondCarDetailActivity.this, false, false);
            }
        }, 10);
    }

    /**
     * Builds both popups and styles the title bar; the id is read last, and the first fetch with
     * it happens in onResume, which runs after this.
     */
    @Override
    public void initView() {
        super.initView();
        // The two share callbacks differ only in the UIUtils target (chat or moments); both send
        // the same fixed url.
        sharePopup = new SharePopup(this);
        sharePopup.setShare(new SharePopup.Share() {
            @Override
            public void sharewechat() {
                UIUtils.sharewechat(url);

            }

            @Override
            public void sharepyq() {
                UIUtils.sharepyq(url);

            }
        });


        // On confirm, the entered text is sent with whatever comment_id and type the last opener
        // set: click for a top-level post, or the list adapter's answer callback for a reply.
        leaveMsgPopup = new LeaveMsgPopup(this);
        leaveMsgPopup.setPj(new LeaveMsgPopup.Pj() {
            @Override
            public void confimmpj(String s) {
                mPresenter.leavemsg(id, comment_id, s, type);
            }

        });

        // Pushes the top view down by the status bar height, because the status bar is drawn over
        // the layout; the layout params must be AutoLinearLayout params, or the cast fails.
        int statusbarheight = UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);

        titlebarTitle.setText("二手车");
        titlebarRightimg.setVisibility(View.VISIBLE);
        titlebarCollect.setVisibility(View.VISIBLE);
        // Share and an unfilled favourite icon are shown by default, and getdatasucc corrects the
        // favourite icon after the load.
        titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_share2));
        titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));

        options = new RequestOptions();
        options.error(R.mipmap.headicon);
        options.placeholder(R.mipmap.headicon);
        id = getIntent().getStringExtra("id");


    }

    /**
     * Re-fetches on every resume, so counts and comments are current again after returning from
     * the comment list, the report page or any other screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getdetail(id);
    }

    @Override
    protected int provideContentViewId() {
        return com.midevia.R.layout.activity_secondcardetail;
    }

    /**
     * One handler for the eight clickable ids the binder wires up; the switch picks the action by
     * view id.
     */
    @OnClick({R.id.detail_call, R.id.detail_call_tv, R.id.titlebar_collect, R.id.detail_watchall, R.id.detail_leave_sg, R.id.detail_report, R.id.titlebar_rightimg, R.id.titlebar_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;

            // Only sends the request; the icon changes in collectsucc after the server answers.
            case R.id.titlebar_collect:
                mPresenter.collect(id);
                break;
            case R.id.titlebar_rightimg:
                sharePopup.showPopupWindow();
                break;
            case R.id.detail_call_tv:
            case R.id.detail_call:
                // Skips the dial while no detail has loaded, because the phone number comes from
                // releaseDetailBean_.
                if (releaseDetailBean_ != null) {
                    UIUtils.callPhone(this, releaseDetailBean_.getData().getMember().getTelephone());
                }
                break;
            case R.id.detail_watchall:
                // The inherited bundle is reused across jumps, so "id" is overwritten each time
                // before the next activity starts.
                bundle.putString("id", id);
                jumpToActivityForBundle(AllLeaveMsgActivity.class, bundle);
                break;
            case R.id.detail_report:
                bundle.putString("id", id);
                jumpToActivityForBundle(ReportActivity.class, bundle);
                break;
            // Resets to a top-level comment (type "0", no parent) in case an earlier reply left
            // type "1" and a comment id behind.
            case R.id.detail_leave_sg:
                type = "0";
                comment_id = "";
                leaveMsgPopup.showPopupWindow();
                break;
        }
    }


    @Override
    protected CarDetailPresenter createPresenter() {
        return new CarDetailPresenter(this);
    }

    /**
     * Fills the whole screen from one response; it runs on every fetch, so everything here must
     * tolerate being redone.
     */
    @Override
    public void getdatasucc(ReleaseDetailBean releaseDetailBean_) {
        this.releaseDetailBean_ = releaseDetailBean_;

        setbanner(releaseDetailBean_);
        detailContent.setText(releaseDetailBean_.getData().getContent());
        titlebarTitle.setText(releaseDetailBean_.getData().getTitle());
        detailTitle.setText(releaseDetailBean_.getData().getTitle());
        // Price text is wrapped as 售价…元; for example car_money 52000 gives "售价52000元".
        detailPrice.setText("售价" + releaseDetailBean_.getData().getCar_money() + "元");
        detailWatched.setText("浏览:" + releaseDetailBean_.getData().getWatch_num());
        detailAllleavemsg.setText("全部评论(" + releaseDetailBean_.getData().getComment_count() + ")");
        // Takes the server's favourite state, which undoes any drift from the local toggle in
        // collectsucc.
        iscollect = releaseDetailBean_.getData().isIs_collection();
        if (iscollect) {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect));
        } else {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));
        }


        detailSpdate.setText(releaseDetailBean_.getData().getCar_shangpai());//上牌时间
        detailJqxenddate.setText(releaseDetailBean_.getData().getCar_qiangxian());//强险日期
        detailRules.setText(releaseDetailBean_.getData().getCar_licheng());//行驶里程
        detailNjenddate.setText(releaseDetailBean_.getData().getCar_nianjian());//年检日期
        // Displacement and gearbox share one row joined by "/", for example "2.0" and "manual"
        // give "2.0/manual".
        detailCarPl.setText(releaseDetailBean_.getData().getCar_pailiang() + "/" + releaseDetailBean_.getData().getCar_biansu());//排量/变速
        detailCarcolor.setText(releaseDetailBean_.getData().getCar_color());//颜色
        detailIsdy.setText(releaseDetailBean_.getData().getCar_diya());//是否抵押


        // The four address parts are joined with no separator, in province, city, area, street
        // order.
        detailAddress.setText(releaseDetailBean_.getData().getProvince() + releaseDetailBean_.getData().getCity() + releaseDetailBean_.getData().getArea() + releaseDetailBean_.getData().getAddress());


        // A new comment adapter and layout manager are attached on each load, which replaces the
        // previous list after a new comment triggers a re-fetch.
        LeaveMsgAdapter adapter = new LeaveMsgAdapter();
        detailLeavemsgLst.setLayoutManager(new LinearLayoutManager(this));
        detailLeavemsgLst.setAdapter(adapter);
        adapter.setNewData(releaseDetailBean_.getData().getComment_list().getList());
        adapter.notifyDataSetChanged();
        // Reply taps set the parent comment id and type "1" before opening the same popup that
        // top-level comments use.
        adapter.setAnswer(new LeaveMsgAdapter.Answer() {
            @Override
            public void answer(String i) {
                SecondCarDetailActivity.this.comment_id = i;
                type = "1";
                leaveMsgPopup.showPopupWindow();
            }

            // The like goes to the presenter with the listing id, the comment id and "1"; zansucc
            // only shows a toast, so the list does not refresh.
            @Override
            public void setzan(String s) {
                zancomment_id = s;
                mPresenter.setzan(id, zancomment_id, "1");

            }
        });


//加载猜你喜欢列表
        DetailSuggestAdapter homeHotAdapter = new DetailSuggestAdapter(releaseDetailBean_.getData().getCate_list());
        LinearLayoutManager manager = new LinearLayoutManager(SecondCarDetailActivity.this);
        detailGuesslikeLst.setLayoutManager(manager);
        detailGuesslikeLst.setAdapter(homeHotAdapter);
        homeHotAdapter.setItemClick(new DetailSuggestAdapter.ItemClick() {
            @Override
            public void click(int i) {
                // tem_type picks the detail screen: for example "2" reopens this activity for
                // another used car and "6" opens the second-hand house screen; a value outside 1–9
                // does nothing.
                switch (Integer.parseInt(homeHotAdapter.getData().get(i).getTem_type())) {
                    case 1:
                        bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(CarDetailActivity.class, bundle);
                        break;
                    case 2:
                        bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(SecondCarDetailActivity.class, bundle);
                        break;
                    case 3:
                        bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(ShareCarDetailActivity.class, bundle);
                        break;
                    case 4:
                        bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(RentCarDetailActivity.class, bundle);
                        break;
                    case 5:
                        bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(NewHouseDetailActivity.class, bundle);
                        break;
                    case 6:
                        bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(SecondHouseDetailActivity.class, bundle);
                        break;
                    case 7:
                        bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(PlantDetailActivity.class, bundle);
                        break;
                    case 8:
                        bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(JobDetailActivity.class, bundle);
                        break;
                    case 9:
                        bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(ServiceLifeDetailActivity.class, bundle);
                        break;
                }


            }

            // The suggest adapter hands over a phone number directly, so this dial does not depend
            // on releaseDetailBean_.
            @Override
            public void call(String s) {
                UIUtils.callPhone(SecondCarDetailActivity.this, s);
            }
        });


    }


    /**
     * Flips the local flag rather than reading the bean, so the icon follows each successful call;
     * the next detail load sets it from the server again.
     */
    @Override
    public void collectsucc(CollectBean bean) {
        iscollect = !iscollect;
        if (iscollect) {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect));
        } else {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));

        }
    }

    @Override
    public void getmatingsucc(MatingBean bean) {

    }

    /**
     * Clears the popup text and re-fetches the detail, which redraws the comment list and the
     * count.
     */
    @Override
    public void leavemsgsucc(LeaveMsgBean bean) {
        UIUtils.showToast("已留言");
        leaveMsgPopup.setempty();
        mPresenter.getdetail(id);
    }

    @Override
    public void deletedatasucc(DeleteDataBean bean) {

    }

    @Override
    public void zansucc(ZanBean bean) {
        UIUtils.showToast(bean.getMessage());


    }

    /**
     * Views below are filled by the binder and match its order; they are null before bind and
     * after unbind.
     */
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.titlebar_rightimg)
    ImageView titlebarRightimg;
    @Bind(R.id.titlebar_collect)
    ImageView titlebarCollect;
    @Bind(R.id.titlebar_re)
    AutoLinearLayout titlebarRe;
    @Bind(R.id.detail_call_tv)
    TextView detailCallTv;
    @Bind(R.id.detail_leave_sg)
    TextView detailLeaveSg;
    @Bind(R.id.linearlayout)
    AutoLinearLayout linearlayout;
    @Bind(R.id.detail_banner)
    Banner detailBanner;
    @Bind(R.id.detail_title)
    TextView detailTitle;
    @Bind(R.id.detail_price)
    TextView detailPrice;
    @Bind(R.id.detail_watched)
    TextView detailWatched;
    @Bind(R.id.detail_report)
    ImageView detailReport;
    @Bind(R.id.detail_spdate)
    TextView detailSpdate;
    @Bind(R.id.detail_jqxenddate)
    TextView detailJqxenddate;
    @Bind(R.id.detail_rules)
    TextView detailRules;
    @Bind(R.id.detail_njenddate)
    TextView detailNjenddate;
    @Bind(R.id.detail_car_pl)
    TextView detailCarPl;
    @Bind(R.id.detail_carcolor)
    TextView detailCarcolor;
    @Bind(R.id.detail_isdy)
    TextView detailIsdy;
    @Bind(R.id.detail_address)
    TextView detailAddress;
    @Bind(R.id.detail_content)
    TextView detailContent;
    @Bind(R.id.detail_releasename)
    TextView detailReleasename;
    @Bind(R.id.detail_call)
    TextView detailCall;
    @Bind(R.id.detail_allleavemsg)
    TextView detailAllleavemsg;
    @Bind(R.id.detail_watchall)
    TextView detailWatchall;
    @Bind(R.id.detail_leavemsg_lst)
    RecyclerView detailLeavemsgLst;
    @Bind(R.id.detail_guesslike_lst)
    RecyclerView detailGuesslikeLst;

    /**
     * Loads the listing's images into the banner through Glide, rotating every 3000 ms; the click
     * listener is empty, so taps on the banner do nothing.
     */
    private void setbanner(ReleaseDetailBean bean) {
        //轮播图
        detailBanner.setImages(bean.getData().getImage())
                .setImageLoader(new GlideImageLoader())
                .setDelayTime(3000)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                })
                .start();
    }
}
