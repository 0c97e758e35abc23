/*
 * Shows one of the user's own life-service posts and lets them comment, reply, like, share, edit
 * or delete it. initView reads the post id from the intent and asks the presenter for the detail.
 * The presenter answers through the CarDetailView callbacks, chiefly getdatasucc, which stores the
 * bean and fills every view. The comment popup's confirm callback reads the shared comment_id and
 * type fields at confirm time. Those fields are set just before the popup opens, either by the
 * leave-message button for a top-level comment or by the adapter's answer callback for a reply.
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
 * 功能：生活服务详情
 */
public class MyReleaseServiceLifeDetailActivity extends BaseActivity<CarDetailView, CarDetailPresenter> implements CarDetailView{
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
  @Bind(R.id.detail_area)
  TextView detailArea;
  @Bind(R.id.detail_type)
  TextView detailType;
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
  RequestOptions options;
  /**
   * Post id from the intent extra "id". It is sent with the detail, comment, like and delete
   * requests and passed on to the all-comments screen.
   */
  String id;
  /**
   * Static handle to the live instance, assigned in initView and cleared in onDestroy.
   */
  public static Activity instance;
  SharePopup sharePopup;
  String url="https://www.shop.example//Uploads/image/goods/2020-08-10/9222645003103727.jpeg";
  LeaveMsgPopup leaveMsgPopup;
  /**
   * Stays null until the first getdatasucc call, which is why the call and right-image click cases
   * check it before use.
   */
  ReleaseDetailBean releaseDetailBean_;
  /**
   * Id of the comment being replied to. It is empty for a top-level comment and is paired with
   * type.
   */
  String comment_id="";
  /**
   * Comment id of the latest like request, set just before setzan is called.
   */
  String zancomment_id="";
  String type="0";//0是主评论 1是子评论
  @Override
  public void init() {
    super.init();
    setstatbar();


  }
  private void setstatbar(){
    // new Handler() posts to the current thread's looper, so the status bar is set up 10 ms after
    // init returns rather than inside it.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        StatusBarUtils.setStatusBar(MyReleaseServiceLifeDetailActivity.this, false, false);
      }
    }, 10);
  }
  @Override
  public void initView() {
    super.initView();
    leaveMsgPopup=new LeaveMsgPopup(this);
    leaveMsgPopup.setPj(new LeaveMsgPopup.Pj() {
      @Override
      public void confimmpj(String content) {
        // id, comment_id and type are read when the user confirms, not when the popup opens.
        // Whichever path last set them decides whether this is a top-level comment or a reply.
        mPresenter.leavemsg(id,comment_id,content,type);
      }
    });
    instance = this;
    int statusbarheight= UIUtils.statusbarheight;
    // Pushes the top spacer view down by the status bar height. The cast assumes the view's parent
    // is an AutoLinearLayout; with any other parent it throws ClassCastException.
    AutoLinearLayout.LayoutParams layoutParams= (AutoLinearLayout.LayoutParams) view.getLayoutParams();
    layoutParams.topMargin=statusbarheight;
    view.setLayoutParams(layoutParams);
    titlebarRightimg.setVisibility(View.VISIBLE);
    titlebarCollect.setVisibility(View.VISIBLE);
    // The right image starts as the edit icon and the collect slot acts as delete. getdatasucc
    // swaps the right image to the share icon once the post is approved.
    titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_edit));
    titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_delete3));
    // The avatar request falls back to the default head icon both while loading and on error.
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
    // The detail request must follow the id read, because getdetail uses it and its success lands
    // in getdatasucc.
    id=getIntent().getStringExtra("id");
    mPresenter.getdetail(id);
  }
  @OnClick({R.id.detail_call_tv,R.id.detail_leave_sg,R.id.detail_watchall,R.id.titlebar_back,R.id.titlebar_collect,R.id.titlebar_rightimg})
  public void click(View view){
    switch (view.getId()){
      case R.id.detail_call_tv:
        // Ignored until the detail has loaded, since the phone number comes from the bean.
        if (releaseDetailBean_ == null) break;
        UIUtils.callPhone(this,releaseDetailBean_.getData().getMember().getTelephone());
        break;
      case R.id.detail_leave_sg:
        // Resets to a top-level comment so that an earlier reply target is not reused when the
        // popup is confirmed.
        type="0";
        comment_id="";
        leaveMsgPopup.showPopupWindow();
        break;
      case R.id.detail_watchall:
        bundle.putString("id",id);
        jumpToActivityForBundle(AllLeaveMsgActivity.class,bundle);
        break;
      case R.id.titlebar_back:
        finish();
        break;
      case R.id.titlebar_collect:
        // Only the confirm button sends the delete request. On success deletedatasucc shows the
        // message and closes this screen.
        AlertDialog dialog = new AlertDialog(this);
        dialog.builder().setTitle("提示").setMsg("是否确认删除").setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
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
        if (releaseDetailBean_ == null) break;
        // An enabled value of "1" (approved) opens sharing. Any other value, such as pending "0"
        // or rejected "2", opens ReleaseActivity with the bean so the post can be edited.
        if (releaseDetailBean_.getData().getEnabled().equals("1")){
          sharePopup.showPopupWindow();
        }else {
          bundle.putParcelable("bean",releaseDetailBean_);
          jumpToActivityForBundle(ReleaseActivity.class,bundle);
        }
        break;
    }
  }



  @Override
  protected int provideContentViewId() {
    return R.layout.activity_myreleaseservicelifedetail;
  }
  @Override
  protected CarDetailPresenter createPresenter() {
    return new CarDetailPresenter(this);
  }
  @Override
  protected void onDestroy() {
    // Cleared only if the static field still refers to this instance, so a newer instance that has
    // already replaced it is kept.
    if (instance == this) {
      instance = null;
    }
    super.onDestroy();
  }
  @Override
  public void getdatasucc(ReleaseDetailBean releaseDetailBean_) {
    // Called on first load and again after every successful comment, so the whole screen is
    // rebuilt each time.
    this.releaseDetailBean_=releaseDetailBean_;
    setbanner(releaseDetailBean_);
    // Status handling: "0" shows a green pending label with the review text and "2" shows a red
    // rejected label. "1" hides both labels and switches to the share icon. Any other value leaves
    // the labels as they were.
    if (releaseDetailBean_.getData().getEnabled().equals("0")){//待审核
      state.setVisibility(View.VISIBLE);
      state_content.setVisibility(View.VISIBLE);
      state.setText("待审核");
      state_content.setText(releaseDetailBean_.getData().getEnabled_text());
      state.setTextColor(getResources().getColor(R.color.green));
      state_content.setTextColor(getResources().getColor(R.color.green));
    }else if (releaseDetailBean_.getData().getEnabled().equals("1")){//已通过
      state.setVisibility(View.GONE);
      state_content.setVisibility(View.GONE);
      titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_share2));
    }else if (releaseDetailBean_.getData().getEnabled().equals("2")) {//已拒绝
      state.setVisibility(View.VISIBLE);
      state_content.setVisibility(View.VISIBLE);
      state.setText("已拒绝");
      state_content.setText(releaseDetailBean_.getData().getEnabled_text());
      state.setTextColor(getResources().getColor(R.color.red));
      state_content.setTextColor(getResources().getColor(R.color.red));
    }
    titlebarTitle.setText(releaseDetailBean_.getData().getTitle());
    detailTitle.setText(releaseDetailBean_.getData().getTitle());
    detailContent.setText(releaseDetailBean_.getData().getContent());
    Glide.with(this).load(releaseDetailBean_.getData().getMember().getAvatar()).apply(options).into(detail_releaseheadimg);
    detailReleasename.setText(releaseDetailBean_.getData().getMember().getRealname());
    detailWatched.setText("浏览:"+releaseDetailBean_.getData().getWatch_num());
    detailAllleavemsg.setText("全部评论("+releaseDetailBean_.getData().getComment_count()+")");
    detailArea.setText(releaseDetailBean_.getData().getLife_serve_range());
    detailType.setText(releaseDetailBean_.getData().getLife_serve_type());
    // Joined with no separators, so the province, city, area and address strings appear back to
    // back.
    detailAddress.setText(releaseDetailBean_.getData().getProvince()+releaseDetailBean_.getData().getCity()+releaseDetailBean_.getData().getArea()+releaseDetailBean_.getData().getAddress());
    // A fresh adapter is created on each load, so the list after a refresh reflects only the newly
    // loaded comments.
    LeaveMsgAdapter leaveMsgAdapter=new LeaveMsgAdapter();
    detailLeavemsgLst.setLayoutManager(new LinearLayoutManager(this));
    detailLeavemsgLst.setAdapter(leaveMsgAdapter);
    leaveMsgAdapter.setNewData(releaseDetailBean_.getData().getComment_list().getList());
    leaveMsgAdapter.notifyDataSetChanged();
    leaveMsgAdapter.setAnswer(new LeaveMsgAdapter.Answer() {
      @Override
      public void answer(String comment_id) {
        // Targets the tapped comment and marks the next confirm as a reply (type "1") before
        // opening the popup.
        MyReleaseServiceLifeDetailActivity.this.comment_id=comment_id;
        type="1";
        leaveMsgPopup.showPopupWindow();
      }

      @Override
      public void setzan(String zancomment_id) {
         MyReleaseServiceLifeDetailActivity.this.zancomment_id=zancomment_id;
        // Sends a like for the tapped comment under this post, always with the fixed third
        // argument "1".
        mPresenter.setzan(id,MyReleaseServiceLifeDetailActivity.this.zancomment_id,"1");

      }
    });
  }
  /**
   * Interface callback with no action on this screen.
   */
  @Override
  public void getmatingsucc(MatingBean bean) {

  }

  @Override
  public void leavemsgsucc(LeaveMsgBean bean) {
    UIUtils.showToast("已留言");
    // Clears the popup's input and reloads the detail so the new comment and the updated count are
    // shown.
    leaveMsgPopup.setempty();
    mPresenter.getdetail(id);
  }

  @Override
  public void zansucc(ZanBean bean) {
    UIUtils.showToast(bean.getMessage());
  }

  @Override
  public void deletedatasucc(DeleteDataBean bean) {
    UIUtils.showToast(bean.getMessage());
    // Closes the screen once the post has been deleted.
    finish();
  }

  /**
   * Interface callback with no action on this screen.
   */
  @Override
  public void collectsucc(CollectBean bean) {

  }
  private void setbanner(ReleaseDetailBean details_bean){
    // Image sources come from the bean's image data and are loaded through GlideImageLoader. The
    // banner auto-advances every 3000 ms, and its click listener does nothing.
    detailBanner.setImages(details_bean.getData().getImage())
            .setImageLoader(new GlideImageLoader())
            .setDelayTime(3000)
            .setOnBannerListener(new OnBannerListener() {
              @Override
              public void OnBannerClick(int position) {
              }
            })
            .start();
  }
}
