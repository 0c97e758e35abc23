/*
 * Shows one of the user's own house listings and lets the owner edit, share or delete it, as well
 * as comment on it, reply to comments or like them. initView prepares the popups and the title
 * bar, reads the listing id from the launching Intent and asks the presenter for the details.
 * getdatasucc then fills the labels, the image banner and the comment list, and keeps the result
 * in releaseDetailBean_, which the call, edit and share actions need. The fields id, comment_id
 * and type are shared state that the comment popup's confirm callback reads, so whichever action
 * last opened the popup decides whether a new comment or a reply is sent. The presenter's comment,
 * like and delete callbacks show a toast, and then reload the details or close the screen.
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
import com.google.gson.Gson;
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
 * The methods ending in succ are callbacks from the presenter built in createPresenter.
 * collectsucc and getmatingsucc have empty bodies here.
 */
public class MyReleaseSecondHouseDetailActivity extends BaseActivity<CarDetailView, CarDetailPresenter> implements CarDetailView {

    Gson gson = new Gson();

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
    @Bind(R.id.state)
    TextView state;
    @Bind(R.id.state_content)
    TextView state_content;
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

    /**
     * Glide request options, given error and placeholder images in initView, used only for the
     * publisher's avatar.
     */
    RequestOptions options;

    SharePopup sharePopup;

