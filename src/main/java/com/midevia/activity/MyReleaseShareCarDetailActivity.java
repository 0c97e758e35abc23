/*
 * Shows one of the user's own carpool posts and lets them manage it. initView reads the "id" extra
 * and asks the presenter for the detail; getdatasucc then keeps the bean, sets the status badge
 * from the enabled value, fills the trip fields and builds the comment list. click dispatches by
 * view id: back closes, call dials the poster, the delete icon confirms and calls delete
 * (deletedatasucc closes the screen), and the right icon shares an approved post or opens the
 * editor otherwise. The fields comment_id and type are set just before the message popup opens, so
 * when its confirm callback runs it sends either a top-level message or a reply. After a message
 * is accepted the detail is requested again.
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
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.midevia.weights.AlertDialog;
import com.midevia.weights.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Acts as its own CarDetailView, so the presenter created in createPresenter reports results back
 * to this activity's callbacks.
 */
public class MyReleaseShareCarDetailActivity extends BaseActivity<CarDetailView, CarDetailPresenter> implements CarDetailView {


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
    @Bind(R.id.detail_date)
    TextView detailDate;
    @Bind(R.id.detail_start)
    TextView detailStart;
    @Bind(R.id.detail_end)
    TextView detailEnd;
    @Bind(R.id.detail_content)
    TextView detailContent;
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
    /**
     * Created once in initView; its confirm callback reads id, comment_id and type at the moment
     * of confirming.
     */
    LeaveMsgPopup leaveMsgPopup;
    @Bind(R.id.detail_releaseheadimg)
    RoundImageView detail_releaseheadimg;


    /**
     * Glide options that show the head icon both while the avatar loads and when loading fails.
     */
    RequestOptions options;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myreleasesharecardetail;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // A Handler built with no arguments uses the calling thread's looper, so the status-bar
        // call runs on that thread 10 ms later instead of immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(MyReleaseShareCarDetailActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        // Exposes this screen through the static field; onDestroy clears it only if it still
        // points here.
        instance=this;
        options = new RequestOptions();
        options.error(R.mipmap.headicon);
        options.placeholder(R.mipmap.headicon);
        int statusbarheight = UIUtils.statusbarheight;
        // The view's parent must supply AutoLinearLayout.LayoutParams for this cast to succeed.
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        // A top margin equal to the status bar height pushes the layout below the status bar.
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("拼车");
        leaveMsgPopup = new LeaveMsgPopup(this);
        leaveMsgPopup.setPj(new LeaveMsgPopup.Pj() {
            @Override
            public void confimmpj(String msg) {
                // Whichever path last opened the popup decides the request: the leave-message text
                // leaves type "0" with an empty comment_id, while a reply from the list leaves
                // type "1" with that comment's key.
                mPresenter.leavemsg(id, comment_id, msg, type);
            }
        });
        sharePopup = new SharePopup(this);


