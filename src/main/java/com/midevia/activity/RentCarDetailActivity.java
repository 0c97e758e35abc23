/*
 * Shows the details of one rental listing, fetched by the id in the launching intent. From this
 * screen the user can call the poster, leave or answer comments, call setzan on a comment,
 * collect, share or report the listing, and open related listings. initView builds the popups and
 * reads the id. onResume asks the presenter for the detail, and getdatasucc caches the result,
 * fills the views, the banner and both lists, and wires their callbacks. Click and adapter
 * callbacks store type and comment_id, which the comment popup reads when the user confirms.
 * iscollect drives the collect icon.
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

import com.bumptech.glide.Glide;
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
import com.midevia.weights.RoundImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.AutoLinearLayout;

public  class RentCarDetailActivity extends BaseActivity<CarDetailView, CarDetailPresenter> implements CarDetailView {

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
    @Bind(R.id.detail_banner)
    Banner detailBanner;
    @Bind(R.id.detail_title)
    TextView detailTitle;
    @Bind(R.id.detail_watched)
    TextView detailWatched;
    @Bind(R.id.detail_report)
    ImageView detailReport;
    @Bind(R.id.detail_area)
    TextView detailArea;
    @Bind(R.id.detail_type)
    TextView detailType;
    @Bind(R.id.detail_years)
    TextView detailYears;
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
    @Bind(R.id.detail_guesslike_lst)
    RecyclerView detailGuesslikeLst;
    /**
     * Glide options with the head icon as both placeholder and error image. They are used only for
     * the poster's avatar.
     */
    RequestOptions options;
    @Bind(R.id.detail_releaseheadimg)
    RoundImageView detail_releaseheadimg;
    @Bind(R.id.detail_leavemsg_lst)
    RecyclerView detailLeavemsgLst;
    SharePopup sharePopup;
    LeaveMsgPopup leaveMsgPopup;
    /**
     * The last detail returned by the presenter. It stays null until the first getdatasucc, which
     * is why both call buttons check it before reading the phone number.
     */
    ReleaseDetailBean releaseDetailBean_;
    /**
     * Seeded from the server flag on every detail load and flipped on each successful collect. The
     * title bar icon mirrors it.
     */
    boolean iscollect;
    String id;
    /**
     * Target of the next leavemsg call: empty for a top-level message, or the tapped comment's id
     * when answering.
     */
    String comment_id = "";
    String zancomment_id = "";
    /**
     * "0" marks a new message and "1" a reply. It is set together with comment_id before the popup
     * opens and read when the popup confirms.
     */
    String type = "0";

    /**
     * A fixed image URL that both share actions send. It does not depend on the loaded listing.
     */
    String url = "https://www.shop.example//Uploads/image/goods/2020-08-10/9222645003103727.jpeg";


    @Override
    public void init() {
        // The base setup runs first, then the status bar styling is scheduled.
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The Handler posts to the looper of the thread running init. The status bar is styled
        // about 10 ms later, after the current callback has returned, not immediately.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(RentCarDetailActivity.this, false, false);
            }
        }, 10);

    }

    @Override
    public void initView() {
        super.initView();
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
        leaveMsgPopup = new LeaveMsgPopup(this);
        // On confirm, sends the entered text with whatever type and comment_id were set last.
        // Whichever of detail_leave_sg or the adapter's answer callback opened the popup therefore
        // decides whether the text is a new message or a reply.
        leaveMsgPopup.setPj(new LeaveMsgPopup.Pj() {
            @Override
            public void confimmpj(String content) {
                mPresenter.leavemsg(id, comment_id, content, type);

            }
        });
        // Pushes the top view down by the status bar height. The cast requires the view's layout
        // params to be AutoLinearLayout params.
        int statusbarheight = UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);


        titlebarRightimg.setVisibility(View.VISIBLE);
        titlebarCollect.setVisibility(View.VISIBLE);
        titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_share2));
        // The collect icon starts in its uncollected form and is corrected once the detail
        // arrives.
        titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));
        options = new RequestOptions();
        options.error(R.mipmap.headicon);
        options.placeholder(R.mipmap.headicon);
        // This id is passed to every presenter call and every jump below. It is null when the
        // intent has no "id" extra.
        id = getIntent().getStringExtra("id");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume. Coming back from the report or all-comments screens therefore
        // shows fresh counts and comments.
        mPresenter.getdetail(id);
    }

    /**
     * One handler for all eight clickable views wired by the binder. The switch chooses the action
     * by view id.
     */
    @OnClick({R.id.titlebar_back, R.id.titlebar_collect, R.id.titlebar_rightimg, R.id.detail_watchall, R.id.detail_call_tv, R.id.detail_leave_sg, R.id.detail_report, R.id.detail_call})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;

            case R.id.detail_call_tv:
                // Calls are ignored until the first detail has arrived.
                if (releaseDetailBean_ != null) {
                    UIUtils.callPhone(this, releaseDetailBean_.getData().getMember().getTelephone());
                }
                break;
            case R.id.detail_call:
                if (releaseDetailBean_ != null) {
                    UIUtils.callPhone(this, releaseDetailBean_.getData().getMember().getTelephone());
                }
                break;
            case R.id.detail_leave_sg:
                // Resets to a top-level message, clearing any reply target left by an earlier
                // answer tap.
                this.type = "0";
                comment_id = "";
                leaveMsgPopup.showPopupWindow();
                break;

            case R.id.detail_report:
                // Sends this listing's id under "id" to the report screen.
                bundle.putString("id", this.id);
                jumpToActivityForBundle(ReportActivity.class, bundle);
                break;
            case R.id.detail_watchall:
                bundle.putString("id", this.id);
                jumpToActivityForBundle(AllLeaveMsgActivity.class, bundle);

                break;
            case R.id.titlebar_collect:
                // The icon is not changed here. It only toggles in collectsucc, after the
                // presenter reports success.
                mPresenter.collect(id);
                break;
            case R.id.titlebar_rightimg:
                sharePopup.showPopupWindow();
                break;
        }

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_rentcardetail;
    }

    @Override
    protected CarDetailPresenter createPresenter() {
        return new CarDetailPresenter(this);
    }


    @Override
    public void getmatingsucc(MatingBean bean) {

    }

    @Override
    public void getdatasucc(ReleaseDetailBean releaseDetailBean) {
        releaseDetailBean_ = releaseDetailBean;
        setbanner(releaseDetailBean);
        titlebarTitle.setText(releaseDetailBean.getData().getTitle());
        detailTitle.setText(releaseDetailBean.getData().getTitle());
        detailContent.setText(releaseDetailBean.getData().getContent());
        // The prefix text is followed by the raw view count.
        detailWatched.setText("浏览:" + releaseDetailBean.getData().getWatch_num());
        detailAllleavemsg.setText("全部评论(" + releaseDetailBean.getData().getComment_count() + ")");
        detailArea.setText(releaseDetailBean.getData().getCar_serve_range());
        detailType.setText(releaseDetailBean.getData().getCar_serve_type());
        detailYears.setText(releaseDetailBean.getData().getCar_driving_year() + "年");
        // Joins province, city, area and address with no separators. A null part shows up as the
        // text "null".
        detailAddress.setText(releaseDetailBean.getData().getProvince() + releaseDetailBean.getData().getCity()
                + releaseDetailBean.getData().getArea() + releaseDetailBean.getData().getAddress());

        Glide.with(this).load(releaseDetailBean.getData().getMember().getAvatar()).apply(options).into(detail_releaseheadimg);
        detailReleasename.setText(releaseDetailBean.getData().getMember().getRealname());
        // The server flag overrides any local toggle made since the last load.
        iscollect = releaseDetailBean.getData().isIs_collection();
        if (iscollect) {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect));
        } else {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));
        }
        //评论
        LeaveMsgAdapter adapter = new LeaveMsgAdapter();
        // A fresh layout manager and adapter are created on every load, so the list always
        // reflects the latest comment_list.
        detailLeavemsgLst.setLayoutManager(new LinearLayoutManager(this));
        detailLeavemsgLst.setAdapter(adapter);
        adapter.setNewData(releaseDetailBean.getData().getComment_list().getList());
        adapter.notifyDataSetChanged();
        // answer stores the tapped comment's id and sets type to "1" before opening the shared
        // popup, so the popup's confirm sends a reply to that comment.
        adapter.setAnswer(new LeaveMsgAdapter.Answer() {
            @Override
            public void answer(String comment_id) {
                RentCarDetailActivity.this.comment_id = comment_id;
                type = "1";
                leaveMsgPopup.showPopupWindow();
            }

            @Override
            public void setzan(String comment_id) {
                // Sends setzan with the listing id, the comment id and "1". The result only
                // appears as a toast in zansucc.
                zancomment_id = comment_id;
                mPresenter.setzan(id, zancomment_id, "1");
            }
        });


        // Related listings come from cate_list in the same detail response.
        DetailSuggestAdapter homeHotAdapter = new DetailSuggestAdapter(releaseDetailBean.getData().getCate_list());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        detailGuesslikeLst.setLayoutManager(manager);
        detailGuesslikeLst.setAdapter(homeHotAdapter);
        homeHotAdapter.setItemClick(new DetailSuggestAdapter.ItemClick() {
            @Override
            public void call(String phone) {
                UIUtils.callPhone(RentCarDetailActivity.this, phone);
            }

            @Override
            public void click(int pos) {
                // Parses the tapped item's tem_type as an int and opens the matching detail screen
                // with that item's id. Values 1 to 9 each map to one activity, and 4 opens this
                // same screen for the other id. Other numbers do nothing, and a non-numeric value
                // throws NumberFormatException. For example, "2" opens SecondCarDetailActivity.
                switch (Integer.parseInt(homeHotAdapter.getData().get(pos).getTem_type())) {
                    case 1:
                        bundle.putString("id", homeHotAdapter.getData().get(pos).getId());
                        jumpToActivityForBundle(CarDetailActivity.class, bundle);
                        break;
                    case 2:
                        bundle.putString("id", homeHotAdapter.getData().get(pos).getId());
                        jumpToActivityForBundle(SecondCarDetailActivity.class, bundle);
                        break;
                    case 3:
                        bundle.putString("id", homeHotAdapter.getData().get(pos).getId());
                        jumpToActivityForBundle(ShareCarDetailActivity.class, bundle);
                        break;
                    case 4:
                        bundle.putString("id", homeHotAdapter.getData().get(pos).getId());
                        jumpToActivityForBundle(RentCarDetailActivity.class, bundle);
                        break;
                    case 5:
                        bundle.putString("id", homeHotAdapter.getData().get(pos).getId());
                        jumpToActivityForBundle(NewHouseDetailActivity.class, bundle);
                        break;
                    case 6:
                        bundle.putString("id", homeHotAdapter.getData().get(pos).getId());
                        jumpToActivityForBundle(SecondHouseDetailActivity.class, bundle);
                        break;
                    case 7:
                        bundle.putString("id", homeHotAdapter.getData().get(pos).getId());
                        jumpToActivityForBundle(PlantDetailActivity.class, bundle);
                        break;
                    case 8:
                        bundle.putString("id", homeHotAdapter.getData().get(pos).getId());
                        jumpToActivityForBundle(JobDetailActivity.class, bundle);
                        break;
                    case 9:
                        bundle.putString("id", homeHotAdapter.getData().get(pos).getId());
                        jumpToActivityForBundle(ServiceLifeDetailActivity.class, bundle);
                        break;
                }
            }


        });


    }

    @Override
    public void deletedatasucc(DeleteDataBean bean) {

    }

    @Override
    public void collectsucc(CollectBean collectBean) {
        iscollect = !iscollect;
        if (iscollect) {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect));
        } else {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));
        }

    }

    @Override
    public void leavemsgsucc(LeaveMsgBean leaveMsgBean) {
        // Clears the popup text and reloads the detail so the new comment and the updated count
        // appear.
        UIUtils.showToast("已留言");
        leaveMsgPopup.setempty();
        mPresenter.getdetail(id);
    }

    @Override
    public void zansucc(ZanBean bean) {
        // Shows the message text returned in the setzan response.
        UIUtils.showToast(bean.getMessage());
    }

    private void setbanner(ReleaseDetailBean releaseDetailBean) {
        // Loads the listing's image list through GlideImageLoader and advances every 3000 ms once
        // start is called. The banner click listener does nothing.
        detailBanner.setImages(releaseDetailBean.getData().getImage())
                .setImageLoader(new GlideImageLoader())
                .setDelayTime(3000)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                    }
                }).start();
    }
}
