/*
 * Shows one house listing, with its title, rent, floor, area, orientation, address, owner, image
 * banner, facility grid, comments and suggested listings. From it the user can call, post, reply,
 * like, bookmark, share, report or open related listings. The presenter does the data work and
 * reports back through the CarDetailView callbacks. onResume requests the detail by the intent's
 * id; getdatasucc fills the views, stores the bean and then requests the facility catalog, whose
 * callback getmatingsucc reads that stored bean. comment_id and type are shared by click, the
 * reply callback and the message popup, and together they decide whether a posted message is a new
 * comment or a reply.
 */
package com.midevia.activity;

import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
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
import com.midevia.activity.adapter.FacilityAdapter;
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

public class PlantDetailActivity extends BaseActivity<CarDetailView, CarDetailPresenter> implements CarDetailView {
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
    @Bind(R.id.detail_salary)
    TextView detailSalary;
    @Bind(R.id.detail_watched)
    TextView detailWatched;
    @Bind(R.id.detail_report)
    ImageView detailReport;
    @Bind(R.id.textview3)
    TextView textview3;
    @Bind(R.id.detail_level)
    TextView detailLevel;
    @Bind(R.id.textview4)
    TextView textview4;
    @Bind(R.id.detail_area)
    TextView detailArea;
    @Bind(R.id.textview5)
    TextView textview5;
    @Bind(R.id.detail_zq)
    TextView detailZq;
    @Bind(R.id.textview6)
    TextView textview6;
    @Bind(R.id.detail_address)
    TextView detailAddress;
    @Bind(R.id.detail_content)
    TextView detailContent;
    @Bind(R.id.detail_ptlst)
    RecyclerView detailPtlst;
    @Bind(R.id.textview)
    TextView textview;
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
    @Bind(R.id.detail_releaseheadimg)
    RoundImageView detail_releaseheadimg;
    @Bind(R.id.detail_hx)
    TextView detail_hx;

    /**
     * The comment a reply targets; empty for a new top-level message. It is always set together
     * with type before the message popup opens.
     */
    String comment_id = "";
    /**
     * Id of the most recently liked comment; used only to build the like request.
     */
    String zancomment_id = "";

    LeaveMsgPopup leaveMsgPopup;
    SharePopup sharePopup;
    RequestOptions options;
    String id;
    /**
     * Local bookmark state. getdatasucc seeds it from the server and collectsucc flips it on each
     * success.
     */
    boolean iscollect;
    /**
     * Last loaded detail. It is null until the first getdatasucc, and both call buttons and
     * getmatingsucc read it.
     */
    ReleaseDetailBean releaseDetailBean_;

