/*
 * Shows one carpool post, fetched by the id passed in the launching intent. From here the user can
 * call the poster, bookmark and share the post, leave or reply to comments, and like them. The
 * activity is the CarDetailView for a CarDetailPresenter: it asks for data through mPresenter, and
 * the presenter reports back through the methods ending in succ. initView reads the id and builds
 * the popups; onResume requests the detail each time the screen shows; getdatasucc fills the texts
 * and rebuilds both lists. comment_id and type hold the reply target from opening the message
 * popup until it is submitted, and iscollect tracks the bookmark icon.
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
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.midevia.weights.RoundImageView;
import com.zhy.autolayout.AutoLinearLayout;

public class ShareCarDetailActivity extends BaseActivity<CarDetailView, CarDetailPresenter> implements CarDetailView {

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
    @Bind(R.id.detail_releaseheadimg)
    RoundImageView detail_releaseheadimg;
    @Bind(R.id.detail_guesslike_lst)
    RecyclerView detailGuesslikeLst;

    SharePopup sharePopup;
    RequestOptions options;
    LeaveMsgPopup leaveMsgPopup;
    /**
     * This is the id of the post shown, taken from the intent extra "id". Every presenter request
     * on this screen uses it, and it stays null until initView runs.
     */
    String id;
    /**
     * Holds the comment being replied to. The answer callback sets it, and the leave-message tap
     * clears it back to empty.
     */
    String comment_id="";
    /**
     * Holds the comment last liked; it is only passed on to setzan.
     */
    String zancomment_id="";
    // "0" leaves a new message, "1" replies to comment_id
    String type="0";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sharecardetail;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // A Handler created here posts to the calling thread's looper. The status bar change
        // therefore runs about 10 ms later, after init and the rest of the current message have
        // finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(ShareCarDetailActivity.this,false,false);
            }
        }, 10);
    }

    /**
     * Both share actions pass this same link, whatever post is shown.
     */
    String url="https://www.app.example//Uploads/image/goods/2020-08-10/9222645003103727.jpeg";
    @Override
    public void initView() {
        super.initView();
        // The confirm callback reads id, comment_id and type when it fires, not when it is set. It
        // sends whichever reply target was set most recently.
        leaveMsgPopup=new LeaveMsgPopup(this);
        leaveMsgPopup.setPj(new LeaveMsgPopup.Pj() {
            @Override
            public void confimmpj(String msg) {
                mPresenter.leavemsg(id,comment_id,msg,type);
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
        // These Glide options are shared: the default head icon shows while the avatar loads and
        // when loading fails.
        options = new RequestOptions();
        options.error(R.mipmap.headicon);
        options.placeholder(R.mipmap.headicon);
        int statusbarheight = UIUtils.statusbarheight;
        // Moves the top view down by the status bar height so content starts below it. The cast
        // needs the view's parent to be an AutoLinearLayout, or it throws ClassCastException.
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("拼车");
        titlebarRightimg.setVisibility(View.VISIBLE);
        titlebarCollect.setVisibility(View.VISIBLE);
        titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_share2));
        titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));
        // id must be set here before onResume sends its first request.
        id = getIntent().getStringExtra("id");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, for example after returning from AllLeaveMsgActivity, so the
        // comment count and bookmark state are current.
        mPresenter.getdetail(id);
    }

    @OnClick({R.id.detail_call, R.id.detail_call_tv,R.id.detail_leave_sg,R.id.detail_watchall,R.id.titlebar_back, R.id.titlebar_collect, R.id.titlebar_rightimg})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.titlebar_collect:
                // The icon does not change here; collectsucc flips it once the request succeeds.
                mPresenter.collect(id);
                break;
            case R.id.titlebar_rightimg:
                sharePopup.showPopupWindow();
                break;

            case R.id.detail_call:
                // releaseDetailBean_ is null until the first detail arrives, so a tap before then
                // does nothing.
                if (releaseDetailBean_!=null) UIUtils.callPhone(this,releaseDetailBean_.getData().getMember().getTelephone());
                break;
            case R.id.detail_call_tv:
                if (releaseDetailBean_!=null) UIUtils.callPhone(this,releaseDetailBean_.getData().getMember().getTelephone());
                break;
            case R.id.detail_leave_sg:
                // Resets to a new top-level message, even if an earlier reply had set comment_id
                // and type "1".
                type="0";
                comment_id="";
                leaveMsgPopup.showPopupWindow();
                break;

            case R.id.detail_watchall:
                // bundle comes from BaseActivity and is reused by every jump, so the next jump
                // overwrites the key written here.
                bundle.putString("id",id);
                jumpToActivityForBundle(AllLeaveMsgActivity.class,bundle);
                break;
        }
    }



    @Override
    protected CarDetailPresenter createPresenter() {
        return new CarDetailPresenter(this);
    }


    /**
     * The most recent detail received; the call buttons read the poster's phone from it.
     */
    ReleaseDetailBean releaseDetailBean_;
    /**
     * Bookmark state: getdatasucc sets it from the server, and collectsucc flips it.
     */
    boolean iscollect;
    @Override
    public void getdatasucc(ReleaseDetailBean releaseDetailBean_) {
        this.releaseDetailBean_=releaseDetailBean_;
        // Joins date and time with no separator, then adds the free seat count. With car_kongyu 3,
        // the text ends with 3 between the two seat labels.
        detailDate.setText(releaseDetailBean_.getData().getCar_chufa_date()+releaseDetailBean_.getData().getCar_chufa_time()+" 空余"+releaseDetailBean_.getData().getCar_kongyu()+"座");
        detailStart.setText(releaseDetailBean_.getData().getCar_chufadi());
        detailEnd.setText(releaseDetailBean_.getData().getCar_mudidi());
        detailContent.setText(releaseDetailBean_.getData().getContent());
        Glide.with(this).load(releaseDetailBean_.getData().getMember().getAvatar()).apply(options)
                .into(detail_releaseheadimg);
        detailReleasename.setText(releaseDetailBean_.getData().getMember().getRealname());
        // The count comes from comment_count, e.g. 12 shows (12) after the label, while the list
        // shows only the comments in comment_list.
        detailAllleavemsg.setText("全部评论("+releaseDetailBean_.getData().getComment_count()+")");
        iscollect=releaseDetailBean_.getData().isIs_collection();
        if (iscollect){
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect));
        }else {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));
        }

        // Each load attaches a new adapter and layout manager, replacing the old ones. That is why
        // the Answer callbacks are set again on every load.
        LeaveMsgAdapter adapter=new LeaveMsgAdapter();
        detailLeavemsgLst.setLayoutManager(new LinearLayoutManager(this));
        detailLeavemsgLst.setAdapter(adapter);
        adapter.setNewData(releaseDetailBean_.getData().getComment_list().getList());
        adapter.notifyDataSetChanged();
        adapter.setAnswer(new LeaveMsgAdapter.Answer() {
            @Override
            public void answer(String id) {
                comment_id=id;
                type="1";
                leaveMsgPopup.showPopupWindow();
            }

            @Override
            public void setzan(String id) {
                zancomment_id=id;
                // The parameter named id hides the field, so the post id is reached through
                // ShareCarDetailActivity.this.
                mPresenter.setzan(ShareCarDetailActivity.this.id,zancomment_id,"1");
            }
        });


        // The suggestion list is built from cate_list and gets its own click and call callbacks.
        DetailSuggestAdapter homeHotAdapter=new DetailSuggestAdapter(releaseDetailBean_.getData().getCate_list());
        LinearLayoutManager manager=new LinearLayoutManager(this);
        detailGuesslikeLst.setLayoutManager(manager);
        detailGuesslikeLst.setAdapter(homeHotAdapter);
        homeHotAdapter.setItemClick(new DetailSuggestAdapter.ItemClick() {
            @Override
            public void call(String phone) {
                UIUtils.callPhone(ShareCarDetailActivity.this,phone);
            }

            @Override
            public void click(int i) {
                // tem_type is parsed as an integer to choose the detail screen. Values outside 1
                // to 9 match no case, so nothing opens; a non-numeric value makes parseInt throw
                // NumberFormatException.
                switch (Integer.parseInt(homeHotAdapter.getData().get(i).getTem_type())){
                    case 1://车源
                        bundle.putString("id",homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(CarDetailActivity.class,bundle);
                        break;
                    case 2://二手车
                        bundle.putString("id",homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(SecondCarDetailActivity.class,bundle);
                        break;
                    case 3://拼车
                        bundle.putString("id",homeHotAdapter.getData().get(i).getId());
                        // Type 3 opens a new instance of this same activity for the other post.
                        jumpToActivityForBundle(ShareCarDetailActivity.class,bundle);
                        break;
                    case 4://车辆租赁
                        bundle.putString("id",homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(RentCarDetailActivity.class,bundle);
                        break;
                    case 5://新房
                        bundle.putString("id",homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(NewHouseDetailActivity.class,bundle);
                        break;
                    case 6://二手房
                        bundle.putString("id",homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(SecondHouseDetailActivity.class,bundle);
                        break;
                    case 7:
                        bundle.putString("id",homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(PlantDetailActivity.class,bundle);
                        break;
                    case 8://招工
                        bundle.putString("id",homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(JobDetailActivity.class,bundle);
                        break;
                    case 9://生活服务
                        bundle.putString("id",homeHotAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(ServiceLifeDetailActivity.class,bundle);
                        break;
                }
            }
        });

    }

    @Override
    public void collectsucc(CollectBean bean) {
        // Flips the flag instead of reading bean, so the icon assumes each successful collect call
        // toggles the bookmark. The next getdatasucc resets it from the server.
        iscollect=!iscollect;
        if (iscollect){
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect));
        }else {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));

        }
    }

    /**
     * CarDetailView requires this method; this screen does nothing with the result.
     */
    @Override
    public void deletedatasucc(DeleteDataBean bean) {

    }

    @Override
    public void getmatingsucc(MatingBean bean) {

    }

    @Override
    public void leavemsgsucc(LeaveMsgBean bean) {
        UIUtils.showToast("已留言");
        // Clears the popup text, then reloads so the new comment and count appear. type and
        // comment_id stay as they were until the next leave-message tap.
        leaveMsgPopup.setempty();
        mPresenter.getdetail(id);
    }

    @Override
    public void zansucc(ZanBean bean) {
        // Shows the server's message; no reload follows, so the list changes only on the next
        // getdetail.
        UIUtils.showToast(bean.getMessage());
    }
}
