/*
 * Shows the detail of one job posting, chosen by the "id" intent extra, with edit or share,
 * delete, call and comment actions. initView sets up the popups and asks the presenter for the
 * detail. getdatasucc fills the title, banner, status, salary, label chips and comment list, and
 * keeps the bean in releaseDetailBean_, which the edit/share and call buttons read. The comment
 * popup sends a top-level message or a reply, chosen by type and comment_id. A successful send
 * reloads the whole detail.
 */
package com.midevia.activity;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
 * Implements CarDetailView, so the callbacks below receive the results of requests sent through
 * mPresenter.
 */
public class MyReleaseJobDetailActivity extends BaseActivity<CarDetailView, CarDetailPresenter> implements CarDetailView {
    /**
     * Assigned in initView to the latest instance. Cleared in onDestroy if it still holds this one.
     */
    public static Activity instance;
    /**
     * Spacer view; initView sets its top margin to the status bar height.
     */
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.titlebar_rightimg)
    ImageView titlebarRightimg;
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
    @Bind(R.id.detail_content)
    TextView detailContent;
    @Bind(R.id.detail_fl)
    AutoLinearLayout detail_fl;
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
    @Bind(R.id.titlebar_collect)
    ImageView titlebarCollect;
    @Bind(R.id.detail_releaseheadimg)
    RoundImageView detail_releaseheadimg;
    /**
     * Null until getdatasucc runs. Click handlers that need the posting's data check it first.
     */
    ReleaseDetailBean releaseDetailBean_;
    /**
     * comment_id is the comment being replied to, empty for a top-level message. zancomment_id
     * holds the comment most recently liked.
     */
    String comment_id = "", zancomment_id = "";

    LeaveMsgPopup leaveMsgPopup;
    /**
     * Message mode sent with leavemsg: "0" for a new top-level message, "1" for a reply to
     * comment_id. detail_leave_sg and the adapter's answer callback each set it before opening the
     * popup.
     */
    String type = "0";
    /**
     * Glide options for the poster's avatar: headicon is shown while the image loads and if
     * loading fails.
     */
    RequestOptions options;
    SharePopup sharePopup;
    /**
     * Link passed to both share actions of sharePopup.
     */
    String url = "https://www.shop.example//Uploads/image/goods/2020-08-10/9222645003103727.jpeg";

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // Applies the status bar style 10 ms later, after the base init has finished. new
        // Handler() posts to the looper of the thread that called init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(MyReleaseJobDetailActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        // Replaces whatever instance the static field held before; onDestroy clears it only if it
        // still points here.
        instance=this;
        leaveMsgPopup = new LeaveMsgPopup(this);
        // The callback reads id, comment_id and type when the user confirms, not when it is
        // created. It therefore sees the id assigned below and whichever mode the last opener
        // chose.
        leaveMsgPopup.setPj(new LeaveMsgPopup.Pj() {
            @Override
            public void confimmpj(String context) {
                mPresenter.leavemsg(id, comment_id, context, type);
            }
        });
        int statusbarheight = UIUtils.statusbarheight;
        // The cast requires the spacer's parent to be an AutoLinearLayout. Setting topMargin to
        // the status bar height pushes the content below the status bar.
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarRightimg.setVisibility(View.VISIBLE);
        titlebarCollect.setVisibility(View.VISIBLE);
        // The right icon starts as edit. getdatasucc swaps it to share for status "1", matching
        // what click does with this view. The collect view shows a delete icon and opens the
        // delete dialog.
        titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_edit));
        titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_delete3));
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
        options = new RequestOptions();
        options.error(R.mipmap.headicon);
        options.placeholder(R.mipmap.headicon);
        // Without an "id" extra, id is null and is passed as-is to getdetail and to every later
        // request.
        id = getIntent().getStringExtra("id");
        mPresenter.getdetail(id);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myreleasejobdetail;
    }

    @OnClick({R.id.titlebar_back, R.id.titlebar_rightimg, R.id.detail_leave_sg, R.id.detail_watchall,
            R.id.detail_call_tv, R.id.detail_call,R.id.titlebar_collect})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.titlebar_collect:
                // The delete request is sent only from the confirm button. deletedatasucc then
                // closes the screen.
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
            case R.id.titlebar_rightimg:
                // Does nothing until getdatasucc has run, because releaseDetailBean_ is null until then.
                // Status "1" shares the posting. Any other status opens ReleaseActivity with the
                // loaded bean for editing.
                if (releaseDetailBean_ == null) break;
                if (releaseDetailBean_.getData().getEnabled().equals("1")){
                    sharePopup.showPopupWindow();
                }else {
                    bundle.putParcelable("bean",releaseDetailBean_);
                    jumpToActivityForBundle(ReleaseActivity.class,bundle);
                }

                break;
            case R.id.detail_leave_sg:
                // Switches back to top-level mode, clearing any reply target left over from an
                // earlier answer tap.
                type = "0";
                comment_id = "";
                leaveMsgPopup.showPopupWindow();
                break;
            case R.id.detail_watchall:
                // AllLeaveMsgActivity receives the same posting id to list every comment.
                bundle.putString("id", id);
                jumpToActivityForBundle(AllLeaveMsgActivity.class, bundle);
                break;
            // Both call views dial the poster's telephone number from the loaded bean.
            case R.id.detail_call:
                if (releaseDetailBean_ == null) break;
                UIUtils.callPhone(this, releaseDetailBean_.getData().getMember().getTelephone());
                break;
            case R.id.detail_call_tv:
                if (releaseDetailBean_ == null) break;
                UIUtils.callPhone(this, releaseDetailBean_.getData().getMember().getTelephone());
                break;
        }
    }

    /**
     * Posting id from the intent. It is sent with every presenter request and in the watch-all
     * bundle.
     */
    String id;

    @Override
    protected CarDetailPresenter createPresenter() {
        return new CarDetailPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps a newer instance, registered later, from being cleared when an
        // older one is destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void getdatasucc(ReleaseDetailBean bean) {
        // Stored first so the edit/share and call buttons work as soon as the data is shown.
        releaseDetailBean_ = bean;
        setbanner(bean);
        // Status "0" shows the pending-review label in green and "2" the rejected label in red,
        // each with the text from getEnabled_text. Status "1" hides both and sets the share icon.
        // Any other value leaves these views as they were.
        if (bean.getData().getEnabled().equals("0")) {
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
        detailContent.setText(bean.getData().getContent());
        Glide.with(this).load(bean.getData().getMember().getAvatar()).apply(options).into(detail_releaseheadimg);

        detailReleasename.setText(bean.getData().getMember().getRealname());
        detailWatched.setText("浏览:" + bean.getData().getWatch_num());
        detailAllleavemsg.setText("全部评论(" + bean.getData().getComment_count() + ")");
        // For example, min 3000 and max 5000 give "3000-5000元/月", yuan per month.
        detailSalary.setText(bean.getData().getMin_money() + "-" + bean.getData().getMax_money() + "元/月");
        // Labels arrive comma-separated: "full-time,meals" gives two chips. String.split drops
        // trailing empty entries, so "a,b," also gives two.
        String[] t = bean.getData().getLabel().split(",");

        // Cleared first because this method runs again on each reload, and the chips would
        // otherwise pile up.
        detail_fl.removeAllViews();
        for (int i = 0; i < t.length; i++) {
            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_textview, null);
            TextView textView = (TextView) layout.findViewById(R.id.item_title);
            textView.setText(t[i]);
            detail_fl.addView(layout);
        }


        // A new adapter and layout manager are installed on every load, replacing the previous
        // list.
        LeaveMsgAdapter leaveMsgAdapter = new LeaveMsgAdapter();
        detailLeavemsgLst.setLayoutManager(new LinearLayoutManager(this));
        detailLeavemsgLst.setAdapter(leaveMsgAdapter);
        leaveMsgAdapter.setNewData(bean.getData().getComment_list().getList());
        leaveMsgAdapter.notifyDataSetChanged();
        // answer switches to reply mode for the tapped comment and opens the same popup. setzan
        // sends a like, "1", for that comment.
        leaveMsgAdapter.setAnswer(new LeaveMsgAdapter.Answer() {
            @Override
            public void answer(String id) {
                comment_id = id;
                type = "1";
                leaveMsgPopup.showPopupWindow();
            }

            @Override
            public void setzan(String id) {
                zancomment_id = id;
                // MyReleaseJobDetailActivity.this.id is needed because the parameter id shadows
                // the field. The posting id goes first, the comment id second.
                mPresenter.setzan(MyReleaseJobDetailActivity.this.id, zancomment_id, "1");
            }
        });
    }

    @Override
    public void getmatingsucc(MatingBean bean) {

    }

    @Override
    public void leavemsgsucc(LeaveMsgBean leaveMsgBean) {
        UIUtils.showToast("已留言");
        // Empties the popup's input, then reloads the detail so the new message and the updated
        // comment count appear when the data is shown again.
        leaveMsgPopup.setempty();
        mPresenter.getdetail(id);
    }

    @Override
    public void zansucc(ZanBean zanBean) {
        UIUtils.showToast(zanBean.getMessage());
    }

    @Override
    public void collectsucc(CollectBean collectBean) {

    }

    @Override
    public void deletedatasucc(DeleteDataBean deleteDataBean) {
        // Shows the server's message, then closes the screen, since the posting no longer exists.
        UIUtils.showToast(deleteDataBean.getMessage());
        finish();
    }

    /**
     * Images come from the bean and load through GlideImageLoader, advancing every 3000 ms. The
     * banner is set up again on each reload with the current image list.
     */
    private void setbanner(ReleaseDetailBean bean) {

        //设置图片加载器
        detailBanner.setImages(bean.getData().getImage())
                .setImageLoader(new GlideImageLoader())
                .setDelayTime(3000)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                })
                //banner设置方法全部调用完毕时最后调用
                .start();
    }
}
