/*
 * Shows the detail of one post. It asks the presenter for the post by the "id" intent extra, and
 * when getdatasucc is called back it fills the header, content, image list and comment list. Taps
 * become presenter actions (collect, like, leave a message) or jumps to other screens. Each of
 * leavemsgsucc, zansucc and collectsucc reloads the detail through setreflush, so the counters are
 * refetched after every change. The fields id, comment_id, zancomment_id and type are shared
 * between click, the popup callback and the comment adapter callbacks.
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
import com.midevia.weights.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

public class HomeTownDetailActivity
        extends BaseActivity<HomeTownDetaiLView, HomeTownDetailPresenter>
        implements HomeTownDetaiLView {
    /**
     * initView replaces this with the "id" extra, which is null if the intent lacks it, and every
     * presenter call sends it.
     */
    String id = "";
    /**
     * Holds "" for a top-level message and the target comment's id for a reply, and is always set
     * together with type.
     */
    String comment_id = "";
    /**
     * Holds the last comment liked from the list and is written just before that setzan call.
     */
    String zancomment_id = "";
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
    SharePopup sharePopup;
    LeaveMsgPopup leaveMsgPopup;
    /**
     * Sent with each message as its kind: click sets "0" for a comment on the post, and the
     * adapter's answer callback sets "1" for a reply.
     */
    String type = "0";
    ReleaseDetailBean releaseDetailBean_;
    /**
     * One image adapter is kept for the activity's whole life, so each reload only swaps its data,
     * unlike the comment adapter, which getdatasucc recreates.
     */
    CircleImgAdapter circleImgAdapter = new CircleImgAdapter();
    String url = "https://www.shop.example//Uploads/image/goods/2020-08-10/9222645003103727.jpeg";
    @Override
    public void init() {
        super.init();
        setstatbar();
    }


    /**
     * Posts the status bar styling to run 10 ms later on this thread's looper, so it runs after
     * init and the rest of the current message finish rather than inside them.
     */
    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(HomeTownDetailActivity.this, false, false);

            }
        }, 10);

    }

    @Override
    public void initView() {
        super.initView();
        sharePopup = new SharePopup(this);
        // Both share targets send the same url field, and neither depends on the loaded post.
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
        // Confirming text sends it with whatever comment_id and type were set when the popup was
        // opened, so every caller assigns them before showPopupWindow.
        leaveMsgPopup.setPj(new LeaveMsgPopup.Pj() {
            @Override
            public void confimmpj(String s) {
                mPresenter.leavemsg(id, comment_id, s, type);
            }
        });
        int statusbarheight = UIUtils.statusbarheight;
        // The cast requires view's parent to be an AutoLinearLayout, and any other parent throws
        // ClassCastException here. A top margin equal to the status bar height keeps the content
        // below the status bar area.
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("帖子");
        titlebarRightimg.setVisibility(View.VISIBLE);
        titlebarCollect.setVisibility(View.VISIBLE);

        titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_share2));
        titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));
        detailImglst.setLayoutManager(new LinearLayoutManager(this));
        detailImglst.setAdapter(circleImgAdapter);
        // id must be read before setreflush, because getdetail sends it.
        id = getIntent().getStringExtra("id");
        setreflush();
    }

    /**
     * Reloads each time the activity returns to the foreground, for example after
     * AllLeaveMsgActivity or ReportActivity, so the counts and comments are fetched again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setreflush();
    }

    public void setreflush() {
        mPresenter.getdetail(id);
    }
    @OnClick({R.id.titlebar_back,
            R.id.titlebar_rightimg,
            R.id.titlebar_collect,
            R.id.detail_share,
            R.id.detail_lick,
            R.id.detail_up,
            R.id.detail_watchall,
            R.id.detail_call_tv,
            R.id.detail_leave_sg,
            R.id.detail_msg,
            R.id.detail_report})
    public void click(View view) {
        // detail_share repeats titlebar_rightimg and detail_lick repeats titlebar_collect, so each
        // pair triggers the same action.
        switch (view.getId()) {
            case R.id.titlebar_back:

                finish();
                break;
            case R.id.titlebar_rightimg:
                sharePopup.showPopupWindow();
                break;
            case R.id.titlebar_collect:
                mPresenter.collect(id);
                break;
            case R.id.detail_share:
                sharePopup.showPopupWindow();
                break;
            case R.id.detail_lick:
                mPresenter.collect(id);
                break;
            case R.id.detail_up:
                // An empty comment id with kind "0" likes the post itself, while the adapter's
                // setzan passes a comment id with "1".
                mPresenter.setzan(id, "", "0");
                break;
            case R.id.detail_msg:
                // Both are reset so the target of an earlier reply is not reused for a top-level
                // message.
                type = "0";
                comment_id = "";
                leaveMsgPopup.showPopupWindow();
                break;
            case R.id.detail_call_tv:
                // Does nothing until the first detail response has arrived.
                if (releaseDetailBean_ != null) {
                    UIUtils.callPhone(this, releaseDetailBean_.getData().getMember().getTelephone());
                }
                break;
            case R.id.detail_leave_sg:
                type = "0";
                comment_id = "";
                leaveMsgPopup.showPopupWindow();
                break;
            case R.id.detail_watchall:
                // Passes the post id under the "id" key to the next screen.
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
    protected int provideContentViewId() {
        return R.layout.activity_hometowndetail;
    }

    @Override
    protected HomeTownDetailPresenter createPresenter() {
        return new HomeTownDetailPresenter(this);
    }

    @Override
    public void getdatasucc(ReleaseDetailBean releaseDetailBean) {
        // Kept so detail_call_tv can read the poster's phone number later.
        this.releaseDetailBean_ = releaseDetailBean;
        Glide.with(this).load(releaseDetailBean.getData().getMember().getAvatar()).into(detailHeadimg);
        detailName.setText(releaseDetailBean.getData().getMember().getRealname());
        // addtime must be a decimal long string; otherwise Long.parseLong throws
        // NumberFormatException and the rest of the screen is not filled.
        detailDate.setText(UIUtils.ms2Date(Long.parseLong(releaseDetailBean.getData().getAddtime())));
        detailContent.setText(releaseDetailBean.getData().getContent());
        detailShare.setText(releaseDetailBean.getData().getShare_num());
        detailMsg.setText(releaseDetailBean.getData().getComment_count());
        detailLick.setText(releaseDetailBean.getData().getCollection_count());
        detailUp.setText(releaseDetailBean.getData().getZan_count());
        // An empty image list keeps the adapter's previous data instead of clearing it.
        if (releaseDetailBean.getData().getImage().size() != 0) {
            circleImgAdapter.setNewData(releaseDetailBean.getData().getImage());
        }
        detailAllleavemsg.setText("全部评论(" + releaseDetailBean.getData().getComment_count() + ")");
        // iscollect is taken from the response here, which also overrides the local toggle that
        // collectsucc made before its reload.
        iscollect = releaseDetailBean.getData().isIs_collection();
        if (iscollect) {

            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect));

        } else {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));
        }
        // A new comment adapter, layout manager and callbacks are installed on every load,
        // replacing the previous ones.
        LeaveMsgAdapter adapter = new LeaveMsgAdapter();
        detailLeavemsgLst.setLayoutManager(new LinearLayoutManager(this));
        detailLeavemsgLst.setAdapter(adapter);
        adapter.setNewData(releaseDetailBean.getData().getComment_list().getList());
        adapter.notifyDataSetChanged();
        adapter.setAnswer(new LeaveMsgAdapter.Answer() {
            @Override
            public void answer(String comment_id) {
                // The activity-qualified names are needed because the parameter comment_id shadows
                // the field.
                HomeTownDetailActivity.this.comment_id = comment_id;
                HomeTownDetailActivity.this.type = "1";
                leaveMsgPopup.showPopupWindow();
            }

            @Override
            public void setzan(String id) {
                // Sends the post id (the outer id, not this callback's parameter) together with
                // the comment id and kind "1".
                zancomment_id = id;
                mPresenter.setzan(HomeTownDetailActivity.this.id, zancomment_id, "1");
            }
        });

    }

    @Override
    public void leavemsgsucc(LeaveMsgBean leaveMsgBean) {
        UIUtils.showToast("已留言");
        // Clears the popup's text after success so the next message starts empty.
        leaveMsgPopup.setempty();
        setreflush();
    }

    @Override
    public void deletedatasucc(DeleteDataBean deleteDataBean) {

    }

    @Override
    public void zansucc(ZanBean leaveMsgBean) {
        UIUtils.showToast(leaveMsgBean.getMessage());
        setreflush();
    }
    boolean iscollect;
    @Override
    public void collectsucc(CollectBean leaveMsgBean) {
        // Flips the local state at once so the icon updates, then setreflush reloads and
        // getdatasucc sets iscollect from the server again. For example, starting from false,
        // success shows icon_collect, and the reload keeps it only if the response also reports
        // the post as collected.
        iscollect = !iscollect;
        if (iscollect) {

            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect));

        } else {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));
        }
        setreflush();

    }
}
