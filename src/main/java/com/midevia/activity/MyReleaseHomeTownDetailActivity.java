/*
 * Shows one of the user's own posts and lets them comment, reply, like a comment, edit, share or
 * delete it. initView reads the "id" extra and asks the presenter for the detail, and the
 * presenter answers through the view callbacks. getdatasucc fills the header, counts, images,
 * review status and comment list, and keeps the bean for later clicks. The fields type and
 * comment_id are set by click or by the comment adapter, and read when the popup is confirmed; "0"
 * with an empty id sends a top-level comment, "1" with a comment's id sends a reply. A sent
 * comment reloads the whole detail, and a successful delete closes the screen.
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
import com.midevia.R;
import com.midevia.activity.adapter.CircleImgAdapter;
import com.midevia.activity.adapter.LeaveMsgAdapter;
import com.midevia.activity.presenter.HomeTownDetailPresenter;
import com.midevia.activity.view.HomeTownDetaiLView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.CollectBean;
import com.midevia.bean.DeleteDataBean;
import com.midevia.bean.LeaveMsgBean;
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
 * Implements the view interface so the presenter from createPresenter (held as mPresenter) can
 * hand back results through getdatasucc, leavemsgsucc, zansucc and deletedatasucc.
 */
public class MyReleaseHomeTownDetailActivity extends BaseActivity<HomeTownDetaiLView, HomeTownDetailPresenter> implements HomeTownDetaiLView {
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
    @Bind(R.id.detail_headimg)
    RoundImageView detailHeadimg;
    @Bind(R.id.detail_name)
    TextView detailName;
    @Bind(R.id.detail_date)
    TextView detailDate;
    @Bind(R.id.detail_report)
    ImageView detailReport;
    @Bind(R.id.detail_content)
    TextView detailContent;
    @Bind(R.id.detail_imglst)
    RecyclerView detailImglst;
    @Bind(R.id.detail_share)
    TextView detailShare;
    @Bind(R.id.detail_lick)
    TextView detailLick;
    @Bind(R.id.detail_up)
    TextView detailUp;
    @Bind(R.id.detail_msg)
    TextView detailMsg;
    @Bind(R.id.detail_allleavemsg)
    TextView detailAllleavemsg;
    @Bind(R.id.detail_watchall)
    TextView detailWatchall;
    @Bind(R.id.detail_leavemsg_lst)
    RecyclerView detailLeavemsgLst;
    @Bind(R.id.state)
    TextView state;
    @Bind(R.id.state_content)
    TextView stateContent;
    /**
     * Post id, empty until initView reads the intent extra; every presenter call here sends it.
     */
    String id = "";
    CircleImgAdapter circleImgAdapter = new CircleImgAdapter();
    LeaveMsgPopup leaveMsgPopup;
    /**
     * Id of the comment being answered; empty means the message is a top-level comment.
     */
    String comment_id = "";
    /**
     * Id of the comment last liked, set just before the like request.
     */
    String zancomment_id = "";
    /**
     * "0" for a top-level comment, "1" for a reply; read when the comment popup is confirmed.
     */
    String type = "0";
    /**
     * Null until the first getdatasucc; the call and edit/share branches check for this.
     */
    ReleaseDetailBean releaseDetailBean_;
    // Link passed to the WeChat share actions
    String url = "https://www.shop.example//Uploads/image/goods/2020-08-10/9222645003103727.jpeg";
    SharePopup sharePopup;
    /**
     * Static reference to the latest instance, assigned in initView and cleared in onDestroy.
     */
    public static   Activity instance;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only clears the static reference if it still points here, so destroying an older screen
        // does not wipe a newer one's reference.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The status bar is styled on the main thread about 10 ms after init, not synchronously
        // within it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(MyReleaseHomeTownDetailActivity.this, false, false);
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
                // Reads id, comment_id and type at confirm time, so the last click or reply tap
                // decides what kind of message is sent.
                mPresenter.leavemsg(id, comment_id, content, type);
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
        int statusbarheight = UIUtils.statusbarheight;
        // Adds a top margin equal to the status bar height to this view; the cast requires its
        // parent to be an AutoLinearLayout.
        AutoLinearLayout.LayoutParams lp = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        lp.topMargin = statusbarheight;
        view.setLayoutParams(lp);
        titlebarTitle.setText("帖子");
        titlebarRightimg.setVisibility(View.VISIBLE);
        titlebarCollect.setVisibility(View.VISIBLE);
        // Starts with edit and delete icons; getdatasucc swaps the right icon to share when the
        // status is "1".
        titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_edit));
        titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_delete3));


        detailImglst.setLayoutManager(new LinearLayoutManager(this));
        detailImglst.setAdapter(circleImgAdapter);

        // Must be set before getdetail, because later calls (comments, likes, delete, view all)
        // reuse this value.
        id = getIntent().getStringExtra("id");
        mPresenter.getdetail(id);
    }

    @OnClick({R.id.detail_call_tv, R.id.detail_leave_sg, R.id.detail_report, R.id.detail_watchall, R.id.titlebar_back,R.id.titlebar_collect,R.id.titlebar_rightimg})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.detail_call_tv:
                // Nothing is loaded yet, so there is no phone number to call.
                if (releaseDetailBean_ == null) {
                    break;
                }
                UIUtils.callPhone(this, releaseDetailBean_.getData().getMember().getTelephone());

                break;
            case R.id.detail_leave_sg:
                // Resets to a top-level comment, undoing any earlier reply target.
                type = "0";
                comment_id = "";
                leaveMsgPopup.showPopupWindow();
                break;

            case R.id.detail_report:
                jumpToActivity(ReportActivity.class);
                break;
            case R.id.detail_watchall:

                bundle.putString("id", id);
                jumpToActivityForBundle(AllLeaveMsgActivity.class, bundle);

                break;

            case R.id.titlebar_back:
                finish();
                break;

            case R.id.titlebar_collect:
                // Only the confirm button triggers the delete request; the cancel handler does
                // nothing beyond closing.
                new AlertDialog(this).builder().setTitle("提示").setMsg("是否确认删除").setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }).setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.delete(id);
                    }
                }).show();

                break;
            case R.id.titlebar_rightimg:
                // Status "1" (the share icon) shares. Otherwise the whole loaded bean is handed to
                // ReleaseActivity under the key "bean"; it is null if no load has finished yet.
                if (releaseDetailBean_ != null && releaseDetailBean_.getData().getEnabled().equals("1")) {
                    sharePopup.showPopupWindow();
                    break;
                }
                bundle.putParcelable("bean",releaseDetailBean_);
                jumpToActivityForBundle(ReleaseActivity.class,bundle);
                break;
        }
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myreleasehometowndetail;

    }

    @Override
    protected HomeTownDetailPresenter createPresenter() {
        return new HomeTownDetailPresenter(this);
    }


    @Override
    public void getdatasucc(ReleaseDetailBean releaseDetailBean) {
        // Kept for the call and edit/share clicks, and replaced on every reload.
        this.releaseDetailBean_ =  releaseDetailBean;

        Glide.with(this).load(releaseDetailBean.getData().getMember().getAvatar()).into(detailHeadimg);
        detailName.setText(releaseDetailBean.getData().getMember().getRealname());
        // addtime is parsed as a long and passed to ms2Date; a non-numeric value throws
        // NumberFormatException here.
        detailDate.setText(UIUtils.ms2Date(Long.parseLong(releaseDetailBean.getData().getAddtime())));
        detailAllleavemsg.setText("全部评论(" + releaseDetailBean.getData().getComment_count() + ")");
        detailContent.setText(releaseDetailBean.getData().getContent());
        detailShare.setText(releaseDetailBean.getData().getShare_num());
        detailMsg.setText(releaseDetailBean.getData().getComment_count());
        detailLick.setText(releaseDetailBean.getData().getCollection_count());
        detailUp.setText(releaseDetailBean.getData().getZan_count());


        // An empty image list leaves the adapter unchanged, so images shown from an earlier load
        // stay in place.
        if (releaseDetailBean.getData().getImage().size() != 0) {
            circleImgAdapter.setNewData(releaseDetailBean.getData().getImage());
        }

        // Status "0" and "2" show the label plus enabled_text, in green and red respectively. "1"
        // hides them and switches to the share icon. Any other value leaves these views as they
        // were.
        if (releaseDetailBean.getData().getEnabled().equals("0")) {
            state.setVisibility(View.VISIBLE);
            stateContent.setVisibility(View.VISIBLE);
            state.setText("待审核");
            stateContent.setText(releaseDetailBean.getData().getEnabled_text());

            state.setTextColor(getResources().getColor(R.color.green));
            stateContent.setTextColor(getResources().getColor(R.color.green));
        } else if (releaseDetailBean.getData().getEnabled().equals("1")) {
            state.setVisibility(View.GONE);
            stateContent.setVisibility(View.GONE);
            titlebarRightimg.setImageResource(R.mipmap.icon_share2);
        } else if (releaseDetailBean.getData().getEnabled().equals("2")) {
            state.setVisibility(View.VISIBLE);
            stateContent.setVisibility(View.VISIBLE);
            state.setText("已拒绝");
            stateContent.setText(releaseDetailBean.getData().getEnabled_text());

            state.setTextColor(getResources().getColor(R.color.red));
            stateContent.setTextColor(getResources().getColor(R.color.red));
        }




        // A new comment adapter is made on each load, so a reload after commenting replaces the
        // whole list.
        LeaveMsgAdapter leaveMsgAdapter = new LeaveMsgAdapter();
        detailLeavemsgLst.setLayoutManager(new LinearLayoutManager(this));
        detailLeavemsgLst.setAdapter(leaveMsgAdapter);
        leaveMsgAdapter.setNewData(releaseDetailBean.getData().getComment_list().getList());
        leaveMsgAdapter.notifyDataSetChanged();

        leaveMsgAdapter.setAnswer(new LeaveMsgAdapter.Answer() {
            @Override
            public void answer(String comment_id) {
                // Reply path: this comment becomes the target and type switches to "1" before the
                // popup opens.
                MyReleaseHomeTownDetailActivity.this.comment_id = comment_id;
                type = "1";
                leaveMsgPopup.showPopupWindow();
            }

            @Override
            public void setzan(String zancomment_id) {
                MyReleaseHomeTownDetailActivity.this.zancomment_id = zancomment_id;
                // Sends the post id, the liked comment's id and a fixed "1"; only the returned
                // message is shown afterwards.
                mPresenter.setzan(id, MyReleaseHomeTownDetailActivity.this.zancomment_id, "1");
            }
        });
    }

    @Override
    public void leavemsgsucc(LeaveMsgBean bean) {
        UIUtils.showToast("已留言");
        // Clears the popup and refetches the detail so the new comment and counts appear; type and
        // comment_id keep their values until the next click or reply tap.
        leaveMsgPopup.setempty();
        mPresenter.getdetail(id);
    }

    @Override
    public void zansucc(ZanBean bean) {
        UIUtils.showToast(bean.getMessage());
    }

    @Override
    public void collectsucc(CollectBean bean) {

    }

    @Override
    public void deletedatasucc(DeleteDataBean bean) {
        UIUtils.showToast(bean.getMessage());
        // Closes the screen once the server confirms the deletion.
        finish();
    }
}
