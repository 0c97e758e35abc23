/*
 * Shows one job posting, identified by the "id" intent extra, and lets the user save it, share it,
 * report it, call the poster and leave or answer comments. The details are requested from the
 * presenter on every onResume. The presenter replies through getdatasucc, which fills the text
 * fields, banner, tag row, comment list and a list of suggested postings. Comment submission goes
 * through one popup whose callback reads the shared comment_id and type fields, so each path that
 * opens the popup sets those two fields first. A successful comment triggers another full detail
 * request, which rebuilds the whole screen.
 */
package com.midevia.activity;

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
import com.midevia.activity.adapter.DetailSuggestAdapter;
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
import com.midevia.weights.RoundImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.AutoLinearLayout;

public class JobDetailActivity extends BaseActivity<CarDetailView, CarDetailPresenter> implements CarDetailView{
    @Bind(R.id.detail_releaseheadimg)
    RoundImageView detail_releaseheadimg;
    @Bind(R.id.detail_guesslike_lst)
    RecyclerView detailGuesslikeLst;
    @Bind(R.id.detail_leavemsg_lst)
    RecyclerView detailLeavemsgLst;
    @Bind(R.id.detail_watchall)
    TextView detailWatchall;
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
    @Bind(R.id.detail_releasename)
    TextView detailReleasename;
    @Bind(R.id.detail_watched)
    TextView detailWatched;
    @Bind(R.id.detail_report)
    ImageView detailReport;
    @Bind(R.id.detail_content)
    TextView detailContent;
    @Bind(R.id.detail_fl)
    AutoLinearLayout detail_fl;
    @Bind(R.id.detail_call)
    TextView detailCall;
    @Bind(R.id.detail_allleavemsg)
    TextView detailAllleavemsg;
    @Bind(R.id.titlebar_collect)
    ImageView titlebarCollect;
    SharePopup sharePopup;
    /**
     * Last loaded detail; stays null until the first getdatasucc, which the call buttons check
     * for.
     */
    ReleaseDetailBean releaseDetailBean_;
    String id;
    RequestOptions options;
    LeaveMsgPopup leaveMsgPopup;//留言弹窗
    /**
     * Target comment for a follow-up; empty means a top-level comment.
     */
    String comment_id="";//留言id
    String zancomment_id="";//点赞留言id
    String type="0";//是否是追加提问 0是留言，不是追加提问 1是添加追问
    //分享链接
    String url="https://www.demo-shop.example//Uploads/image/goods/2020-08-10/9222645003103727.jpeg";
    /**
     * Mirrors the server's saved state: set from each detail load and flipped locally on every
     * successful collect call.
     */
    boolean iscollect;//是否收藏
    @Override
    public void init() {
        super.init();
        setstatbar();
    }
    /**
     * 设置状态栏
     */
    private void setstatbar() {
        // The Handler is created on the thread running init and posts the status bar styling to
        // run 10 ms later, not inline.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(JobDetailActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_jobdetail;
    }
    
