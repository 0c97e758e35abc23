/*
 * Shows a car-rental listing with its review status, along with edit, share, delete and comment
 * actions. Setup builds the message and share popups and reads the listing id from the intent.
 * Each onResume asks CarDetailPresenter for the detail, and getdatasucc fills the views, banner
 * and comment list. getdatasucc also stores the bean that the call, edit and share actions read.
 * Messages and replies go from LeaveMsgPopup to the presenter, and their success re-fetches the
 * detail. Deleting asks for confirmation and closes the screen on success.
 */
package com.midevia.activity;

import android.app.Activity;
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
 * Serves as its own CarDetailView, so the presenter built in createPresenter reports results by
 * calling the *succ methods below.
 */
public class MyReleaseRentCarDetailActivity extends BaseActivity<CarDetailView, CarDetailPresenter> implements CarDetailView {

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
    @Bind(R.id.state)
    TextView state;
    @Bind(R.id.state_content)
    TextView state_content;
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

    /**
     * Both share targets send this fixed value rather than anything taken from the loaded detail.
     */
    String url = "https://www.shop.example//Uploads/image/goods/2020-08-10/9222645003103727.jpeg";
    /**
     * comment_id and type describe the next message sent from leaveMsgPopup. Type "0" with an
     * empty comment_id is a new comment, and type "1" with a comment id is a reply.
     * detail_leave_sg sets the first case and the adapter's answer callback sets the second.
     */
    String comment_id = "", zancomment_id = "",type="0";
    String id;
    RequestOptions options;
    LeaveMsgPopup leaveMsgPopup;
    SharePopup sharePopup;

    /**
     * Stays null until the first getdatasucc, so the click paths that read it check for null
     * first.
     */
    ReleaseDetailBean releaseDetailBean_;

    /**
     * Static reference to the live screen. It is set in initView and cleared in onDestroy.
     */
    public static Activity instance;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // A Handler created here is tied to the calling thread's looper. The status bar change
        // therefore runs on that thread about 10 ms later instead of immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(MyReleaseRentCarDetailActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        instance = this;

        leaveMsgPopup = new LeaveMsgPopup(this);
        leaveMsgPopup.setPj(new LeaveMsgPopup.Pj() {
            @Override
            public void confimmpj(String content) {
                // Reads id, comment_id and type when the popup is confirmed, not when this
                // listener is created, so it uses whatever the last tap set. That is also why id
                // can be assigned later in this method.
                mPresenter.leavemsg(id, comment_id, content, type);

            }
        });


        int statusbarheight = UIUtils.statusbarheight;
        // The cast requires view's parent to be an AutoLinearLayout. Setting the top margin to the
        // status bar height pushes the title bar below the status bar.
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarRightimg.setVisibility(View.VISIBLE);
        titlebarCollect.setVisibility(View.VISIBLE);

