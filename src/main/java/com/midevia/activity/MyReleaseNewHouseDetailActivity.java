/*
 * Shows the details of a housing entry the user released and lets them delete it, edit or share
 * it, call the poster, leave messages, and reply to or like comments. initView reads the entry id
 * from the intent and asks the CarDetailPresenter for details. The presenter answers through the
 * CarDetailView callbacks, and getdatasucc fills the screen, rebuilds the house_zhuli item strip
 * and the comment list, and stores the bean that click reads later. The fields comment_id and type
 * are shared between the message popup and the comment adapter: they are set just before the popup
 * opens and read when the user confirms. After a message is sent the details are fetched again,
 * which runs getdatasucc again.
 */
package com.midevia.activity;

import android.app.Activity;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.midevia.bean.HXBean;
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReleaseNewHouseDetailActivity extends BaseActivity<CarDetailView, CarDetailPresenter> implements CarDetailView {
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
    @Bind(R.id.detail_banner)
    Banner detailBanner;
    @Bind(R.id.detail_title)
    TextView detailTitle;
    @Bind(R.id.detail_state)
    TextView detailState;
    @Bind(R.id.detail_watched)
    TextView detailWatched;
    @Bind(R.id.state)
    TextView state;
    @Bind(R.id.state_content)
    TextView state_content;
    @Bind(R.id.detail_unitprice)
    TextView detailUnitprice;
    @Bind(R.id.detail_hx)
    TextView detailHx;
    @Bind(R.id.detail_area)
    TextView detailArea;
    @Bind(R.id.detail_years)
    TextView detailYears;
    @Bind(R.id.detail_address)
    TextView detailAddress;
    @Bind(R.id.detail_opendate)
    TextView detailOpendate;
    @Bind(R.id.detail_hxll)
    AutoLinearLayout detailHxll;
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
    @Bind(R.id.detail_content)
    TextView detail_content;
    @Bind(R.id.detail_releaseheadimg)
    RoundImageView detail_releaseheadimg;
    /**
     * Shows the headicon drawable on the poster's avatar while it loads and if it fails.
     */
    RequestOptions options;
    LeaveMsgPopup leaveMsgPopup;
    /**
     * Both share actions send this fixed value, whatever entry is loaded.
     */
    String url = "https://www.site.example//Uploads/image/goods/2020-08-10/9222645003103727.jpeg";
    SharePopup sharePopup;
    /**
     * Comes from the intent extra "id" and keys every presenter call: details, delete, message and
     * like.
     */
    String id;
    /**
     * Null until the first getdatasucc, which is why the call and share/edit branches of click
     * check it first.
     */
    ReleaseDetailBean releaseDetailBean_;
    /**
     * Set in initView to the most recently created instance. Cleared in onDestroy.
     */
    public static Activity instance;
    /**
     * Status bar styling is not applied immediately; setstatbar schedules it.
     */
    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The Handler belongs to the calling thread's looper, so the styling runs 10 ms later on
        // that thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(MyReleaseNewHouseDetailActivity.this,false,false);
            }
        }, 10L);
    }

    /**
     * Runs the setup that needs the bound views, then starts the first detail request as its last
     * step.
     */
    @Override
    public void initView() {
        super.initView();
        instance=this;
        leaveMsgPopup = new LeaveMsgPopup(this);
        leaveMsgPopup.setPj(new LeaveMsgPopup.Pj() {
            @Override
            public void confimmpj(String s) {
                // Uses comment_id and type as they stand at confirm time. A "我要留言" click leaves
                // them as "" and "0", while a reply from the adapter sets them to the comment's id
                // and "1".
                mPresenter.leavemsg(id,comment_id,s,type);
            }
        });
        options = new RequestOptions();
        options.error(R.mipmap.headicon);
        options.placeholder(R.mipmap.headicon);
        // The top view gets a top margin equal to the status bar height so content sits below it.
        // The cast assumes its parent lays it out with AutoLinearLayout params.
        int statusbarheight = UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("新房");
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
        // Both title bar icons start as edit and delete. getdatasucc swaps the right one to share
        // only for an entry with enabled "1", matching how click treats that button.
        titlebarRightimg.setVisibility(View.VISIBLE);
        titlebarCollect.setVisibility(View.VISIBLE);
        titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_edit));
        titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_delete3));
        id = getIntent().getStringExtra("id");
        mPresenter.getdetail(id);
    }
    /**
     * "" with type "0" sends a top-level message. A comment id with type "1" sends a reply to that
     * comment.
     */
    String comment_id = "";
    /**
     * Holds the comment id passed to the last like request.
     */
    String zancomment_id = "";
    String type = "0";
    @OnClick({R.id.titlebar_back, R.id.titlebar_rightimg, R.id.detail_watchall, R.id.titlebar_collect,R.id.detail_call_tv,R.id.detail_leave_sg})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.detail_call_tv://立即拨打
                // Ignored until details have loaded, since the phone number comes from the stored
                // bean.
                if (releaseDetailBean_ == null) break;
                UIUtils.callPhone(MyReleaseNewHouseDetailActivity.this, releaseDetailBean_.getData().getMember().getTelephone());
                break;
            case R.id.detail_leave_sg://我要留言
                // Resets the reply state, so a new message is not sent as a reply to a comment
                // answered earlier.
                type = "0";
                comment_id = "";
                leaveMsgPopup.showPopupWindow();
                break;
            case R.id.titlebar_back://返回
                finish();
                break;
            case R.id.titlebar_collect://删除
                // Cancel does nothing. Confirm asks the presenter to delete, and deletedatasucc
                // then closes the screen.
                new AlertDialog(MyReleaseNewHouseDetailActivity.this).builder().setTitle("提示").setMsg("是否确认删除").setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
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
            case R.id.titlebar_rightimg://分享
                if (releaseDetailBean_ == null) break;
                // The same button shares an entry with enabled "1" and opens ReleaseActivity with
                // the stored bean for any other status.
                if (releaseDetailBean_.getData().getEnabled().equals("1")) {//审核通过
                    sharePopup.showPopupWindow();
                }else {//编辑
                    bundle.putParcelable("bean",releaseDetailBean_);
                    jumpToActivityForBundle(ReleaseActivity.class,bundle);
                }
                break;
            case R.id.detail_watchall://查看全部评论
                bundle.putString("id", id);
                jumpToActivityForBundle(AllLeaveMsgActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points here, so a newer instance's
        // reference survives when an older one is destroyed later.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected CarDetailPresenter createPresenter() {
        return new CarDetailPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myreleasenewhouse;
    }

    /**
     * Called for the first load and for each reload after a message, so every step rebuilds its
     * views instead of adding to them.
     */
    @Override
    public void getdatasucc(ReleaseDetailBean bean){
        releaseDetailBean_ = bean;
        setbanner(bean);
        // "0" and "2" show the state label with the server's status text in green or red. "1"
        // hides both views. Any other value leaves them as they were.
        if (bean.getData().getEnabled().equals("0")){//待审核
            state.setVisibility(View.VISIBLE);
            state.setText("待审核");
            state_content.setText(bean.getData().getEnabled_text());
            state.setTextColor(getResources().getColor(R.color.green));
            state_content.setTextColor(getResources().getColor(R.color.green));
        }else if (bean.getData().getEnabled().equals("1")){//审核通过
            state.setVisibility(View.GONE);
            state_content.setVisibility(View.GONE);
            titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_share2));
        }else if (bean.getData().getEnabled().equals("2")){
            state.setVisibility(View.VISIBLE);
            state.setText("已拒绝");
            state_content.setText(bean.getData().getEnabled_text());
            state.setTextColor(getResources().getColor(R.color.red));
            state_content.setTextColor(getResources().getColor(R.color.red));
        }


        detailState.setText(bean.getData().getHouse_shou());
        titlebarTitle.setText(bean.getData().getTitle());
        detailTitle.setText(bean.getData().getTitle());
        detail_content.setText(bean.getData().getContent());
        // Numbers are shown with fixed suffixes. For example, a house_mianji of "120" becomes
        // "120m²" and a house_chanquan of "70" becomes "70年".
        detailWatched.setText("浏览:"+bean.getData().getWatch_num());
        detailAllleavemsg.setText("全部评论("+bean.getData().getComment_count()+")");
        detailUnitprice.setText(bean.getData().getHouse_danjia()+"元/m²");
        detailHx.setText(bean.getData().getHouse_huxing());
        detailArea.setText(bean.getData().getHouse_mianji()+ "m²");
        detailYears.setText(bean.getData().getHouse_chanquan()+"年");
        detailAddress.setText(bean.getData().getProvince()+bean.getData().getCity()+bean.getData().getArea()+ bean.getData().getAddress());
        detailOpendate.setText(bean.getData().getHouse_kaipan());
        Glide.with(this).load(bean.getData().getMember().getAvatar()).apply(options).into(detail_releaseheadimg);
        detailReleasename.setText(bean.getData().getMember().getRealname());
        // house_zhuli holds a JSON array of objects with "text" and "image".
        // '[{"text":"A","image":"u"}]' yields one HXBean("A","u"). If any element fails to parse,
        // addViews is skipped entirely, so the strip keeps its previous items. A null value skips
        // this as well.
        if (bean.getData().getHouse_zhuli() != null) {
            ArrayList<HXBean> list = new ArrayList<>();
            JSONArray array = null;
            try {
                array = new JSONArray(bean.getData().getHouse_zhuli());
                for (int i = 0; i < array.length(); i++){
                    JSONObject jsonObject = array.getJSONObject(i);
                    list.add(new HXBean(jsonObject.getString("text"),jsonObject.getString("image")));
                }
                addViews(list);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // A new adapter is created on every load, which replaces the old list contents.
        LeaveMsgAdapter adapter = new LeaveMsgAdapter();
        detailLeavemsgLst.setLayoutManager(new LinearLayoutManager(this));
        detailLeavemsgLst.setAdapter(adapter);
        adapter.setNewData(bean.getData().getComment_list().getList());
        adapter.notifyDataSetChanged();

        // The comment actions depend on the adapter set here, so they work only after details have
        // loaded.
        adapter.setAnswer(new LeaveMsgAdapter.Answer() {
            @Override
            public void answer(String id) {
                // Stores the reply target before opening the popup; the popup's confirm callback
                // reads it.
                comment_id=id;
                type = "1";
                leaveMsgPopup.showPopupWindow();
            }

            @Override
            public void setzan(String id) {
                zancomment_id = id;
                // Uses the entry id, not the comment id that shadows it as the parameter name,
                // along with the liked comment's id and the fixed flag "1".
                mPresenter.setzan(MyReleaseNewHouseDetailActivity.this.id,zancomment_id,"1");
            }
        });
    }

    /**
     * Empty because CarDetailView requires it and this screen does not use it.
     */
    @Override
    public void collectsucc(CollectBean bean) {

    }

    /**
     * Clears the popup's input and reloads details so the comment count and list show the new
     * message.
     */
    @Override
    public void leavemsgsucc(LeaveMsgBean bean) {
        UIUtils.showToast("已留言");
        leaveMsgPopup.setempty();
        mPresenter.getdetail(id);
    }

    /**
     * Only shows the server message; the comment list is not reloaded.
     */
    @Override
    public void zansucc(ZanBean id) {
        UIUtils.showToast(id.getMessage());
    }

    @Override
    public void getmatingsucc(MatingBean bean) {

    }

    /**
     * Closes the screen after deletion, since the entry no longer exists.
     */
    @Override
    public void deletedatasucc(DeleteDataBean id) {
        UIUtils.showToast(id.getMessage());
        finish();
    }

    private void addViews(ArrayList<HXBean> hxBeanArrayList) {
        // details are reloaded after each comment, so drop the previous entries first
        detailHxll.removeAllViews();
        // Each item's inner layout gets wrap-content size and a right margin of 10 to space the
        // entries in the row.
        for (int i = 0; i < hxBeanArrayList.size(); i++) {
            View llmap = LayoutInflater.from(this).inflate(R.layout.item_hxtview, null);
            AutoLinearLayout ll = llmap.findViewById(R.id.item_ll);
            ImageView hx = llmap.findViewById(R.id.item_hx);
            TextView title = llmap.findViewById(R.id.item_title);
            AutoLinearLayout.LayoutParams params = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = 10;
            ll.setLayoutParams(params);
            Glide.with(this).load(hxBeanArrayList.get(i).getImage()).into(hx);
            title.setText(hxBeanArrayList.get(i).getText());
            detailHxll.addView(llmap);
        }
    }

    /**
     * Replaces the banner's images with the entry's images on each load and restarts it, advancing
     * every 3000 ms. The click listener does nothing.
     */
    private void setbanner(ReleaseDetailBean bean) {
        detailBanner.setImages(bean.getData().getImage())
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