    String url = "https://www.shop.example//Uploads/image/goods/2020-08-10/9222645003103727.jpeg";
    /**
     * Runs the base setup, then schedules the status bar styling instead of applying it at once.
     */
    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * new Handler() binds to the looper of the thread that calls init, so the status bar update
     * runs on that thread after a 10 ms delay.
     */
    private void setstatbar() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(MyReleaseSecondHouseDetailActivity.this,false,false);
            }
        } ,10);
    }

    /**
     * Holds the latest instance. It is set in initView and cleared in onDestroy.
     */
    public static Activity instance;

    @Override
    protected void onDestroy() {
        // Clears the static reference only while it still points to this activity. Destroying an
        // older instance therefore does not erase a newer one that initView has already stored.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Reply target sent with leavemsg. It is empty for a new top-level comment and set to the
     * tapped comment's id by the adapter's answer callback.
     */
    String comment_id = "";
    /**
     * Id of the comment most recently liked, forwarded to setzan.
     */
    String zancomment_id = "";
    String type  = "0";//0是评论，1是回复

    /**
     * Created once in initView and shown both by the leave-message button and by the adapter's
     * answer callback, so one popup serves comments and replies.
     */
    LeaveMsgPopup leaveMsgPopup;

    @Override
    public void initView() {
        super.initView();
        instance = this;

        leaveMsgPopup = new LeaveMsgPopup(this);
        // confimmpj reads id, comment_id and type when the user confirms. It sends a reply if the
        // answer callback set them last, and a top-level comment if the leave-message button did.
        leaveMsgPopup.setPj(new LeaveMsgPopup.Pj() {
            @Override
            public void confimmpj(String content) {
                mPresenter.leavemsg(id,comment_id,content,type);
            }
        });
        //获取状态栏高度
        int barheight = UIUtils.statusbarheight;
        //设置view的上边距等于状态栏的高度，单位为px
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        // The cast requires the parent of view in the layout to be an AutoLinearLayout; any other
        // parent makes the cast fail.
        layoutParams.topMargin = barheight;
        view.setLayoutParams(layoutParams);

        // Placeholder title and icons that stay until getdatasucc swaps in the listing's own title
        // and, for an approved listing, replaces the edit icon with a share icon.
        titlebarTitle.setText("新房");
        titlebarRightimg.setVisibility(View.VISIBLE);
        titlebarCollect.setVisibility(View.VISIBLE);
        titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_edit));
        titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_delete3));

        options = new RequestOptions();
        options.error(R.mipmap.headicon);
        options.placeholder(R.mipmap.headicon);

        // Both share targets send the same fixed url field, not one built from the listing.
        sharePopup = new  SharePopup(MyReleaseSecondHouseDetailActivity.this);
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

        // id is read once here and reused for comments, likes, deletion and the all-comments
        // screen.
        id = getIntent().getStringExtra("id");
        mPresenter.getdetail(id);
    }

    @OnClick({R.id.detail_call_tv,R.id.detail_leave_sg,R.id.detail_watchall,R.id.titlebar_back,R.id.titlebar_collect,R.id.titlebar_rightimg})
    public void click(View view){
        switch (view.getId()){
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.detail_call_tv:
                // releaseDetailBean_ stays null until getdatasucc runs, so taps made before that
                // are ignored instead of dereferencing null.
                if (releaseDetailBean_ == null) {
                    break;
                }
                UIUtils.callPhone(this,releaseDetailBean_.getData().getMember().getTelephone());
                break;
            case R.id.detail_leave_sg:
                // Resetting type and comment_id here stops an earlier reply target from being
                // reused when the user starts a new top-level comment.
                type = "0";
                comment_id = "";
                leaveMsgPopup.showPopupWindow();
                break;
            case R.id.detail_watchall:
                bundle.putString("id",id);
                jumpToActivityForBundle(AllLeaveMsgActivity.class,bundle);
                break;
            case R.id.titlebar_rightimg:
               if (releaseDetailBean_ == null) {
                   break;
               }
               // Enabled "1" is the same value that switches the icon to share in getdatasucc, so
               // the icon and the action match. Every other value, including "0" and "2", opens
               // ReleaseActivity with the full bean.
               if (releaseDetailBean_.getData().getEnabled().equals("1")){
                   //审核通过去分享
                   sharePopup.showPopupWindow();
               }else {
                //待审核和未通过去编辑
                bundle.putParcelable("bean",releaseDetailBean_);
                jumpToActivityForBundle(ReleaseActivity.class,bundle);
               }
                break;
            case R.id.titlebar_collect:
                // Deletion is requested only from the positive button; the negative handler does
                // nothing itself. deletedatasucc closes the screen once the presenter reports
                // success.
                new AlertDialog(this).builder()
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
                                mPresenter.delete(id);
                            }
                        }).show();

                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myreleaseseconddetail;
    }

    @Override
    protected CarDetailPresenter createPresenter() {
        return new CarDetailPresenter(this);
    }

    /**
     * id comes from the Intent in initView. releaseDetailBean_ holds the most recently loaded
     * details and is replaced on every reload.
     */
    String id;
    ReleaseDetailBean releaseDetailBean_;
    /**
     * Runs every time the details load, including after a comment is posted, so this code must
     * cope with running again. Labels are overwritten, and a new adapter and layout manager
     * replace the previous ones.
     */
    @Override
    public void getdatasucc(ReleaseDetailBean releaseDetailBean) {
        releaseDetailBean_ = releaseDetailBean;
        setbanner(releaseDetailBean);

        // Enabled picks the status row. "0" (pending) and "2" (rejected) show the label with the
        // server's enabled_text in green or red. "1" hides both and swaps in the share icon. Any
        // other value leaves these views as they were.
        if (releaseDetailBean_.getData().getEnabled().equals("0")){
            state.setVisibility(View.VISIBLE);
            state_content.setVisibility(View.VISIBLE);
            state.setText("待审核");
            state_content.setText(releaseDetailBean_.getData().getEnabled_text());
            state.setTextColor(getResources().getColor(R.color.green));
            state_content.setTextColor(getResources().getColor(R.color.green));
        }else if (releaseDetailBean_.getData().getEnabled().equals("1")){
            state.setVisibility(View.GONE);
            state_content.setVisibility(View.GONE);
            //右上角分享
            titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_share2));
        }else if (releaseDetailBean_.getData().getEnabled().equals("2")){
            state.setVisibility(View.VISIBLE);
            state_content.setVisibility(View.VISIBLE);
            state.setText("已拒绝");
            state_content.setText(releaseDetailBean_.getData().getEnabled_text());
            state.setTextColor(getResources().getColor(R.color.red));
            state_content.setTextColor(getResources().getColor(R.color.red));
        }

        // Values are joined into the labels exactly as received. A total of 120 yields the fixed
        // prefix, 120, then the currency suffix, and a comment count of 5 shows as the label
        // followed by (5).
        detailPrice.setText("售价"+releaseDetailBean_.getData().getHouse_zongjia()+"元");
        titlebarTitle.setText(releaseDetailBean.getData().getTitle());
        detailTitle.setText(releaseDetailBean.getData().getTitle());
        detailWatched.setText("浏览:"+releaseDetailBean.getData().getWatch_num());
        detailAllleavemsg.setText("全部评论"+"("+releaseDetailBean.getData().getComment_count()+")");
        detailUnitprice.setText(releaseDetailBean.getData().getHouse_danjia()+"元/m²");
        detailOrientation.setText(releaseDetailBean.getData().getHouse_chaoxiang());
        detailLevel.setText(releaseDetailBean.getData().getHouse_louceng());
        detailYears.setText(releaseDetailBean.getData().getHouse_niandai());
        // The four address parts are joined without separators: province A, city B, area C and
        // address 12 Road give ABC12 Road.
        detailAddress.setText(releaseDetailBean.getData().getProvince()+releaseDetailBean.getData().getCity()+releaseDetailBean.getData().getArea()+releaseDetailBean.getData().getAddress());

        // Through options, the avatar shows the headicon image while loading and if loading fails.
        Glide.with(this).load(releaseDetailBean.getData().getMember().getAvatar()).apply(options).into(detailReleaseheadimg);
        detailReleasename.setText(releaseDetailBean.getData().getMember().getRealname());

        //加载评论列表
        LeaveMsgAdapter adapter = new LeaveMsgAdapter();
        detailLeavemsgLst.setLayoutManager(new LinearLayoutManager(this));
        detailLeavemsgLst.setAdapter(adapter);
        adapter.setNewData(releaseDetailBean.getData().getComment_list().getList());
        adapter.notifyDataSetChanged();
        // The adapter reports taps with a comment id. answer sets up a reply and opens the shared
        // popup, while setzan sends a like at once.
        adapter.setAnswer(new LeaveMsgAdapter.Answer() {
            @Override
            public void answer(String id) {
                comment_id = id;
                type = "1";
                leaveMsgPopup.showPopupWindow();
            }

            @Override
            public void setzan(String id) {
                zancomment_id = id;
                // MyReleaseSecondHouseDetailActivity.this.id is needed because the callback
                // parameter id hides the field. The listing id goes first, the liked comment's id
                // second, with a fixed flag of "1".
                mPresenter.setzan(MyReleaseSecondHouseDetailActivity.this.id,zancomment_id,"1");
            }
        });


    }

    @Override
    public void leavemsgsucc(LeaveMsgBean bean) {
        UIUtils.showToast("已留言");
        // Clears the popup's text so the next comment starts empty. getdetail then triggers
        // getdatasucc again, which refreshes the count and the list.
        leaveMsgPopup.setempty();
        mPresenter.getdetail(id);
    }

    @Override
    public void collectsucc(CollectBean bean) {

    }

    @Override
    public void zansucc(ZanBean bean) {
        // Only the server's message is shown. The details are not reloaded, so the list on screen
        // keeps its old data until the next reload.
        UIUtils.showToast(bean.getMessage());
    }

    @Override
    public void getmatingsucc(MatingBean bean) {

    }

    @Override
    public void deletedatasucc(DeleteDataBean bean) {
        UIUtils.showToast(bean.getMessage());
        finish();
    }


    /**
     * The images come straight from the listing data and GlideImageLoader loads each one. Slides
     * change every 3000 ms, the click listener does nothing, and start is called after all the
     * settings.
     */
    private void setbanner(ReleaseDetailBean releaseBean) {
        //设置图片加载器，图片轮播效果
        detailBanner.setImages(releaseBean.getData().getImage()).setImageLoader(new GlideImageLoader()).setDelayTime(3000)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                    }
                })
                .start();
    }
}
