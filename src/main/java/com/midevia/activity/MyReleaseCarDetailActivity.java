/*
 * Shows one of the user's own released car listings and lets the owner edit, share, delete and
 * comment on it. initView reads the listing id from the intent extra "id" and asks the presenter
 * for its detail. getdatasucc stores the returned bean in releaseDetailBean_ and fills the banner,
 * review state, text fields and comment list. Taps and popup callbacks send further presenter
 * requests (comment, like, delete), and their success callbacks toast, reload the detail or close
 * the screen. comment_id and type carry the pending comment's target from the tap that opens the
 * comment popup to that popup's confirm callback.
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

public class MyReleaseCarDetailActivity extends BaseActivity<CarDetailView, CarDetailPresenter> implements CarDetailView {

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
    @Bind(R.id.state)
    TextView state;
    @Bind(R.id.state_content)
    TextView state_content;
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
    /**
     * Listing id from the launching intent, used in every presenter request; getStringExtra leaves
     * it null if the extra was absent.
     */
    String id;
    LeaveMsgPopup leaveMsgPopup;
    @Bind(R.id.detail_price)
    TextView detail_price;
    @Bind(R.id.detail_releaseheadimg)
    RoundImageView detail_releaseheadimg;

    String url = "https://www.shop.example//Uploads/image/goods/2020-08-10/9222645003103727.jpeg";
    SharePopup sharePopup;
    /**
     * Last detail delivered by getdatasucc; null until then, which is why the share/edit and call
     * taps check it first.
     */
    ReleaseDetailBean releaseDetailBean_;


    RequestOptions options;
    /**
     * comment_id is the comment being replied to (empty for a top-level comment); zancomment_id is
     * the comment last liked.
     */
    String comment_id = "", zancomment_id = "";
    String type = "0";//0 评论 1 回复


    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * Posts the status-bar styling to run 10 ms later on a Handler tied to the calling thread's
     * looper, so it runs only after init and the current work have returned.
     */
    private void setstatbar() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(MyReleaseCarDetailActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();

        instance = this;

        // The popup's confirm hands back the typed text; comment_id and type are read at that
        // moment, so whichever tap last set them decides whether this posts a new comment or a
        // reply.
        leaveMsgPopup = new LeaveMsgPopup(this);
        leaveMsgPopup.setPj(new LeaveMsgPopup.Pj() {
            @Override
            public void confimmpj(String s) {
                mPresenter.leavemsg(id, comment_id, s, type);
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


        int height = UIUtils.statusbarheight;

        // Pushes the top view down by the status bar height stored in UIUtils; the cast requires
        // view's parent to be an AutoLinearLayout.
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = height;
        view.setLayoutParams(layoutParams);

        // Both title-bar icons start as edit and delete; getdatasucc swaps the edit icon for share
        // once enabled is "1".
        titlebarRightimg.setVisibility(View.VISIBLE);
        titlebarCollect.setVisibility(View.VISIBLE);
        titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_edit));
        titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_delete3));


        // Avatar requests show headicon while loading and on failure.
        options = new RequestOptions();
        options.error(R.mipmap.headicon).placeholder(R.mipmap.headicon);
        id = getIntent().getStringExtra("id");

        // Everything below the title bar is filled in only when getdatasucc is called for this
        // request.
        mPresenter.getdetail(id);
    }

    /**
     * Single handler for the six bound clickable views, told apart by id.
     */
    @OnClick({R.id.detail_call_tv, R.id.detail_leave_sg, R.id.detail_watchall, R.id.titlebar_back, R.id.titlebar_collect, R.id.titlebar_rightimg})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.titlebar_collect: //删除
                // The delete request goes to the presenter only after the user taps confirm; the
                // cancel button does nothing.
                new AlertDialog(this).builder().setTitle("提示").setMsg("是否确认删除")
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
            case R.id.titlebar_rightimg://已通过时分享，否则编辑
                // Before any detail has arrived there is nothing to share or edit, so the tap is
                // ignored.
                if (releaseDetailBean_ == null) {
                    break;
                }
                // Enabled "1" (approved) shares the listing; any other state opens ReleaseActivity
                // with the current bean so it can be edited.
                if (releaseDetailBean_.getData().getEnabled().equals("1")) {
                    sharePopup.showPopupWindow();
                } else {
                    bundle.putParcelable("bean", releaseDetailBean_);
                    jumpToActivityForBundle(ReleaseActivity.class, bundle);
                }
                break;
            case R.id.detail_call_tv:
                if (releaseDetailBean_ == null) {
                    break;
                }
                UIUtils.callPhone(this, releaseDetailBean_.getData().getMember().getTelephone());
                break;
            case R.id.detail_leave_sg:
                // Resets to a top-level comment so an earlier reply target is not reused by the
                // popup's confirm.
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

    /**
     * Static handle to the live detail screen, set in initView.
     */
    public static Activity instance;

    @Override
    protected void onDestroy() {
        // Clears the handle only if it still points here, so an instance opened later is not
        // cleared by this one's destroy.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected CarDetailPresenter createPresenter() {
        return new CarDetailPresenter(this);
    }


    /**
     * Runs on the first load and again after each posted comment; each call rewrites the texts and
     * installs a fresh adapter and layout manager on the list.
     */
    @Override
    public void getdatasucc(ReleaseDetailBean bean) {

        releaseDetailBean_ = bean;
        setbanner(bean);

        // Enabled "0" and "2" show the state label and its reason in green or red, "1" hides both,
        // and any other value leaves them as they were.
        if (bean.getData().getEnabled().equals("0")) {//0待审核 1通过 2拒绝
            state.setVisibility(View.VISIBLE);
            state_content.setVisibility(View.VISIBLE);
            state.setText("待审核");
            state_content.setText(bean.getData().getEnabled_text());
            state.setTextColor(getResources().getColor(R.color.green));
            state_content.setTextColor(getResources().getColor(R.color.green));
        } else if (bean.getData().getEnabled().equals("1")) {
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
        // For min_money 10 and max_money 20 this reads 指导价:10-20元.
        detail_price.setText("指导价:" + bean.getData().getMin_money() + "-" + bean.getData().getMax_money() + "元");
        detailPl.setText(bean.getData().getCar_pailiang());
        detailBsxtype.setText(bean.getData().getCar_biansu());

        // The four address parts are joined with no separator.
        detailAddress.setText(bean.getData().getProvince() + bean.getData().getCity() + bean.getData().getArea() + bean.getData().getAddress());
        detailContent.setText(bean.getData().getContent());

        Glide.with(this).load(bean.getData().getMember().getAvatar())
                .apply(options).into(detail_releaseheadimg);
        detailReleasename.setText(bean.getData().getMember().getRealname());

        detailWatched.setText("浏览:" + bean.getData().getWatch_num());
        detailAllleavemsg.setText("全部评论(" + bean.getData().getComment_count() + ")");


        LeaveMsgAdapter adapter = new LeaveMsgAdapter();
        detailLeavemsgLst.setLayoutManager(new LinearLayoutManager(this));
        detailLeavemsgLst.setAdapter(adapter);

        adapter.setNewData(bean.getData().getComment_list().getList());
        adapter.notifyDataSetChanged();

        // A reply tap stores the comment to answer and sets type "1" before opening the popup; a
        // like tap sends the like at once with "1" as the last argument.
        adapter.setAnswer(new LeaveMsgAdapter.Answer() {
            @Override
            public void answer(String key) {
                comment_id = key;
                type = "1";
                leaveMsgPopup.showPopupWindow();
            }

            @Override
            public void setzan(String key) {
                zancomment_id = key;
                mPresenter.setzan(id, zancomment_id, "1");
            }
        });
    }


    @Override
    public void leavemsgsucc(LeaveMsgBean bean) {
        // After a comment posts, the popup input is cleared and the detail is requested again, so
        // the count and list are refreshed through getdatasucc.
        UIUtils.showToast("已留言");
        leaveMsgPopup.setempty();
        mPresenter.getdetail(id);
    }

    @Override
    public void zansucc(ZanBean bean) {

        // Only toasts the result's message; the comment list is not reloaded.
        UIUtils.showToast(bean.getMessage());
    }

    @Override
    public void collectsucc(CollectBean bean) {

    }

    @Override
    public void getmatingsucc(MatingBean bean) {

    }


    @Override
    public void deletedatasucc(DeleteDataBean bean) {

        // After a delete succeeds the message is shown and the screen closes, since there is no
        // listing left to show.
        UIUtils.showToast(bean.getMessage());
        finish();
    }

    /**
     * Loads the listing's images into the banner through GlideImageLoader, advancing every 3000
     * ms; taps on a slide do nothing.
     */
    private void setbanner(ReleaseDetailBean bean) {
        //设置图片集合
        detailBanner.setImages(bean.getData().getImage())
                //设置图片加载器
                .setImageLoader(new GlideImageLoader())
                //设置轮播时间
                .setDelayTime(3000)
                //点击事件
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                })
                //启动轮播图
                .start();
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myreleasecardetail;
    }
}