    @Override
    public void initView() {
        super.initView();
        // The popup's confirm callback reads id, comment_id and type at the moment of confirming,
        // not when the popup is created, so whichever path last opened it decides whether the text
        // goes out as a comment or a follow-up.
        leaveMsgPopup=new LeaveMsgPopup(this);
        leaveMsgPopup.setPj(new LeaveMsgPopup.Pj() {
            @Override
            public void confimmpj(String s) {
                mPresenter.leavemsg(id,comment_id,s,type);
            }
        });
        sharePopup=new SharePopup(this);
        // Both share options send the same fixed url field.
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
        int statusbarheight=UIUtils.statusbarheight;
        //根据状态栏高度设置顶部间距
        AutoLinearLayout.LayoutParams lp3= (AutoLinearLayout.LayoutParams) view.getLayoutParams();// 获取view的布局参数类
        lp3.topMargin=statusbarheight;
        view.setLayoutParams(lp3);
        titlebarRightimg.setVisibility(View.VISIBLE);
        titlebarCollect.setVisibility(View.VISIBLE);
        // Both title bar icons start in their default look; getdatasucc replaces the collect icon
        // once the saved state is known.
        titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_share2));
        titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));
        // The head avatar shows the default head icon while loading and if loading fails.
        options=new RequestOptions();
        options.error(R.mipmap.headicon);
        options.placeholder(R.mipmap.headicon);
        // onResume passes this id to getdetail, so it relies on initView having run first; without
        // the extra, id is null.
        id=getIntent().getStringExtra("id");
    }

    /**
     * Fetching here rather than once reloads the detail each time the user returns, for example
     * from the report or all-comments screens, so counts and saved state are refreshed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getdetail(id);
    }

    /**
     * Shared handler for the eight clickable views; ids not listed in the switch do nothing.
     */
    @OnClick({R.id.detail_call, R.id.titlebar_collect,R.id.detail_call_tv,R.id.detail_leave_sg,R.id.detail_report,R.id.titlebar_back,R.id.detail_watchall,R.id.titlebar_rightimg})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_collect:
                mPresenter.collect(id);//收藏
                break;
            case R.id.detail_watchall:
                // The inherited bundle is reused for every jump; only its "id" key is overwritten
                // before each one.
                bundle.putString("id",id);
                jumpToActivityForBundle(AllLeaveMsgActivity.class,bundle);
                break;
            case R.id.detail_report:
                bundle.putString("id",id);
                jumpToActivityForBundle(ReportActivity.class,bundle);
                break;
            case R.id.detail_leave_sg://打开留言弹窗
                // Resets the follow-up state that a previous answer tap may have left, so this
                // button always opens a top-level comment.
                type="0";//不是追加提问
                comment_id="";
                leaveMsgPopup.showPopupWindow();
                break;
            case R.id.detail_call_tv:
                // Ignores taps that arrive before the first detail has loaded; after that it dials
                // the poster's telephone number.
                if(releaseDetailBean_==null) break;
                UIUtils.callPhone(JobDetailActivity.this,releaseDetailBean_.getData().getMember().getTelephone());
                break;
            case R.id.detail_call:
                if(releaseDetailBean_==null) break;
                UIUtils.callPhone(JobDetailActivity.this,releaseDetailBean_.getData().getMember().getTelephone());
                break;
            case R.id.titlebar_rightimg:
                sharePopup.showPopupWindow();
                break;
            case R.id.titlebar_back:
                finish();
                break;
        }
    }

    @Override
    protected CarDetailPresenter createPresenter() {
        return new CarDetailPresenter(this);
    }

    /**
     * Called by the presenter with a loaded detail; it stores the bean for later clicks and
     * rebuilds every data-driven part of the screen, including fresh adapters, on each call.
     */
    @Override
    public void getdatasucc(ReleaseDetailBean releaseDetailBean_) {
        this.releaseDetailBean_=releaseDetailBean_;
        setbanner(releaseDetailBean_);
        titlebarTitle.setText(releaseDetailBean_.getData().getTitle());
        detailTitle.setText(releaseDetailBean_.getData().getTitle());
        detailContent.setText(releaseDetailBean_.getData().getContent());
        Glide.with(this)
                .load(releaseDetailBean_.getData().getMember().getAvatar())
                .apply(options)
                .into(detail_releaseheadimg);
        detailReleasename.setText(releaseDetailBean_.getData().getMember().getRealname());
        // For example a watch count of 12 shows as "浏览:12", and a comment count of 5 shows as
        // "全部评论(5)".
        detailWatched.setText("浏览:"+releaseDetailBean_.getData().getWatch_num());
        detailAllleavemsg.setText("全部评论("+releaseDetailBean_.getData().getComment_count()+")");
        // Joins the two bounds as a monthly range, e.g. 3000 and 5000 give "3000-5000元/月".
        detailSalary.setText(releaseDetailBean_.getData().getMin_money()+"-"+releaseDetailBean_.getData().getMax_money()+"元/月");
        iscollect=releaseDetailBean_.getData().isIs_collection();
        //收藏图标
        if(iscollect){
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect));
        }else {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));
        }

        // Labels arrive as one comma-separated string: "a,b,c" becomes three tags. An empty string
        // still yields one empty tag, because split returns [""].
        String[] s=releaseDetailBean_.getData().getLabel().split(",");
        // Clearing first keeps tags from piling up, since this method runs again on every resume
        // and after every comment.
        detail_fl.removeAllViews();
        //设置标签布局
        for (int i = 0; i < s.length; i++) {
            RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_textview, null);
            TextView textView=(TextView) relativeLayout.findViewById(R.id.item_title);
            textView.setText(s[i]);
            detail_fl.addView(relativeLayout);
        }
        LeaveMsgAdapter adapter=new LeaveMsgAdapter();
        detailLeavemsgLst.setLayoutManager(new LinearLayoutManager(this));
        detailLeavemsgLst.setAdapter(adapter);
        adapter.setNewData(
                releaseDetailBean_.getData().getComment_list().getList()
        );
        adapter.notifyDataSetChanged();
        // answer switches the popup into follow-up mode for the tapped comment. setzan sends a
        // like for it, with "1" as the third argument.
        adapter.setAnswer(new LeaveMsgAdapter.Answer() {
            @Override
            public void answer(String comment_id_) {
                //弹窗
                comment_id=comment_id_;
                type="1";//是追加提问
                leaveMsgPopup.showPopupWindow();
            }

            @Override
            public void setzan(String id) {
                zancomment_id=id;
                // The parameter id shadows the field, so the posting id is read explicitly as
                // JobDetailActivity.this.id.
                mPresenter.setzan(JobDetailActivity.this.id,zancomment_id,"1");
            }
        });
        //猜你喜欢适配器
        final DetailSuggestAdapter homeHotAdapter=new DetailSuggestAdapter(releaseDetailBean_.getData().getCate_list());
        LinearLayoutManager manager=new LinearLayoutManager(this);
        detailGuesslikeLst.setLayoutManager(manager);
        detailGuesslikeLst.setAdapter(homeHotAdapter);
        homeHotAdapter.setItemClick(new DetailSuggestAdapter.ItemClick() {
            @Override
            public void click(int position) {
                // tem_type must be a numeric string, otherwise parseInt throws
                // NumberFormatException. Values 1 to 9 each open a different detail screen with
                // the item's id, and any other value does nothing. For example, "8" opens another
                // instance of this job screen.
                switch (Integer.parseInt(homeHotAdapter.getData().get(position).getTem_type())){
                    case 1:
                        bundle.putString("id",homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(CarDetailActivity.class,bundle);
                        break;
                    case 2:
                        bundle.putString("id",homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(SecondCarDetailActivity.class,bundle);
                        break;
                    case 3:
                        bundle.putString("id",homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(ShareCarDetailActivity.class,bundle);
                        break;
                    case 4:
                        bundle.putString("id",homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(RentCarDetailActivity.class,bundle);
                        break;
                    case 5:
                        bundle.putString("id",homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(NewHouseDetailActivity.class,bundle);
                        break;
                    case 6:
                        bundle.putString("id",homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(SecondHouseDetailActivity.class,bundle);
                        break;
                    case 7:
                        bundle.putString("id",homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(PlantDetailActivity.class,bundle);
                        break;
                    case 8:
                        bundle.putString("id",homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(JobDetailActivity.class,bundle);
                        break;
                    case 9:
                        bundle.putString("id",homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(ServiceLifeDetailActivity.class,bundle);
                        break;
                }
            }

            @Override
            public void call(String phone) {
                UIUtils.callPhone(JobDetailActivity.this,phone);
            }



        });
    }

    /**
     * The response body is not read; the icon simply flips, e.g. false becomes true and shows the
     * filled icon. The next detail load resets iscollect from the server.
     */
    @Override
    public void collectsucc(CollectBean bean) {//收藏好
        iscollect=!iscollect;
        if(iscollect){
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect));
        }else {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));
        }
    }

    @Override
    public void leavemsgsucc(LeaveMsgBean bean) {//发表评论好
        UIUtils.showToast("已留言");
        // Clears the popup's input before reloading the detail, so the new comment appears in the
        // rebuilt list and in the count.
        leaveMsgPopup.setempty();
        mPresenter.getdetail(id);
    }

    /**
     * Only shows the server's message; the list is not reloaded, so like counts change only on the
     * next detail load.
     */
    @Override
    public void zansucc(ZanBean bean) {
        UIUtils.showToast(bean.getMessage());
    }

    @Override
    public void deletedatasucc(DeleteDataBean bean) {

    }

    @Override
    public void getmatingsucc(MatingBean bean) {

    }

    /**
     * Feeds the posting's images to the banner, which loads them with Glide and auto-advances
     * every 3000 ms; start must come last in the chain, after the images and loader are set.
     */
    private void setbanner(ReleaseDetailBean  data){
        detailBanner.setImages(data.getData().getImage())
                .setImageLoader(new GlideImageLoader())
                .setDelayTime(3000)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                    }
                }).start();

    }
}
