/*
 * Shows one second-hand house listing whose id comes from the launching intent. Each onResume asks
 * the presenter for the detail, and getdatasucc fills the banner, the text views, the comment list
 * and the suggestion list from the returned bean. Taps from the title bar and the page body all go
 * through click(View), which closes the screen, asks the presenter to change the collection state,
 * opens the share or message popup, dials the publisher, or starts another screen with the id. The
 * fields id, comment_id, type and iscollect are shared by the click handler, the popup and adapter
 * callbacks, and the presenter callbacks. A message sent from the popup therefore uses whichever
 * comment_id and type were set last.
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
import com.google.gson.Gson;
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
 * Acts as the view side of CarDetailPresenter. The presenter calls back into the *succ methods
 * after each request.
 */
public class SecondHouseDetailActivity extends BaseActivity<CarDetailView, CarDetailPresenter> implements CarDetailView {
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
    @Bind(R.id.titlebar_right_tv)
    TextView titlebarRightTv;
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
    @Bind(R.id.detail_unitprice)
    TextView detailUnitprice;
    @Bind(R.id.detail_level)
    TextView detailLevel;
    @Bind(R.id.detail_orientation)
    TextView detailOrientation;
    @Bind(R.id.detail_years)
    TextView detailYears;
    @Bind(R.id.detail_address)
    TextView detailAddress;
    @Bind(R.id.textview)
    TextView textview;
    @Bind(R.id.detail_releaseheadimg)
    RoundImageView detailReleaseheadimg;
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
     * Created once in initView and reused for both new messages and replies. Only comment_id and
     * type tell the two apart.
     */
    LeaveMsgPopup leaveMsgPopup;
    RequestOptions options;