        // These icons are only the starting state. getdatasucc swaps the right image to the share
        // icon when the status is "1", and click reads the same status to choose between share and
        // edit.
        titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_edit));
        titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_delete3));
        options = new RequestOptions();
        options.error(R.mipmap.headicon);
        options.placeholder(R.mipmap.headicon);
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

        // If the intent has no "id" extra, this is null and every presenter call receives null.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the page after returning from ReleaseActivity or
        // AllLeaveMsgActivity.
        mPresenter.getdetail(id);
    }

    @OnClick({R.id.detail_call_tv, R.id.detail_leave_sg, R.id.detail_watchall, R.id.titlebar_rightimg, R.id.titlebar_collect, R.id.titlebar_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_collect:
                // The negative button's listener is empty, so only the positive button triggers
                // delete. The screen closes in deletedatasucc, not here.
                new AlertDialog(this).builder().setTitle("提示").setMsg("是否确认删除").setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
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
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.detail_watchall:
                // AllLeaveMsgActivity receives the listing id under the key "id".
                bundle.putString("id", id);
                jumpToActivityForBundle(AllLeaveMsgActivity.class, bundle);
                break;
            case R.id.detail_call_tv:
                // Before the first detail response there is no phone number, so the tap is
                // ignored.
                if (releaseDetailBean_ == null) {
                    break;
                }
                UIUtils.callPhone(this, releaseDetailBean_.getData().getMember().getTelephone());
                break;
            case R.id.detail_leave_sg:
                // Resetting both fields drops any reply target left by an earlier answer tap, so
                // this button always starts a new top-level comment.
                type = "0";
                comment_id="";
                leaveMsgPopup.showPopupWindow();
                break;
            case R.id.titlebar_rightimg:
                if (releaseDetailBean_ == null) {
                    break;
                }
                // Status "1" turns this button into share. Any other status opens ReleaseActivity
                // with the whole bean for editing.
                if (releaseDetailBean_.getData().getEnabled().equals("1")) {
                    sharePopup.showPopupWindow();
                } else {
                    bundle.putParcelable("bean", releaseDetailBean_);
                    jumpToActivityForBundle(ReleaseActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The check stops an older instance, destroyed after a newer one was opened, from clearing
        // the newer reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected CarDetailPresenter createPresenter() {
        return new CarDetailPresenter(this);
    }

    @Override
    public void getdatasucc(ReleaseDetailBean bean) {
        releaseDetailBean_ = bean;
        setbanner(bean);
        //状态 0审核中  1已通过  2已拒绝
        if (bean.getData().getEnabled().equals("0")) {
            state.setVisibility(View.VISIBLE);
            state_content.setVisibility(View.VISIBLE);

            state.setText("待审核");
            state_content.setText(bean.getData().getEnabled_text());

            state.setTextColor(getResources().getColor(R.color.green));
            state_content.setTextColor(getResources().getColor(R.color.green));
        } else if (bean.getData().getEnabled().equals("1")) {
            // Status "1" hides both status views. A value other than "0", "1" or "2" leaves their
            // visibility and text unchanged.
            state.setVisibility(View.GONE);
            state_content.setVisibility(View.GONE);
            titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_share2));
        } else if (bean.getData().getEnabled().equals("2")) {
            state.setVisibility(View.VISIBLE);
            state_content.setVisibility(View.VISIBLE);

            state.setText("已拒绝");
            state_content.setText(bean.getData().getEnabled_text());

            state.setTextColor(getResources().getColor(R.color.red));
            state_content.setTextColor(getResources().getColor(R.color.red));
        }

        titlebarTitle.setText(bean.getData().getTitle());
        detailTitle.setText(bean.getData().getTitle());
        detailContent.setText(bean.getData().getContent());

        detailWatched.setText("浏览:" + bean.getData().getWatch_num());
        detailAllleavemsg.setText("全部评论(" + bean.getData().getComment_count() + ")");

        detailArea.setText(bean.getData().getCar_serve_range());
        detailType.setText(bean.getData().getCar_serve_type());
        // The driving years arrive as a bare number, so a value of 5 shows as "5年".
        detailYears.setText(bean.getData().getCar_driving_year() + "年");

        // The four parts are joined with no separator between them.
        detailAddress.setText(bean.getData().getProvince() + bean.getData().getCity() + bean.getData().getArea() + bean.getData().getAddress());

        Glide.with(this).load(bean.getData().getMember().getAvatar()).apply(options).into(detail_releaseheadimg);
        detailReleasename.setText(bean.getData().getMember().getRealname());

        // A new adapter and layout manager are created on every load, including after each posted
        // message, so the previous list is replaced entirely.
        LeaveMsgAdapter leaveMsgAdapter = new LeaveMsgAdapter();
        detailLeavemsgLst.setLayoutManager(new LinearLayoutManager(this));
        detailLeavemsgLst.setAdapter(leaveMsgAdapter);
        leaveMsgAdapter.setNewData(bean.getData().getComment_list().getList());
        leaveMsgAdapter.notifyDataSetChanged();
        leaveMsgAdapter.setAnswer(new LeaveMsgAdapter.Answer() {
            @Override
            public void answer(String comment_id) {
                // The outer class is named because the parameter shadows the field. Setting type
                // to "1" makes the next popup confirmation a reply to this comment.
                MyReleaseRentCarDetailActivity.this.comment_id = comment_id;
                type = "1";
                leaveMsgPopup.showPopupWindow();
            }

            @Override
            public void setzan(String zancomment_id) {
                MyReleaseRentCarDetailActivity.this.zancomment_id = zancomment_id;
                // The third argument is always "1" here. zansucc only shows a toast, so the list
                // is not reloaded after this call.
                mPresenter.setzan(id, MyReleaseRentCarDetailActivity.this.zancomment_id, "1");
            }
        });
    }

    @Override
    public void collectsucc(CollectBean collectBean) {

    }

    @Override
    public void leavemsgsucc(LeaveMsgBean leaveMsgBean) {
        UIUtils.showToast("已留言");
        // Clears the popup's input, then re-fetches so the new comment and the updated count
        // appear.
        leaveMsgPopup.setempty();
        mPresenter.getdetail(id);
    }

    @Override
    public void zansucc(ZanBean zanBean) {
        UIUtils.showToast(zanBean.getMessage());
    }

    @Override
    public void getmatingsucc(MatingBean bena) {

    }

    @Override
    public void deletedatasucc(DeleteDataBean bean) {
        UIUtils.showToast(bean.getMessage());
        // Leaves the screen only after the presenter reports a successful delete.
        finish();
    }

    private void setbanner(ReleaseDetailBean bean) {
        // Runs on every detail load and resets the banner with the latest image list. Pages
        // advance every 3000 ms, and tapping a page does nothing.
        detailBanner
                .setImages(bean.getData().getImage())
                .setImageLoader(new GlideImageLoader())
                .setDelayTime(3000)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                    }
                })
                .start();
    }

    @Override
    protected int provideContentViewId() {
        // Every id that the binder looks up must exist in this layout, or bind throws.
        return R.layout.activity_myreleaserentcardetail;

    }
}
