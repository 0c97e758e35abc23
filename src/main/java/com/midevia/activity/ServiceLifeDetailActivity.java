/*
 * Shows one service listing. On each resume it asks the CarDetailPresenter for the record whose id
 * came in the launching Intent, and getdatasucc fills the title bar, banner, text fields, comment
 * list and suggestion list from the returned ReleaseDetailBean. User actions go through click and
 * the adapter callbacks, either to the presenter (collect, comment or reply, like) or to other
 * activities. The presenter's success callbacks then update the screen, and a successful comment
 * triggers a fresh detail fetch. comment_id and type carry state from opening the comment popup to
 * its confirm callback, and iscollect mirrors the favourite state shown on the collect icon.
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

/**
 * Implements CarDetailView so the presenter built in createPresenter can hand results back through
 * the success methods below.
 */
public class ServiceLifeDetailActivity extends BaseActivity<CarDetailView, CarDetailPresenter> implements CarDetailView {
    /**
     * The companion ViewBinder fills each field below from the layout id in its annotation, and
     * unbind sets it back to null.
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
    @Bind(R.id.detail_watched)
    TextView detailWatched;
    @Bind(R.id.detail_report)
    ImageView detailReport;
    @Bind(R.id.detail_area)
    TextView detailArea;
    @Bind(R.id.detail_type)
    TextView detailType;
    @Bind(R.id.detail_address)
    TextView detailAddress;
    @Bind(R.id.detail_content)
    TextView detailContent;
    @Bind(R.id.detail_releaseheadimg)
    RoundImageView detail_releaseheadimg;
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
     * Last detail received. It is null until the first getdatasucc, which is why the call buttons
     * check it before reading the phone number.
     */
    ReleaseDetailBean releaseDetailBean_;
    /**
     * Listing id from the Intent extra "id". It is sent with the presenter requests and passed on
     * to the report and all-comments screens.
     */
    String id;
    SharePopup sharePopup;
    LeaveMsgPopup leaveMsgPopup;
    /**
     * Favourite state. getdatasucc sets it from the server and collectsucc flips it locally; it
     * chooses between icon_collect (true) and icon_collect2 (false).
     */
    boolean iscollect;
    /**
     * Comment being replied to, or empty for a top-level comment. The popup's confirm callback
     * reads it together with type.
     */
    String comment_id = "";
    /**
     * Comment last liked, passed to the presenter's setzan.
     */
    String zancomment_id = "";
    /**
     * Comment kind sent with leavemsg: "0" when the leave-message button opens the popup, "1" when
     * a comment's reply action does.
     */
    String type = "0";
    /**
     * Glide options for the publisher avatar, showing headicon while loading and on failure.
     * initView builds them before any detail can arrive.
     */
    RequestOptions options;
    /**
     * Link passed to both share actions. It stays the same whichever listing is shown.
     */
    String url = "https://www.images.example//Uploads/image/goods/2020-08-10/9222645003103727.jpeg";

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * Applies the status bar style after a 10 ms delay posted on a Handler for the current thread,
     * so it runs after init has returned rather than during it.
     */
    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(ServiceLifeDetailActivity.this, false, false);
            }
        }, 10);//执行延时任务。
    }

    @Override
    public void initView() {
        super.initView();
        // The share popup only forwards the fixed url to UIUtils.sharewechat or UIUtils.sharepyq.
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
        // On confirm, the typed text is sent with whatever comment_id and type were set when the
        // popup opened. That is how one popup serves both new comments and replies.
        leaveMsgPopup.setPj(new LeaveMsgPopup.Pj() {
            @Override
            public void confimmpj(String msg) {
                mPresenter.leavemsg(id, comment_id, msg, type);
            }
        });
        // Sets view's top margin to the status bar height. The cast requires view's layout params
        // to be AutoLinearLayout.LayoutParams, meaning its parent must be an AutoLinearLayout.
        int statusbarheight = UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        // Both title bar icons are made visible. The collect icon starts as icon_collect2 until
        // getdatasucc reports the real state.
        titlebarRightimg.setVisibility(View.VISIBLE);
        titlebarCollect.setVisibility(View.VISIBLE);
        titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_share2));
        titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));
        options = new RequestOptions();
        options.error(R.mipmap.headicon);
        options.placeholder(R.mipmap.headicon);
        // id is read only here. If the extra is missing, getStringExtra returns null and that null
        // is still sent to getdetail on resume.
        id = getIntent().getStringExtra("id");
    }

    /**
     * Refetches the detail on each resume, so returning from the report, all-comments or a
     * suggested listing's screen reloads the counts, comments and favourite state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getdetail(id);
    }

    /**
     * Each id listed here is also wired in the ViewBinder; an id not matched by a case falls
     * through the switch with no effect.
     */
    @OnClick({R.id.detail_call, R.id.detail_call_tv, R.id.titlebar_collect, R.id.detail_leave_sg, R.id.detail_watchall, R.id.titlebar_rightimg, R.id.titlebar_back, R.id.detail_report})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.detail_call_tv:
                // Before the first detail arrives, a tap on either call button does nothing.
                if (releaseDetailBean_ != null) UIUtils.callPhone(this, releaseDetailBean_.getData().getMember().getTelephone());
                break;
            case R.id.detail_call:
                if (releaseDetailBean_ != null) UIUtils.callPhone(ServiceLifeDetailActivity.this, releaseDetailBean_.getData().getMember().getTelephone());
                break;
            case R.id.detail_report:
                // Puts the listing id under "id" in bundle before opening the report screen; the
                // all-comments button does the same.
                bundle.putString("id", id);
                jumpToActivityForBundle(ReportActivity.class, bundle);
                break;
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.titlebar_rightimg:
                sharePopup.showPopupWindow();
                break;
            case R.id.titlebar_collect:
                mPresenter.collect(id);
                break;
            // Resets to a top-level comment before showing the popup, so an earlier reply target
            // is not reused.
            case R.id.detail_leave_sg:
                type = "0";
                comment_id = "";
                leaveMsgPopup.showPopupWindow();
                break;
            case R.id.detail_watchall:
                bundle.putString("id", id);
                jumpToActivityForBundle(AllLeaveMsgActivity.class, bundle);
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_servicedetail;
    }

    @Override
    protected CarDetailPresenter createPresenter() {
        return new CarDetailPresenter(this);
    }

    /**
     * Runs on each successful detail fetch, including the refetch after a comment. It builds new
     * adapters and listeners each time rather than updating the existing ones.
     */
    @Override
    public void getdatasucc(ReleaseDetailBean releaseDetailBean) {
        releaseDetailBean_ = releaseDetailBean;
        setbanner(releaseDetailBean);
        titlebarTitle.setText(releaseDetailBean.getData().getTitle());
        detailTitle.setText(releaseDetailBean.getData().getTitle());
        detailContent.setText(releaseDetailBean.getData().getContent());
        Glide.with(ServiceLifeDetailActivity.this).load(releaseDetailBean.getData().getMember().getAvatar()).apply(options).into(detail_releaseheadimg);
        detailReleasename.setText(releaseDetailBean.getData().getMember().getRealname());
        // The view count and the comment count are appended to fixed labels, so a comment count of
        // 5 ends in "(5)".
        detailWatched.setText("浏览:" + releaseDetailBean.getData().getWatch_num());
        detailAllleavemsg.setText("全部评论(" + releaseDetailBean.getData().getComment_count() + ")");
        detailArea.setText(releaseDetailBean.getData().getLife_serve_range());
        detailType.setText(releaseDetailBean.getData().getLife_serve_type());
        // The four address parts are joined with no separator; for example, parts "P", "C", "A"
        // and "S" show as "PCAS".
        detailAddress.setText(releaseDetailBean.getData().getProvince() + releaseDetailBean.getData().getCity() + releaseDetailBean.getData().getArea() + releaseDetailBean.getData().getAddress());
        LeaveMsgAdapter adapter = new LeaveMsgAdapter();
        detailLeavemsgLst.setLayoutManager(new LinearLayoutManager(this));
        detailLeavemsgLst.setAdapter(adapter);
        adapter.setNewData(releaseDetailBean.getData().getComment_list().getList());
        adapter.notifyDataSetChanged();
        // Reply stores the comment id and sets type to "1" before opening the popup. Like sends
        // the listing id, the comment id and "1" to the presenter.
        adapter.setAnswer(new LeaveMsgAdapter.Answer() {
            @Override
            public void answer(String cid) {
                comment_id = cid;
                type = "1";
                leaveMsgPopup.showPopupWindow();
            }

            @Override
            public void setzan(String cid) {
                zancomment_id = cid;
                mPresenter.setzan(id, zancomment_id, "1");
            }
        });
        // Server state overrides whatever the local toggle held before this fetch.
        iscollect = releaseDetailBean.getData().isIs_collection();
        if (iscollect) {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect));
        } else {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));
        }
        // Suggested listings come from the detail's cate_list. Tapping one opens the detail screen
        // that matches its tem_type.
        DetailSuggestAdapter homeHotAdapter = new DetailSuggestAdapter(releaseDetailBean.getData().getCate_list());
        LinearLayoutManager manager = new LinearLayoutManager(ServiceLifeDetailActivity.this);
        detailGuesslikeLst.setLayoutManager(manager);
        detailGuesslikeLst.setAdapter(homeHotAdapter);
        homeHotAdapter.setItemClick(new DetailSuggestAdapter.ItemClick() {
            @Override
            public void click(int pos) {
                // tem_type is parsed as an int, so a non-numeric value throws
                // NumberFormatException. Values 1 to 9 each open a different detail activity with
                // the item's id; for example, "9" opens another ServiceLifeDetailActivity. Any
                // other number does nothing.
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

            // The suggestion row's phone action dials the number the adapter supplies, not the
            // current listing's number.
            @Override
            public void call(String phone) {
                UIUtils.callPhone(ServiceLifeDetailActivity.this, phone);
            }
        });
    }

    @Override
    public void getmatingsucc(MatingBean bean) {

    }

    /**
     * The response body is not inspected; success simply flips iscollect. For example, true
     * becomes false and the icon switches to icon_collect2.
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

    /**
     * Clears the popup's text and refetches the detail so the new comment and the updated count
     * appear.
     */
    @Override
    public void leavemsgsucc(LeaveMsgBean bean) {
        UIUtils.showToast("已留言");
        leaveMsgPopup.setempty();
        mPresenter.getdetail(id);
    }

    /**
     * Shows the server's message; the comment list is not refreshed here.
     */
    @Override
    public void zansucc(ZanBean bean) {
        UIUtils.showToast(bean.getMessage());
    }

    @Override
    public void deletedatasucc(DeleteDataBean bean) {

    }

    /**
     * Feeds the listing's image list to the banner, which loads each image with GlideImageLoader
     * and advances every 3000 ms. Banner taps are ignored.
     */
    private void setbanner(ReleaseDetailBean carDetailBean) {
        detailBanner.setImages(carDetailBean.getData().getImage())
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
