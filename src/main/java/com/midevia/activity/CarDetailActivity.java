/*
 * Shows the detail page for one listing identified by the "id" intent extra. init restyles the
 * status bar after a 10 ms delay, and initView builds the message and share popups, offsets the
 * top spacer and reads the id. onResume asks the presenter for the detail each time the screen
 * comes back. getdatasucc fills the text, banner, comment list and suggestion list, and rebuilds
 * both adapters on every call. The fields comment_id and type are shared between the click
 * handler, the comment adapter and the message popup. They decide whether a submitted text is a
 * new message or a reply. Results come back through the CarDetailView callbacks.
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

public class CarDetailActivity extends BaseActivity<CarDetailView, CarDetailPresenter> implements CarDetailView {


    /**
     * These package-private fields are filled by CarDetailActivity$$ViewBinder by resource id and
     * set to null again when it unbinds.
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
    @Bind(R.id.detail_pl)
    TextView detailPl;
    @Bind(R.id.detail_bsxtype)
    TextView detailBsxtype;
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
    @Bind(R.id.detail_price)
    TextView detail_price;
    @Bind(R.id.detail_releaseheadimg)
    RoundImageView detail_releaseheadimg;


    /**
     * Built once in initView. Its confirm callback sends whatever comment_id and type hold when
     * the user confirms.
     */
    LeaveMsgPopup leaveMsgPopup;
    SharePopup sharePopup;
    /**
     * Taken from the "id" intent extra. It is null if the extra is missing, and it is passed to
     * every presenter call and to the report and message screens.
     */
    String id;
    /**
     * Head-image load options: the same default image is shown while loading and on failure.
     */
    RequestOptions options;
    /**
     * Starts from the server's collection flag in getdatasucc and is then flipped locally by
     * collectsucc.
     */
    boolean iscollect;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // Handler() uses the current thread's looper, so the status bar change runs on the main
        // thread 10 ms after init returns, not inline.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(CarDetailActivity.this, false, false);

            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        leaveMsgPopup = new LeaveMsgPopup(this);
        leaveMsgPopup.setPj(new LeaveMsgPopup.Pj() {
            @Override
            public void confimmpj(String content) {
                // Reads comment_id and type at confirm time, so the mode set by the last tap (new
                // message or reply) is the one sent.
                mPresenter.leavemsg(id, comment_id, content, type);
            }
        });
        sharePopup=new SharePopup(this);
        sharePopup.setShare(new SharePopup.Share() {
            @Override
            public void sharewechat() {
              // Both share actions send the fixed url field, not anything taken from the loaded
              // listing.
              UIUtils.sharewechat(url);
            }

            @Override
            public void sharepyq() {
             UIUtils.sharepyq(url);
            }
        });
        // Pushes the top spacer view down by the status bar height held in UIUtils. The cast
        // requires the spacer's parent to be an AutoLinearLayout.
        int statehei = UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statehei;
        view.setLayoutParams(layoutParams);

        titlebarRightimg.setVisibility(View.VISIBLE);
        titlebarCollect.setVisibility(View.VISIBLE);
        titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_share2));
        titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));

        options = new RequestOptions();
        options.error(R.mipmap.headicon);
        options.placeholder(R.mipmap.headicon);

        // onResume sends this id to getdetail.
        id = getIntent().getStringExtra("id");


    }

    @Override
    protected void onResume() {

        super.onResume();
        // Reloading on every resume means returning from the report or all-messages screens
        // refreshes counts and comments through getdatasucc.
        mPresenter.getdetail(id);
    }

    /**
     * Null until the first getdatasucc. Both call buttons check it so that a tap before loading
     * does nothing.
     */
    ReleaseDetailBean releaseDetailBean_;
    /**
     * Empty for a new message. Set to the tapped comment's id when replying.
     */
    String comment_id = "";
    /**
     * Id of the last comment liked through the adapter.
     */
    String zancomment_id = "";
    // "0" for a new message, "1" for a reply to comment_id
    String type = "0";

    /**
     * Handles the eight views given click listeners by the binder. The report and all-messages
     * cases reuse the inherited bundle, putting this listing's id under "id" before jumping.
     */
    @OnClick({R.id.titlebar_back, R.id.titlebar_collect, R.id.titlebar_rightimg, R.id.detail_call_tv, R.id.detail_leave_sg, R.id.detail_call,R.id.detail_watchall, R.id.detail_report})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.titlebar_collect:
                mPresenter.collect(id);
                break;
            case R.id.titlebar_rightimg:
                sharePopup.showPopupWindow();
                break;
            case R.id.detail_call_tv:
                if (releaseDetailBean_ != null) {
                    // The number dialled is the publisher's telephone from the loaded detail.
                    UIUtils.callPhone(this, releaseDetailBean_.getData().getMember().getTelephone());
                }
                break;
            case R.id.detail_leave_sg:
                // Resets to new-message mode so a reply target left from an earlier answer tap is
                // not reused.
                type = "0";
                comment_id = "";
                leaveMsgPopup.showPopupWindow();
                break;
            case R.id.detail_report:
                bundle.putString("id", id);
                jumpToActivityForBundle(ReportActivity.class, bundle);
                break;
            case R.id.detail_watchall:
                bundle.putString("id",id);
                jumpToActivityForBundle(AllLeaveMsgActivity.class,bundle);
                break;
            case R.id.detail_call:
                if (releaseDetailBean_ != null) {
                    UIUtils.callPhone(this,releaseDetailBean_.getData().getMember().getTelephone());
                }
                break;
        }

    }

    @Override
    protected CarDetailPresenter createPresenter() {
        return new CarDetailPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_cardetail;
    }

    @Override
    public void deletedatasucc(DeleteDataBean bean) {

    }

    @Override
    public void getdatasucc(ReleaseDetailBean bean) {
        releaseDetailBean_ = bean;
        setbanner(bean);
        titlebarTitle.setText(bean.getData().getTitle());
        detailTitle.setText(bean.getData().getTitle());
        // Builds the price line from the two bounds. For example, min 10 and max 20 give
        // "指导价:10-20元".
        detail_price.setText("指导价:" + bean.getData().getMin_money() + "-" + bean.getData().getMax_money() + "元");
        detailPl.setText(bean.getData().getCar_pailiang());
        detailBsxtype.setText(bean.getData().getCar_biansu());
        // The address parts are joined with no separator. For example, province A, city B, area C
        // and address D give "ABCD".
        detailAddress.setText(bean.getData().getProvince() + bean.getData().getCity() + bean.getData().getArea() + bean.getData().getAddress());
        detailContent.setText(bean.getData().getContent());
        Glide.with(this)
                .load(bean.getData().getMember().getAvatar())
                .apply(options)
                .into(detail_releaseheadimg);
        detailReleasename.setText(bean.getData().getMember().getRealname());
        detailWatched.setText("浏览:" + bean.getData().getWatch_num());
        detailAllleavemsg.setText("全部评论(" + bean.getData().getComment_count() + ")");

        // Syncs the collect icon with the server's state, undoing any local flip from an earlier
        // collectsucc.
        iscollect = bean.getData().isIs_collection();
        if (iscollect) {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect));
        } else {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));
        }

        // A fresh adapter and layout manager are set on each load, so the list always shows only
        // the latest comment_list.
        LeaveMsgAdapter adapter = new LeaveMsgAdapter();
        detailLeavemsgLst.setLayoutManager(new LinearLayoutManager(this));
        detailLeavemsgLst.setAdapter(adapter);
        adapter.setNewData(bean.getData().getComment_list().getList());
        adapter.notifyDataSetChanged();
        adapter.setAnswer(new LeaveMsgAdapter.Answer() {
            @Override
            public void answer(String id) {
                // A reply stores the tapped comment's id and switches to type "1" before opening
                // the shared popup.
                comment_id = id;
                type = "1";
                leaveMsgPopup.showPopupWindow();
            }

            @Override
            public void setzan(String id) {
                zancomment_id = id;
                // Passes the activity's listing id (the outer field, since the callback parameter
                // id shadows it) together with the liked comment's id.
                mPresenter.setzan(CarDetailActivity.this.id, zancomment_id, "1");
            }
        });

        // Suggested items come from cate_list in the same response.
        DetailSuggestAdapter homeHotAdapter = new DetailSuggestAdapter(bean.getData().getCate_list());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        detailGuesslikeLst.setLayoutManager(manager);
        detailGuesslikeLst.setAdapter(homeHotAdapter);

        homeHotAdapter.setItemClick(new DetailSuggestAdapter.ItemClick() {
            @Override
            public void click(int pos) {
                // tem_type must parse as an integer, or NumberFormatException is thrown. Values
                // outside 1 to 9 match no case and do nothing. Each case opens the detail screen
                // for that type, and type 1 opens another instance of this activity.
                switch (Integer.parseInt(homeHotAdapter.getData().get(pos).getTem_type())) {
//                    1-新车;2-二手车;3-顺风车;4-租车;5-新房;6-二手房;7-农服;8-招聘;9-生活服务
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

            @Override
            public void call(String url) {
                // The adapter supplies the number to dial as the url argument.
                UIUtils.callPhone(CarDetailActivity.this,url);
            }
        });

    }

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
    public void leavemsgsucc(LeaveMsgBean bean) {
        UIUtils.showToast("已留言");
        leaveMsgPopup.setempty();
        mPresenter.getdetail(id);
    }

    @Override
    public void zansucc(ZanBean bean) {
        // Shows the server's message text for the like result.
        UIUtils.showToast(bean.getMessage());
    }

    @Override
    public void getmatingsucc(MatingBean bean) {

    }

    private void setbanner(ReleaseDetailBean data) {
        // Loads the listing's images into the banner with Glide and rotates them every 3000 ms.
        // start() must come last in the chain, after the images and loader are set.
        detailBanner.setImages(data.getData().getImage()).setImageLoader(new GlideImageLoader()).setDelayTime(3000).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        }).start();
    }
    // Link passed to the WeChat share actions
    String url="https://www.shop.example//Uploads/image/goods/2020-08-10/9222645003103727.jpeg";
}
