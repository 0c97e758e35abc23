/*
 * Shows one listing in detail, with actions to share or edit it, delete it, call the publisher and
 * read or post comments. initView reads the listing id from the launching intent and asks the
 * presenter for the detail. getdatasucc stores the result, fills the text views, banner and
 * comment list, then asks for the facility list, which getmatingsucc marks against the listing's
 * own facilities. The fields comment_id and type carry state from the tap that opens the comment
 * popup to the popup's confirm callback, and a successful comment reloads the whole detail. Every
 * tap is handled by one switch over view ids in click.
 */
package com.midevia.activity;

import android.app.Activity;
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
import com.midevia.weights.AlertDialog;
import com.midevia.weights.RoundImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Serves as the presenter's view. The presenter answers getdetail, getmating, leavemsg, setzan and
 * delete through the matching ...succ methods below.
 */
public class MyReleasePlantDetailActivity extends BaseActivity<CarDetailView, CarDetailPresenter> implements CarDetailView {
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
    @Bind(R.id.state)
    TextView state;
    @Bind(R.id.state_content)
    TextView state_content;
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
    @Bind(R.id.detail_hx)
    TextView detail_hx;
    @Bind(R.id.detail_leavemsg_lst)
    RecyclerView detailLeavemsgLst;
    @Bind(R.id.detail_releaseheadimg)
    RoundImageView detail_releaseheadimg;
    /**
     * Listing id from the intent extra. It is sent with every presenter request and passed on to
     * the all-comments screen.
     */
    String id;
    RequestOptions options;
    LeaveMsgPopup leaveMsgPopup;
    /**
     * comment_id and type describe the next comment to send. detail_leave_sg resets them to an
     * empty id and "0", while an adapter answer sets the tapped comment's id and "1". The popup
     * callback reads them only when the user confirms.
     */
    String comment_id = "";
    /**
     * Holds only the id from the most recent setzan tap.
     */
    String zancomment_id = "";
    SharePopup sharePopup;
    String type = "0";
    /**
     * Null until the first detail result arrives. The call and right-image taps check for null,
     * while getmatingsucc reads it unchecked and relies on getdatasucc having set it before
     * getmating is requested.
     */
    ReleaseDetailBean releaseDetailBean_;
    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // Handler() uses the calling thread's looper, so the status bar call runs on that thread
        // about 10 ms after init returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(MyReleasePlantDetailActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        instance=this;
        leaveMsgPopup = new LeaveMsgPopup(MyReleasePlantDetailActivity.this);
        // Sends whatever comment_id and type hold at confirm time, not their values when this
        // callback was set.
        leaveMsgPopup.setPj(new LeaveMsgPopup.Pj() {
            @Override
            public void confimmpj(String pj) {
                mPresenter.leavemsg(id, comment_id, pj, type);
            }
        });
        // Pushes view's top down by the status bar height. The cast requires view's parent to be
        // an AutoLinearLayout.
        int statusbarheight = UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        // Fixed title shown until getdatasucc replaces it with the listing title.
        titlebarTitle.setText("合租");
        sharePopup = new SharePopup(MyReleasePlantDetailActivity.this);
        // Both share actions pass the fixed url field, not anything from the loaded listing.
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
        titlebarRightimg.setVisibility(View.VISIBLE);
        titlebarCollect.setVisibility(View.VISIBLE);
        // The right image starts as the edit icon. getdatasucc swaps it for the share icon only
        // when enabled is "1", which matches the branch for this view in click.
        titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_edit));
        titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_delete3));
        // Uses the same image as both the placeholder and the error fallback, applied to the
        // publisher avatar.
        options = new RequestOptions();
        options.error(R.mipmap.headicon);
        options.placeholder(R.mipmap.headicon);
        // getStringExtra returns null when the extra is absent, and that id is then passed to
        // getdetail as it is.
        id = getIntent().getStringExtra("id");
        mPresenter.getdetail(id);
    }

    String url = "https://www.listing.example//Uploads/image/goods/2020-08-10/9222645003103727.jpeg";

    /**
     * ViewBinder attaches this same handler to these six views, so every id listed here should
     * have a case below.
     */
    @OnClick({R.id.detail_call_tv, R.id.detail_leave_sg, R.id.detail_watchall, R.id.titlebar_back, R.id.titlebar_collect, R.id.titlebar_rightimg})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.detail_call_tv:
                // A tap before the detail has loaded does nothing.
                if (releaseDetailBean_ == null) break;
                UIUtils.callPhone(MyReleasePlantDetailActivity.this, releaseDetailBean_.getData().getMember().getTelephone());
                break;
            case R.id.detail_leave_sg:
                // Marks the next comment as a new one rather than a reply, so it overwrites any
                // reply target left from an earlier answer tap.
                type = "0";
                comment_id = "";
                leaveMsgPopup.showPopupWindow();
                break;
            case R.id.detail_watchall:
                // AllLeaveMsgActivity receives only the listing id.
                bundle.putString("id", id);
                jumpToActivityForBundle(AllLeaveMsgActivity.class, bundle);
                break;
            case R.id.titlebar_rightimg:
                if (releaseDetailBean_ == null) break;
                // When enabled is "1" the share popup opens. Any other value, including "0" and
                // "2", opens ReleaseActivity with the whole bean as a Parcelable extra.
                if (releaseDetailBean_.getData().getEnabled().equals("1")) {
                    sharePopup.showPopupWindow();
                } else {
                    bundle.putParcelable("bean",releaseDetailBean_);
                    jumpToActivityForBundle(ReleaseActivity.class,bundle);
                }

                break;
                case R.id.titlebar_collect:
                // Cancel does nothing and only confirm calls delete. The screen closes later in
                // deletedatasucc, not here.
                new AlertDialog(MyReleasePlantDetailActivity.this).builder().setTitle("提示").setMsg("是否确认删除")
                        .setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.delete(id);
                    }
                }).show();
                break;
        }
    }

    @Override
    protected CarDetailPresenter createPresenter() {
        return new CarDetailPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myreleaseplantdetail;
    }

    @Override
    public void getdatasucc(ReleaseDetailBean bean) {
        // Stored before getmating is requested, because getmatingsucc reads this field.
        releaseDetailBean_=bean;
        mPresenter.getmating();
        setbanner(bean);
        // enabled chooses the status row. "0" and "2" show state and state_content with the
        // server's enabled_text, in green and red. "1" hides both and swaps in the share icon. Any
        // other value leaves these views as they were.
        if (bean.getData().getEnabled().equals("0")){
            state.setVisibility(View.VISIBLE);
            state_content.setVisibility(View.VISIBLE);
            state.setText("待审核");
            state_content.setText(bean.getData().getEnabled_text());
            state.setTextColor(getResources().getColor(R.color.green));
            state_content.setTextColor(getResources().getColor(R.color.green));
        }else if (bean.getData().getEnabled().equals("1")){
            state.setVisibility(View.GONE);
            state_content.setVisibility(View.GONE);
            titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_share2));
        }else if (bean.getData().getEnabled().equals("2")){
            state.setVisibility(View.VISIBLE);
            state_content.setVisibility(View.VISIBLE);
            state.setText("已拒绝");
            state_content.setText(bean.getData().getEnabled_text());
            state.setTextColor(getResources().getColor(R.color.red));
            state_content.setTextColor(getResources().getColor(R.color.red));
        }
        // Joins getHouse_yuezu_money, a fixed unit text and getHouse_yajin_rule. For example,
        // "1500" and a rule text R give "1500元/月 R".
        detailSalary.setText(bean.getData().getHouse_yuezu_money() + "元/月 " + bean.getData().getHouse_yajin_rule());
        titlebarTitle.setText(bean.getData().getTitle());
        detailTitle.setText(bean.getData().getTitle());
        detailContent.setText(bean.getData().getContent());
        detailWatched.setText("浏览:" + bean.getData().getWatch_num());
        detailAllleavemsg.setText("全部评论(" + bean.getData().getComment_count() + ")");
        detailLevel.setText(bean.getData().getHouse_louceng());
        detailArea.setText(bean.getData().getHouse_mianji() + "m²");
        detailZq.setText(bean.getData().getHouse_chaoxiang());
        // Province, city, area and address are joined with no separator between them.
        detailAddress.setText(bean.getData().getProvince() + bean.getData().getCity() + bean.getData().getArea() + bean.getData().getAddress());
        detail_hx.setText(bean.getData().getHouse_huxing());
        Glide.with(MyReleasePlantDetailActivity.this).load(bean.getData().getMember().getAvatar()).apply(options).into(detail_releaseheadimg);
        detailReleasename.setText(bean.getData().getMember().getRealname());
        // A new adapter and layout manager are built on every detail result. Each reload after a
        // comment therefore replaces the list instead of adding to it.
        LeaveMsgAdapter leaveMsgAdapter = new LeaveMsgAdapter();
        detailLeavemsgLst.setLayoutManager(new LinearLayoutManager(MyReleasePlantDetailActivity.this));
        detailLeavemsgLst.setAdapter(leaveMsgAdapter);
        leaveMsgAdapter.setNewData(bean.getData().getComment_list().getList());
        leaveMsgAdapter.notifyDataSetChanged();
        // answer turns the next popup confirm into a reply to that comment, while setzan sends the
        // like request at once.
        leaveMsgAdapter.setAnswer(new LeaveMsgAdapter.Answer() {
            @Override
            public void answer(String commentid) {
                comment_id = commentid;
                type = "1";
                leaveMsgPopup.showPopupWindow();
            }

            @Override
            public void setzan(String commentid) {
                zancomment_id = commentid;
                mPresenter.setzan(id, zancomment_id, "1");
            }
        });

    }

    private void setbanner(ReleaseDetailBean bean) {
        // Each call restarts the banner with the current images and advances it every 3000 ms.
        // Taps on pages are ignored.
        detailBanner.setImages(bean.getData().getImage()).setImageLoader(new GlideImageLoader())
                .setDelayTime(3000).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        }).start();
    }


    @Override
    public void leavemsgsucc(LeaveMsgBean bean) {
        UIUtils.showToast("已留言");
        // Clears the popup's input, then reloads the detail, which rebuilds both lists, the
        // comment count and the banner.
        leaveMsgPopup.setempty();
        mPresenter.getdetail(id);
    }

    @Override
    public void zansucc(ZanBean bean) {
        UIUtils.showToast(bean.getMessage());
    }

    @Override
    public void deletedatasucc(DeleteDataBean deleteDataBean) {

        UIUtils.showToast(deleteDataBean.getMessage());
        finish();
    }

    @Override
    public void getmatingsucc(MatingBean matingBean) {
        // Facilities are shown only when the listing has at least one. An item from the full list
        // is flagged when its id equals any listing facility's id. For example, full ids 1, 2, 3
        // and listing ids 2 flag only item 2, and all three items appear in the grid.
        if (releaseDetailBean_.getData().getHouse_peitao_list().size()!=0){
            for (int i = 0; i < matingBean.getData().size(); i++) {
                for (int j = 0; j < releaseDetailBean_.getData().getHouse_peitao_list().size(); j++) {
                    if (matingBean.getData().get(i).getId().equals(releaseDetailBean_.getData().getHouse_peitao_list().get(j).getId())) {
                        matingBean.getData().get(i).setIssel(true);
                    }
                }
            }
            FacilityAdapter facilityAdapter = new FacilityAdapter();
            // Six items per grid row.
            detailPtlst.setLayoutManager(new GridLayoutManager(MyReleasePlantDetailActivity.this, 6));
            detailPtlst.setAdapter(facilityAdapter);
            facilityAdapter.setNewData(matingBean.getData());

        }
    }

    @Override
    public void collectsucc(CollectBean collectBean) {

    }
    @Override
    protected void onDestroy() {
        // Clears the static only while it still points at this object, so destroying an older
        // screen does not clear a newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Set in initView to the most recently created instance of this screen, and cleared when
     * that instance is destroyed.
     */
    public static Activity instance;
}
