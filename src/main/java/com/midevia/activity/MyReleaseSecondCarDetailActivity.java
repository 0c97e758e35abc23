/*
 * Shows one of the user's own published second-hand car listings and lets the owner edit, share or
 * delete it, leave messages, reply to them and like them. initView reads the listing id from the
 * intent and asks CarDetailPresenter for the details. The presenter calls back getdatasucc, which
 * stores the bean, fills the views, rebuilds the comment list and sets the title-bar icon by
 * review state. Actions in click that need the bean do nothing until that first load ends; a
 * posted message triggers a reload, and a successful delete closes the screen.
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

public class MyReleaseSecondCarDetailActivity extends BaseActivity<CarDetailView, CarDetailPresenter> implements CarDetailView {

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
    @Bind(R.id.detail_price)
    TextView detailPrice;
    @Bind(R.id.detail_watched)
    TextView detailWatched;
    @Bind(R.id.state)
    TextView state;
    @Bind(R.id.state_content)
    TextView state_content;
    @Bind(R.id.detail_spdate)
    TextView detailSpdate;
    @Bind(R.id.detail_jqxenddate)
    TextView detailJqxenddate;
    @Bind(R.id.detail_rules)
    TextView detailRules;
    @Bind(R.id.detail_njenddate)
    TextView detailNjenddate;
    @Bind(R.id.detail_car_pl)
    TextView detailCarPl;
    @Bind(R.id.detail_carcolor)
    TextView detailCarcolor;
    @Bind(R.id.detail_isdy)
    TextView detailIsdy;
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
    @Bind(R.id.detail_releaseheadimg)
    RoundImageView detail_releaseheadimg;
    /**
     * Glide options shared by avatar loads, so the default head icon shows while loading and when
     * loading fails.
     */
    RequestOptions options;
    SharePopup sharePopup;
    String url = "https://www.cars.example//Uploads/image/goods/2020-08-10/9222645003103727.jpeg";
    /**
     * The listing id from the launching intent, passed with every presenter request: detail,
     * message, like and delete.
     */
    String id;
    LeaveMsgPopup leaveMsgPopup;
    /**
     * Holds the last loaded detail and stays null until getdatasucc runs, which is why the call
     * and right-image cases check it first.
     */
    ReleaseDetailBean releaseDetailBean_;
    /**
     * comment_id and type are read when the popup is confirmed, not when it opens, so every path
     * that opens the popup sets both first: an empty id with "0" for a new message, or the tapped
     * comment's id with "1" for a reply.
     */
    String comment_id = "", zancomment_id = "",type="0"; // 0  留言    1  回复
    /**
     * A static reference to the live instance, set in initView and cleared in onDestroy.
     */
    public static Activity instance;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The status bar style is applied 10 ms later through a Handler on the current thread, not
        // immediately inside init.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(MyReleaseSecondCarDetailActivity.this, false, false);
            }
        }, 10L);
    }

    @Override
    public void initView() {
        super.initView();
        instance = this;
        leaveMsgPopup = new LeaveMsgPopup(this);
        leaveMsgPopup.setPj(new LeaveMsgPopup.Pj() {
            @Override
            public void confimmpj(String content) {
                mPresenter.leavemsg(id, comment_id, content,type);
            }
        });
        int statusbarheight = UIUtils.statusbarheight;
        // Pushes the top spacer down by the status bar height; the cast assumes the spacer's
        // parent is an AutoLinearLayout.
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("二手车");
        titlebarRightimg.setVisibility(View.VISIBLE);
        titlebarCollect.setVisibility(View.VISIBLE);
        // The owner's title bar starts with edit on the right image and delete in the collect
        // slot; getdatasucc swaps the right image to share once enabled is "1".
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
        options
                .error(R.mipmap.headicon)
                .placeholder(R.mipmap.headicon);

        id = getIntent().getStringExtra("id");

        mPresenter.getdetail(id);

    }

    @OnClick({R.id.detail_leave_sg, R.id.detail_call_tv, R.id.titlebar_back, R.id.detail_watchall, R.id.titlebar_rightimg,R.id.titlebar_collect})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            // 打电话
            case R.id.detail_call_tv:
                if (releaseDetailBean_ == null) break;
                UIUtils.callPhone(MyReleaseSecondCarDetailActivity.this, releaseDetailBean_.getData().getMember().getTelephone());
                break;
            // 点击留言
            case R.id.detail_leave_sg:
                // Clears any reply target left from an earlier reply, so this opens as a new
                // top-level message.
                type="0";
                comment_id = "";
                leaveMsgPopup.showPopupWindow();
                break;
            // 查看所有评论
            case R.id.detail_watchall:
                bundle.putString("id", id);
                jumpToActivityForBundle(AllLeaveMsgActivity.class, bundle);
                break;
            // 已通过时分享，否则编辑
            case R.id.titlebar_rightimg:
                if (releaseDetailBean_ == null) break;
                // enabled is compared as a string: "1" opens sharing, and any other value,
                // including "0" and "2", sends the whole bean to ReleaseActivity for editing.
                if(releaseDetailBean_.getData().getEnabled().equals("1")){
                    sharePopup.showPopupWindow();
                }else {
                    bundle.putParcelable("bean",releaseDetailBean_);
                    jumpToActivityForBundle(ReleaseActivity.class,bundle);
                }
                break;
            // 删除
            case R.id.titlebar_collect:
                // Deletion runs only from the positive button; the presenter's answer arrives in
                // deletedatasucc, which closes this screen.
                new AlertDialog(this).builder()
                        .setTitle("提示").setMsg("是否确认删除")
                        .setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                mPresenter.delete(id);

                            }
                        })
                        .show();
                break;

        }

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myreleasesecondcardetail;
    }

    @Override
    protected CarDetailPresenter createPresenter() {
        return new CarDetailPresenter(this);
    }

    @Override
    public void getdatasucc(ReleaseDetailBean releaseDetailBean_) {
        // Stored first so the click handlers see the newest data, including after the reload that
        // follows a message.
        this.releaseDetailBean_ = releaseDetailBean_;

        setbanner(releaseDetailBean_);
        // Handles three review states: "0" shows the state views in green, "1" hides them and sets
        // the share icon, and "2" shows them in red, each with the bean's getEnabled_text. Any
        // other value leaves these views as they were.
        if (releaseDetailBean_.getData().getEnabled().equals("0")) {
            state.setVisibility(View.VISIBLE);
            state_content.setVisibility(View.VISIBLE);
            state.setText("待审核");
            state_content.setText(releaseDetailBean_.getData().getEnabled_text());
            state.setTextColor(getResources().getColor(R.color.green));
            state_content.setTextColor(getResources().getColor(R.color.green));
        } else if (releaseDetailBean_.getData().getEnabled().equals("1")) {
            state.setVisibility(View.GONE);
            state_content.setVisibility(View.GONE);
            titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_share2));
        } else if (releaseDetailBean_.getData().getEnabled().equals("2")) {
            state.setVisibility(View.VISIBLE);
            state_content.setVisibility(View.VISIBLE);
            state.setText("已拒绝");
            state_content.setText(releaseDetailBean_.getData().getEnabled_text());
            state.setTextColor(getResources().getColor(R.color.red));
            state_content.setTextColor(getResources().getColor(R.color.red));
        }

        titlebarTitle.setText(releaseDetailBean_.getData().getTitle());
        detailTitle.setText(releaseDetailBean_.getData().getTitle());
        // For a car_money of "8.5" this reads 售价8.5元; the value is shown as given, with no
        // conversion.
        detailPrice.setText("售价" + releaseDetailBean_.getData().getCar_money() + "元");
        detailWatched.setText("浏览:"+releaseDetailBean_.getData().getWatch_num());
        detailAllleavemsg.setText("全部评论(" + releaseDetailBean_.getData().getComment_count() + ")");
        Glide.with(this).load(releaseDetailBean_.getData().getMember().getAvatar()).apply(options).into(detail_releaseheadimg);
        detailReleasename.setText(releaseDetailBean_.getData().getMember().getRealname());
        detailSpdate.setText(releaseDetailBean_.getData().getCar_shangpai());
        detailJqxenddate.setText(releaseDetailBean_.getData().getCar_qiangxian());
        detailRules.setText(releaseDetailBean_.getData().getCar_licheng());
        detailNjenddate.setText(releaseDetailBean_.getData().getCar_nianjian());
        // Displacement and gearbox share one view joined by a slash, so "1.6T" and "AT" give
        // "1.6T/AT".
        detailCarPl.setText(releaseDetailBean_.getData().getCar_pailiang()+"/"+releaseDetailBean_.getData().getCar_biansu());
        detailCarcolor.setText(releaseDetailBean_.getData().getCar_color());
        detailIsdy.setText(releaseDetailBean_.getData().getCar_diya());
        detailContent.setText(releaseDetailBean_.getData().getContent());
        // Province, city, area and street are joined with no separator.
        detailAddress.setText(releaseDetailBean_.getData().getProvince() + releaseDetailBean_.getData().getCity() + releaseDetailBean_.getData().getArea() + releaseDetailBean_.getData().getAddress());
        // A new adapter and layout manager are built on every load, so each reload replaces the
        // list and registers a fresh Answer callback.
        LeaveMsgAdapter adapter = new LeaveMsgAdapter();
        detailLeavemsgLst.setLayoutManager(new LinearLayoutManager(this));
        detailLeavemsgLst.setAdapter(adapter);
        adapter.setNewData(releaseDetailBean_.getData().getComment_list().getList());
        adapter.notifyDataSetChanged();
        adapter.setAnswer(new LeaveMsgAdapter.Answer() {
            @Override
            public void answer(String comment_id) {
                // Records the tapped comment and sets type to "1" before the popup opens, so
                // confirming posts a reply to that comment.
                MyReleaseSecondCarDetailActivity.this.comment_id = comment_id;
                type ="1";
                leaveMsgPopup.showPopupWindow();
            }

            @Override
            public void setzan(String zancomment_id) {
                MyReleaseSecondCarDetailActivity.this.zancomment_id = zancomment_id;
                // Sends the listing id, the tapped comment id and "1" to the presenter; zansucc
                // only shows the returned message.
                mPresenter.setzan(id,MyReleaseSecondCarDetailActivity.this.zancomment_id,"1");
            }
        });

    }

    @Override
    public void leavemsgsucc(LeaveMsgBean bean) {
        UIUtils.showToast("已留言");
        leaveMsgPopup.setempty();
        // Reloads the detail so the new comment and the updated count come through getdatasucc.
        mPresenter.getdetail(id);
    }

    @Override
    public void zansucc(ZanBean bean) {
        UIUtils.showToast(bean.getMessage());
    }

    @Override
    public void deletedatasucc(DeleteDataBean bean) {
        UIUtils.showToast(bean.getMessage());
        // Shows the returned message, then closes the screen.
        finish();
    }

    private void setbanner(ReleaseDetailBean bean) {
        // Pages through the listing images with GlideImageLoader every 3000 ms. The click listener
        // is empty, so tapping does nothing, and start runs again on each load with the current
        // image list.
        detailBanner.setImages(bean.getData().getImage()).setImageLoader(new GlideImageLoader()).setDelayTime(3000).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        }).start();
    }

    @Override
    public void collectsucc(CollectBean bean) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If an older instance is destroyed after a newer one has set instance, this check keeps
        // the newer reference.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void getmatingsucc(MatingBean bean) {

    }


}