        // Both share targets receive the same url field, whatever post is shown.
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
        // Edit and delete are the starting icons; getdatasucc swaps the right icon to share when
        // the post is approved.
        titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_edit));
        titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_delete3));
        // getStringExtra returns null when the extra is absent, and that null is passed on
        // unchanged.
        id = getIntent().getStringExtra("id");
        // getdatasucc is the callback that fills the screen and sets releaseDetailBean_.
        mPresenter.getdetail(id);

    }


    @OnClick({R.id.detail_call_tv, R.id.detail_leave_sg, R.id.detail_watchall, R.id.titlebar_back, R.id.titlebar_collect,R.id.titlebar_rightimg})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.detail_call_tv:
                // releaseDetailBean_ stays null until the first detail arrives, so taps before
                // then do nothing.
                if (releaseDetailBean_ == null) break;
                UIUtils.callPhone(this, releaseDetailBean_.getData().getMember().getTelephone());
                break;
            case R.id.titlebar_collect:
                // setCancelable(false) is passed to the dialog; the negative button's listener is
                // empty, so only the positive button triggers a request.
                AlertDialog alertDialog = new AlertDialog(this).builder()
                        .setTitle("提示")
                        .setMsg("是否确认删除")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // On success deletedatasucc shows the server message and finishes
                                // this screen.
                                mPresenter.delete(id);
                            }
                        });
                alertDialog.show();
                break;
            case R.id.detail_leave_sg:
                // Resets the reply state so the popup sends a top-level message even after an
                // earlier reply.
                type = "0";
                comment_id = "";
                leaveMsgPopup.showPopupWindow();
                break;
            case R.id.titlebar_rightimg:
                // Approved posts can be shared; any other state opens the editor
                if (releaseDetailBean_ == null) break;
                // Enabled "1" means approved, which getdatasucc also uses to show the share icon;
                // any other value sends the whole bean to ReleaseActivity under "bean".
                if(releaseDetailBean_.getData().getEnabled().equals("1")){
                    sharePopup.showPopupWindow();
                }else {
                    bundle.putParcelable("bean",releaseDetailBean_);
                    jumpToActivityForBundle(ReleaseActivity.class,bundle);
                }
                break;
            case R.id.detail_watchall:
                // The all-comments screen receives only the post id.
                bundle.putString("id", id);
                jumpToActivityForBundle(AllLeaveMsgActivity.class, bundle);
                break;
        }
    }

    @Override
    protected CarDetailPresenter createPresenter() {
        return new CarDetailPresenter(this);
    }

    @Override
    public void getdatasucc(ReleaseDetailBean bean) {

        // Stored first so the click paths that guard on it can use this bean.
        releaseDetailBean_ = bean;
        // "0" shows a green pending badge and "2" a red rejected one, each with the server's
        // enabled_text. "1" hides both views. Any other value leaves the badge as it was.
        if (bean.getData().getEnabled().equals("0")) {
            state.setVisibility(View.VISIBLE);
            state_content.setVisibility(View.VISIBLE);
            state.setText("待审核");
            state_content.setText(bean.getData().getEnabled_text());
            state.setTextColor(getResources().getColor(R.color.green));
            state_content.setTextColor(getResources().getColor(R.color.green));
        }else if(bean.getData().getEnabled().equals("1")){
            state.setVisibility(View.GONE);
            state_content.setVisibility(View.GONE);
            titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_share2));
        }else if(bean.getData().getEnabled().equals("2")){
            state.setVisibility(View.VISIBLE);
            state_content.setVisibility(View.VISIBLE);
            state.setText("已拒绝");
            state_content.setText(bean.getData().getEnabled_text());
            state.setTextColor(getResources().getColor(R.color.red));
            state_content.setTextColor(getResources().getColor(R.color.red));
        }
        // Date and time are joined with no separator. For example, date D, time T and car_kongyu 3
        // give "DT 空余3座".
        detailDate.setText(bean.getData().getCar_chufa_date() + bean.getData().getCar_chufa_time() + " 空余" + bean.getData().getCar_kongyu() + "座");
        detailStart.setText(bean.getData().getCar_chufadi());
        detailEnd.setText(bean.getData().getCar_mudidi());
        detailContent.setText(bean.getData().getContent());
        Glide.with(this).load(bean.getData().getMember().getAvatar()).apply(options).into(detail_releaseheadimg);
        detailReleasename.setText(bean.getData().getMember().getRealname());
        // For example, a comment_count of 5 shows "全部评论(5)".
        detailAllleavemsg.setText("全部评论(" + bean.getData().getComment_count() + ")");
        // A new adapter and layout manager are made on each load, so the reload after a message
        // replaces the whole list and its callbacks.
        LeaveMsgAdapter adapter = new LeaveMsgAdapter();
        detailLeavemsgLst.setLayoutManager(new LinearLayoutManager(this));
        detailLeavemsgLst.setAdapter(adapter);
        adapter.setNewData(bean.getData().getComment_list().getList());
        adapter.notifyDataSetChanged();
        adapter.setAnswer(new LeaveMsgAdapter.Answer() {
            @Override
            public void answer(String key) {
                // A reply stores the tapped comment's key with type "1"; the popup's confirm
                // callback sends them with the text.
                comment_id = key;
                type = "1";
                leaveMsgPopup.showPopupWindow();
            }

            @Override
            public void setzan(String key) {
                zancomment_id = key;
                // The like request always passes "1". zansucc only shows a toast and does not
                // reload, so the list does not change.
                mPresenter.setzan(id, zancomment_id, "1");
            }
        });
    }

    /**
     * Shared by click, the adapter callback and the popup callback; they hold the message target
     * between opening the popup and confirming it.
     */
    String comment_id = "";
    String zancomment_id = "";
    String type = "0";

    @Override
    public void leavemsgsucc(LeaveMsgBean bean) {
        // Clears the popup's input and reloads the detail, so the new comment and the updated
        // count appear.
        UIUtils.showToast("已留言");
        leaveMsgPopup.setempty();
        mPresenter.getdetail(id);
    }


    @Override
    public void zansucc(ZanBean bean) {
        UIUtils.showToast(bean.getMessage());
    }

    /**
     * Null until the first getdatasucc; the call and right-icon clicks check it before use.
     */
    ReleaseDetailBean releaseDetailBean_;
    SharePopup sharePopup;
    String url = "https://www.carshare.example//Uploads/image/goods/2020-08-10/9222645003103727.jpeg";
    String id;
    @Bind(R.id.state)
    TextView state;
    @Bind(R.id.state_content)
    TextView state_content;
    /**
     * Set to this screen in initView, so the most recently created instance wins; cleared in
     * onDestroy.
     */
    public static Activity instance;

    @Override
    protected void onDestroy() {
        // The check stops an older screen's destroy from clearing a newer screen that has since
        // set instance.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * The interface requires this callback; this screen does nothing on a collect result.
     */
    @Override
    public void collectsucc(CollectBean bean) {

    }

    @Override
    public void getmatingsucc(MatingBean bean) {

    }

    /**
     * Runs after the confirmed delete; the screen closes once the message is shown.
     */
    @Override
    public void deletedatasucc(DeleteDataBean bean) {
        UIUtils.showToast(bean.getMessage());
        finish();
    }
}