    Gson gson = new Gson();
    String id;
    /**
     * Loaded from the server on every detail fetch and flipped locally after each successful
     * collect call.
     */
    boolean iscollect;
    /**
     * Empty while writing a top-level message. The comment adapter's answer callback sets it to
     * the id of the comment being replied to.
     */
    String comment_id = "";
    String zancomment_id = "";
    /**
     * "0" is used with an empty comment_id for a new message, and "1" when replying through the
     * adapter. It is sent unchanged to the presenter's leavemsg.
     */
    String type="0";
    String url = "https://www.market.example//Uploads/image/goods/2020-08-10/9222645003103727.jpeg";
    SharePopup sharePopup;
    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * postDelayed defers the status bar styling by 10 ms onto a later pass of the main looper. It
     * therefore runs after init and the startup steps that follow it in the same pass.
     */
    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(SecondHouseDetailActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        leaveMsgPopup = new LeaveMsgPopup(this);
        // On confirm, sends the typed text with the listing id and the current comment_id and
        // type, so whichever of the new-message or reply paths last set them decides the target.
        leaveMsgPopup.setPj(new LeaveMsgPopup.Pj() {
            @Override
            public void confimmpj(String msg) {
                mPresenter.leavemsg(id, comment_id, msg,type);
            }
        });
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
        // Gives the top spacer view a top margin equal to the status bar height, so it sits under
        // the status bar. The cast assumes the spacer's parent is an AutoLinearLayout.
        int statusbarheight = UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        // A fixed title that getdatasucc replaces with the listing title once the detail arrives.
        titlebarTitle.setText("新房");
        titlebarRightimg.setVisibility(View.VISIBLE);
        titlebarCollect.setVisibility(View.VISIBLE);
        titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_share2));
        titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));

        // The same drawable serves as placeholder and error image for the publisher avatar loaded
        // in getdatasucc.
        options = new RequestOptions();
        options.error(R.mipmap.headicon);
        options.placeholder(R.mipmap.headicon);

        // If the intent has no "id" extra this stays null and is passed as is to every presenter
        // call.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void onResume() {
        // Fetches on every return to the foreground, so coming back from the report or
        // all-comments screens reloads the whole page.
        super.onResume();
        mPresenter.getdetail(id);
    }

    @OnClick({R.id.titlebar_back, R.id.titlebar_collect, R.id.titlebar_rightimg, R.id.detail_call_tv, R.id.detail_leave_sg, R.id.detail_report, R.id.detail_watchall, R.id.detail_call})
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
                // Before the first detail load succeeds the bean is null, and both call buttons do
                // nothing.
                if (releaseDetailBean_ != null)
                    UIUtils.callPhone(this, releaseDetailBean_.getData().getMember().getTelephone());
                break;
            case R.id.detail_leave_sg:
                // Resets to a top-level message so that a reply target chosen earlier is not
                // reused.
                type="0";
                comment_id="";
                leaveMsgPopup.showPopupWindow();
                break;
            case R.id.detail_report:
                // The inherited bundle object is reused for every jump, and "id" is overwritten
                // each time.
                bundle.putString("id", id);
                jumpToActivityForBundle(ReportActivity.class, bundle);
                break;
            case R.id.detail_watchall:
                bundle.putString("id", id);
                jumpToActivityForBundle(AllLeaveMsgActivity.class, bundle);
                break;
            case R.id.detail_call:
                if (releaseDetailBean_ != null)
                    UIUtils.callPhone(SecondHouseDetailActivity.this, releaseDetailBean_.getData().getMember().getTelephone());
                break;
        }
    }

    /**
     * Null until getdatasucc runs. The call buttons read the publisher's phone number from it.
     */
    ReleaseDetailBean releaseDetailBean_;

    @Override
    protected CarDetailPresenter createPresenter() {
        return new CarDetailPresenter(this);
    }


    @Override
    public void getdatasucc(ReleaseDetailBean releaseDetailBean) {
        this.releaseDetailBean_ = releaseDetailBean;
        setbanner(releaseDetailBean);
        // The numbers are joined as strings without formatting. A unit price of 8500, for example,
        // shows as "8500元/m²".
        detailPrice.setText("售价" + releaseDetailBean.getData().getHouse_zongjia() + "元");
        titlebarTitle.setText(releaseDetailBean.getData().getTitle());
        detailTitle.setText(releaseDetailBean.getData().getTitle());
        detailWatched.setText("浏览:" + releaseDetailBean.getData().getWatch_num());
        detailAllleavemsg.setText("全部评论(" + releaseDetailBean.getData().getComment_count() + ")");

        detailUnitprice.setText(releaseDetailBean.getData().getHouse_danjia() + "元/m²");
        detailOrientation.setText(releaseDetailBean.getData().getHouse_chaoxiang());
        detailLevel.setText(releaseDetailBean.getData().getHouse_louceng());
        detailYears.setText(releaseDetailBean.getData().getHouse_niandai());
        // Province, city, area and street are joined with no separators between them.
        detailAddress.setText(releaseDetailBean.getData().getProvince()+releaseDetailBean.getData().getCity()+releaseDetailBean.getData().getArea()+releaseDetailBean.getData().getAddress());
        Glide.with(this).load(releaseDetailBean.getData().getMember().getAvatar()).apply(options).into(detailReleaseheadimg);
        detailReleasename.setText(releaseDetailBean.getData().getMember().getRealname());

        // Takes the server's collection state, which overrides any earlier local flips from
        // collectsucc.
        iscollect = releaseDetailBean.getData().isIs_collection();
        if (iscollect) {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect));
        } else {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));
        }
        // A fresh adapter on every load replaces the old list instead of adding to it, so comments
        // never appear twice after a reload.
        final LeaveMsgAdapter adapter = new LeaveMsgAdapter();
        detailLeavemsgLst.setLayoutManager(new LinearLayoutManager(this));
        detailLeavemsgLst.setAdapter(adapter);
        adapter.setNewData(releaseDetailBean.getData().getComment_list().getList());
        adapter.notifyDataSetChanged();
        adapter.setAnswer(new LeaveMsgAdapter.Answer() {
            @Override
            public void answer(String id) {
                comment_id =id;
                type="1";
                leaveMsgPopup.showPopupWindow();
            }

            @Override
            public void setzan(String id) {
                zancomment_id=id;
                // The qualified this.id is needed because the parameter id shadows the field; the
                // listing id and the comment id are both sent.
                mPresenter.setzan(SecondHouseDetailActivity.this.id,zancomment_id,"1");
            }
        });

        final DetailSuggestAdapter homeHotAdapter = new DetailSuggestAdapter(releaseDetailBean.getData().getCate_list());
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        detailGuesslikeLst.setLayoutManager(manager);
        detailGuesslikeLst.setAdapter(homeHotAdapter);
        homeHotAdapter.setItemClick(new DetailSuggestAdapter.ItemClick() {
            @Override
            public void click(int position) {
                // Integer.parseInt throws if tem_type is not a number, and values outside 1 to 9
                // match no case, so the tap does nothing. Case 6 opens a new instance of this same
                // screen for the chosen listing.
                switch (Integer.parseInt(homeHotAdapter.getData().get(position).getTem_type())) {
                    case 1:
                        bundle.putString("id", homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(CarDetailActivity.class, bundle);
                        break;
                    case 2:
                        bundle.putString("id", homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(SecondCarDetailActivity.class, bundle);
                        break;
                    case 3:
                        bundle.putString("id", homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(ShareCarDetailActivity.class, bundle);
                        break;
                    case 4:
                        bundle.putString("id", homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(RentCarDetailActivity.class, bundle);
                        break;
                    case 5:
                        bundle.putString("id", homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(NewHouseDetailActivity.class, bundle);
                        break;
                    case 6:
                        bundle.putString("id", homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(SecondHouseDetailActivity.class, bundle);
                        break;
                    case 7:
                        bundle.putString("id", homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(PlantDetailActivity.class, bundle);
                        break;
                    case 8:
                        bundle.putString("id", homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(JobDetailActivity.class, bundle);
                        break;
                    case 9:
                        bundle.putString("id", homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(ServiceLifeDetailActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void call(String phone) {
                UIUtils.callPhone(SecondHouseDetailActivity.this, phone);
            }
        });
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
    public void getmatingsucc(MatingBean matingBean) {

    }

    @Override
    public void leavemsgsucc(LeaveMsgBean leaveMsgBean) {
        UIUtils.showToast("已留言");
        leaveMsgPopup.setempty();
        mPresenter.getdetail(id);
    }

    @Override
    public void deletedatasucc(DeleteDataBean deleteDataBean) {

    }

    @Override
    public void zansucc(ZanBean bean) {
        UIUtils.showToast(bean.getMessage());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_secondhousedetail;
    }

    /**
     * Called on every detail load, so the images are replaced each time and the banner is
     * restarted. It switches slides every 3000 ms, and the empty click listener makes taps on
     * slides do nothing.
     */
    private void setbanner(ReleaseDetailBean releaseDetailBean) {
        detailBanner.setImages(releaseDetailBean.getData().getImage())

                .setImageLoader(new GlideImageLoader())
                //设置轮播时间
                .setDelayTime(3000)

                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                    }
                })
                .start();
    }
}