    /**
     * "0" posts a new message and "1" a reply to comment_id; the presenter receives it as-is.
     */
    String type = "0";
    /**
     * Fixed link handed to both share actions; it does not depend on the loaded listing.
     */
    String url = "https://www.app.example//Uploads/image/goods/2020-08-10/9222645003103727.jpeg";

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * Posts the status bar setup to a Handler on the calling thread's looper, so it runs about 10
     * ms later, after init has returned, rather than inline.
     */
    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(PlantDetailActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        leaveMsgPopup = new LeaveMsgPopup(PlantDetailActivity.this);
        // The confirm callback reads id, comment_id and type at the moment the user confirms, not
        // when the popup is built. Whatever the last click or reply set is what gets sent.
        leaveMsgPopup.setPj(new LeaveMsgPopup.Pj() {
            @Override
            public void confimmpj(String value) {
                mPresenter.leavemsg(id, comment_id, value, type);
            }
        });
        sharePopup = new SharePopup(PlantDetailActivity.this);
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
        // Pushes the top spacer view down by the status bar height kept in UIUtils. The cast
        // requires that view's parent to be an AutoLinearLayout, or it throws ClassCastException.
        int statusbarheight = UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("合租");
        titlebarRightimg.setVisibility(View.VISIBLE);
        titlebarCollect.setVisibility(View.VISIBLE);
        titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_share2));
        // Starts with the not-bookmarked icon; getdatasucc replaces it with the server's state.
        titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));
        // The default head icon serves as both error and placeholder image for the owner avatar
        // loaded in getdatasucc.
        options = new RequestOptions();
        options.error(R.mipmap.headicon);
        options.placeholder(R.mipmap.headicon);
        // This is null when the intent has no "id" extra, and it is passed unchecked to every
        // presenter call.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is refetched on every resume, so returning from the report or all-messages
        // screens reloads counts and comments.
        mPresenter.getdetail(id);
    }

    @OnClick({R.id.detail_report, R.id.detail_watchall, R.id.titlebar_back, R.id.titlebar_collect, R.id.titlebar_rightimg, R.id.detail_leave_sg, R.id.detail_call_tv, R.id.detail_call})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.detail_call_tv:
                // Does nothing until releaseDetailBean_ is set; before the first getdatasucc it is null.
                if (releaseDetailBean_ == null) break;
                UIUtils.callPhone(PlantDetailActivity.this, releaseDetailBean_.getData().getMember().getTelephone());
                break;
            case R.id.detail_call:
                if (releaseDetailBean_ == null) break;
                UIUtils.callPhone(PlantDetailActivity.this, releaseDetailBean_.getData().getMember().getTelephone());
                break;
            // A top-level message needs type "0" and an empty comment_id before the popup opens,
            // because an earlier reply may have left "1" and an old id.
            case R.id.detail_leave_sg:
                type = "0";
                comment_id = "";
                leaveMsgPopup.showPopupWindow();
                break;
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.titlebar_collect:
                mPresenter.collect(id);
                break;
            case R.id.titlebar_rightimg:
                sharePopup.showPopupWindow();
                break;
            case R.id.detail_watchall:
                // bundle is inherited and reused across jumps; only its "id" key is overwritten
                // each time.
                bundle.putString("id", id);
                jumpToActivityForBundle(AllLeaveMsgActivity.class, bundle);
                break;
            case R.id.detail_report:
                bundle.putString("id", id);
                jumpToActivityForBundle(ReportActivity.class, bundle);

                break;

        }
    }

    @Override
    protected CarDetailPresenter createPresenter() {
        return new CarDetailPresenter(this);
    }

    @Override
    public void getdatasucc(ReleaseDetailBean releaseDetailBean) {
        // getmatingsucc reads this field, so it is stored before getmating is requested.
        releaseDetailBean_ = releaseDetailBean;
        mPresenter.getmating();
        titlebarTitle.setText(releaseDetailBean.getData().getTitle());
        detailTitle.setText(releaseDetailBean.getData().getTitle());
        detailContent.setText(releaseDetailBean.getData().getContent());
        // With watch_num 12 the label is followed by 12; the count line below reads 全部评论(3) for 3
        // comments.
        detailWatched.setText("浏览:" + releaseDetailBean.getData().getWatch_num());
        detailAllleavemsg.setText("全部评论(" + releaseDetailBean.getData().getComment_count() + ")");
        detailLevel.setText(releaseDetailBean.getData().getHouse_louceng());
        // The area gets m² appended, so 80 becomes 80m².
        detailArea.setText(releaseDetailBean.getData().getHouse_mianji() + "m²");
        detailZq.setText(releaseDetailBean.getData().getHouse_chaoxiang());
        // Province, city, area and street are joined with no separator between them.
        detailAddress.setText(releaseDetailBean.getData().getProvince() + releaseDetailBean.getData().getCity() +
                releaseDetailBean.getData().getArea() + releaseDetailBean.getData().getAddress());
        detail_hx.setText(releaseDetailBean.getData().getHouse_huxing());
        Glide.with(this).load(releaseDetailBean.getData().getMember().getAvatar()).apply(options).into(detail_releaseheadimg);
        detailReleasename.setText(releaseDetailBean.getData().getMember().getRealname());

        // The server's bookmark flag seeds iscollect, which collectsucc later flips.
        iscollect = releaseDetailBean.getData().isIs_collection();
        if (iscollect) {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect));
        } else {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));
        }

        // Rent 1500 and a deposit rule R give "1500元/月 R"; the single space separates rent from
        // rule.
        detailSalary.setText(releaseDetailBean.getData().getHouse_yuezu_money() + "元/月" + " " + releaseDetailBean.getData().getHouse_yajin_rule());
        setbanner(releaseDetailBean);

        //留言
        LeaveMsgAdapter adapter = new LeaveMsgAdapter();
        // A new adapter and layout manager are built on every load, so each reload replaces the
        // comment list rather than appending to it.
        detailLeavemsgLst.setLayoutManager(new LinearLayoutManager(PlantDetailActivity.this));
        detailLeavemsgLst.setAdapter(adapter);
        adapter.setNewData(releaseDetailBean.getData().getComment_list().getList());
        adapter.notifyDataSetChanged();

        adapter.setAnswer(new LeaveMsgAdapter.Answer() {
            @Override
            public void answer(String value) {
                //回复
                comment_id = value;
                // A reply sets comment_id to the tapped comment and type to "1", then opens the
                // same popup used for new messages.
                type = "1";
                leaveMsgPopup.showPopupWindow();
            }

            @Override
            public void setzan(String value) {
                zancomment_id = value;
                // The third argument is always "1". zansucc only shows a toast, so the comment
                // list is not reloaded after a like.
                mPresenter.setzan(id, zancomment_id, "1");
            }
        });

        //猜你喜欢
        DetailSuggestAdapter homeHotAdapter = new DetailSuggestAdapter(releaseDetailBean.getData().getCate_list());
        LinearLayoutManager manager = new LinearLayoutManager(PlantDetailActivity.this);
        detailGuesslikeLst.setLayoutManager(manager);
        detailGuesslikeLst.setAdapter(homeHotAdapter);
        homeHotAdapter.setItemClick(new DetailSuggestAdapter.ItemClick() {
            @Override
            public void click(int pos) {
                // tem_type must be a numeric string, or parseInt throws NumberFormatException. A
                // number outside 1 to 9 matches no case, so the tap does nothing; for example "6"
                // opens SecondHouseDetailActivity.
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
                        // Type 7 opens another instance of this same screen for the suggested id.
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
            public void call(String callString) {
                // The adapter supplies the number to dial, which is not read from the loaded
                // detail.
                UIUtils.callPhone(PlantDetailActivity.this, callString);
            }
        });
    }

    /**
     * Pages the listing's images every 3000 ms through GlideImageLoader. The click listener body
     * is empty, so tapping a page does nothing.
     */
    private void setbanner(ReleaseDetailBean releaseDetailBean) {
        //设置banner样式
        detailBanner.setImages(releaseDetailBean.getData().getImage())
                .setImageLoader(new GlideImageLoader())
                .setDelayTime(3000)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                    }
                }).start();
    }

    @Override
    public void collectsucc(CollectBean bean) {
        // Flips the local flag without reading bean, so the icon follows the loaded state plus the
        // number of successful collect calls since.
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
        // Clears the popup's input, then reloads the detail so the new message and the updated
        // comment count appear.
        leaveMsgPopup.setempty();
        mPresenter.getdetail(id);

    }

    @Override
    public void zansucc(ZanBean bean) {
        UIUtils.showToast(bean.getMessage());
    }

    @Override
    public void getmatingsucc(MatingBean bean) {
        //设置选中
        if (releaseDetailBean_.getData().getHouse_peitao_list().size()!=0){
            for (int i = 0; i < bean.getData().size(); i++) {
                for (int j = 0; j < releaseDetailBean_.getData().getHouse_peitao_list().size(); j++) {
                    if (bean.getData().get(i).getId().equals(releaseDetailBean_.getData().getHouse_peitao_list().get(j).getId())) {
                        bean.getData().get(i).setIssel(true);
                    }
                }
            }
            //设施
            FacilityAdapter adapter1 = new FacilityAdapter();
            // The catalog is laid out six items per row.
            detailPtlst.setLayoutManager(new GridLayoutManager(PlantDetailActivity.this, 6));
            detailPtlst.setAdapter(adapter1);
            adapter1.setNewData(bean.getData());
        }
    }

    @Override
    public void deletedatasucc(DeleteDataBean bean) {

    }

    @Override
    protected int provideContentViewId() {
        // The layout inflated for this screen; every id bound in PlantDetailActivity$$ViewBinder
        // must exist in it.
        return R.layout.activity_plantdetail;
    }
}
