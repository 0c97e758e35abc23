/*
 * Shows one new-house listing fetched by id. The id comes from the launching intent's "id" extra
 * and is reused for every presenter call. onResume requests the detail, and the result arrives in
 * getdatasucc, which fills the title bar, banner, price and area fields, floor-plan strip, comment
 * list and a list of related listings. The fields type and comment_id are shared by the message
 * popup, the reply callback and the leave-message button, and together decide whether a submitted
 * message is a new comment or a reply. Other presenter callbacks update the collect icon, show
 * toasts or trigger a reload.
 */
package com.midevia.activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.midevia.weights.RoundImageView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewHouseDetailActivity extends BaseActivity<CarDetailView, CarDetailPresenter> implements CarDetailView {

    /**
     * Layout resource handed to the base class. The binder requires every id bound below to be
     * present in it.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_newhouse;
    }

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
    @Bind(R.id.detail_report)
    ImageView detailReport;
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
    @Bind(R.id.detail_guesslike_lst)
    RecyclerView detailGuesslikeLst;
    @Bind(R.id.detail_content)
    TextView detail_content;
    @Bind(R.id.detail_releaseheadimg)
    RoundImageView detail_releaseheadimg;

    LeaveMsgPopup leaveMsgPopup;
    SharePopup sharePopup;
    /**
     * Cached collection state. getdatasucc sets it from the server and collectsucc flips it
     * locally; it decides which collect icon is shown.
     */
    boolean iscollect;
    String id;
    /**
     * Empty for a new comment. While a reply is being written it holds the id of the comment being
     * answered.
     */
    String comment_id = "";
    /**
     * Id of the comment most recently liked, passed to setzan.
     */
    String zancomment_id = "";
    /**
     * Last loaded detail. It stays null until the first getdatasucc, which is why both call
     * buttons check it before reading the telephone.
     */
    ReleaseDetailBean releaseDetailBean_;
    RequestOptions options;
    /**
     * Message kind sent with leavemsg: "0" for a new comment, "1" for a reply to comment_id. It is
     * set just before the popup opens.
     */
    String type = "0";
    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * Applies the status bar style through a Handler on the current thread's looper after 10 ms,
     * so the call runs once init and the current message have finished.
     */
    private void setstatbar() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable(){
            public void run() {
                StatusBarUtils.setStatusBar(NewHouseDetailActivity.this,false,false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        leaveMsgPopup = new LeaveMsgPopup(this);
        // The confirm callback reads id, comment_id and type when the user submits, not when it is
        // registered. It therefore sends whatever was set by the last action that opened the
        // popup.
        leaveMsgPopup.setPj(new LeaveMsgPopup.Pj() {
            @Override
            public void confimmpj(String edReason) {
                mPresenter.leavemsg(id, comment_id, edReason, type);
            }
        });


        // These options apply only to the publisher avatar: the head icon shows while it loads and
        // when loading fails.
        options = new RequestOptions();
        options.error(R.mipmap.headicon);
        options.placeholder(R.mipmap.headicon);

        int statusbarheight = UIUtils.statusbarheight;
        // The cast requires the spacer's parent to be an AutoLinearLayout. Setting topMargin to
        // the status bar height moves the spacer down by that amount.
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);

        // Placeholder title, replaced by the listing title in getdatasucc.
        titlebarTitle.setText("新房");
        titlebarRightimg.setVisibility(View.VISIBLE);
        titlebarCollect.setVisibility(View.VISIBLE);

        sharePopup = new SharePopup(this);
        // Both share targets read the url field when the user shares. The field has an
        // initializer, so it is already set by the time these callbacks exist.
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

        titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_share2));
        titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));

        // Listing id used by every presenter call and navigation bundle. If the extra is absent it
        // is null and is still passed on.
        id = getIntent().getStringExtra("id");
    }

    String url = "https://www.listing-site.example//Uploads/image/goods/2020-08-10/9222645003103727.jpeg";

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once in initView means that returning from the comments, the
        // report or another screen brings fresh counts and comments.
        mPresenter.getdetail(id);
    }

    @OnClick({R.id.titlebar_back, R.id.titlebar_collect, R.id.titlebar_rightimg, R.id.detail_call,
            R.id.detail_call_tv, R.id.detail_watchall, R.id.detail_report, R.id.detail_leave_sg})
    public void click(View view) {
        // Dispatches on the view id because the binder routes all eight bound clicks to this one
        // method.
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            // Only sends the request. The icon changes in collectsucc once the presenter reports
            // success.
            case R.id.titlebar_collect:
                mPresenter.collect(id);
                break;
            case R.id.titlebar_rightimg:
                sharePopup.showPopupWindow();
                break;
            // detail_call_tv and detail_call behave the same. The null check ignores taps that
            // come before the first detail load.
            case R.id.detail_call_tv:
                if (releaseDetailBean_ == null) break;
                UIUtils.callPhone(this, releaseDetailBean_.getData().getMember().getTelephone());
                break;
            case R.id.detail_call:
                if (releaseDetailBean_ == null) break;
                UIUtils.callPhone(this, releaseDetailBean_.getData().getMember().getTelephone());
                break;
            case R.id.detail_watchall:
                // bundle is inherited and reused, so its "id" key is overwritten before each jump
                // rather than cleared.
                bundle.putString("id", id);
                jumpToActivityForBundle(AllLeaveMsgActivity.class, bundle);
                break;
            case R.id.detail_report:
                bundle.putString("id", id);
                jumpToActivityForBundle(ReportActivity.class, bundle);
                break;
            case R.id.detail_leave_sg:
                // Resetting both fields makes the popup send a new comment even if an earlier
                // reply had set them.
                type = "0";
                comment_id = "";
                leaveMsgPopup.showPopupWindow();
                break;
        }
    }

    @Override
    protected CarDetailPresenter createPresenter() {
        return new CarDetailPresenter(this);
    }

    @Override
    public void getdatasucc(ReleaseDetailBean releaseDetailBean) {
        // Stored first, so the call buttons can use it as soon as the views are filled.
        releaseDetailBean_ = releaseDetailBean;
        setbanner(releaseDetailBean);
        detailState.setText(releaseDetailBean.getData().getHouse_shou());
        titlebarTitle.setText(releaseDetailBean.getData().getTitle());
        detailTitle.setText(releaseDetailBean.getData().getTitle());
        detail_content.setText(releaseDetailBean.getData().getContent());
        detailWatched.setText("浏览:" + releaseDetailBean.getData().getWatch_num());
        detailAllleavemsg.setText("全部评论(" + releaseDetailBean.getData().getComment_count() + ")");
        detailUnitprice.setText(releaseDetailBean.getData().getHouse_danjia() + "元/m²");
        detailHx.setText(releaseDetailBean.getData().getHouse_huxing());
        // The server's flag replaces the local toggle on each load, so the icon resyncs after
        // every onResume.
        iscollect = releaseDetailBean.getData().isIs_collection();
        if (iscollect) {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect));
        } else {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));
        }

        detailArea.setText(releaseDetailBean.getData().getHouse_mianji() + "m²");
        detailYears.setText(releaseDetailBean.getData().getHouse_chanquan() + "年");
        // The address parts are joined with no separator, in the order province, city, area, then
        // street address.
        detailAddress.setText(releaseDetailBean.getData().getProvince() + releaseDetailBean.getData().getCity()
                + releaseDetailBean.getData().getArea() + releaseDetailBean.getData().getAddress());
        detailOpendate.setText(releaseDetailBean.getData().getHouse_kaipan());
        Glide.with(this)
                .load(releaseDetailBean.getData().getMember().getAvatar())
                .apply(options)
                .into(detail_releaseheadimg);
        detailReleasename.setText(releaseDetailBean.getData().getMember().getRealname());

        // house_zhuli is a JSON array of {"text", "image"} entries, one per floor plan
        if (releaseDetailBean.getData().getHouse_zhuli() != null) {
            ArrayList<HXBean> list = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONArray(releaseDetailBean.getData().getHouse_zhuli());
                // A parse error at any entry skips addViews, so the strip keeps whatever the
                // previous load showed. This includes a missing "text" or "image" key, which
                // getString rejects.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    list.add(new HXBean(jsonObject.getString("text"), jsonObject.getString("image")));
                }
                addViews(list);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // A new adapter is created on every load, so the reply and like callbacks below are
        // registered again each time.
        LeaveMsgAdapter adapter = new LeaveMsgAdapter();
        detailLeavemsgLst.setLayoutManager(new LinearLayoutManager(this));
        detailLeavemsgLst.setAdapter(adapter);
        adapter.setNewData(releaseDetailBean.getData().getComment_list().getList());
        adapter.notifyDataSetChanged();

        adapter.setAnswer(new LeaveMsgAdapter.Answer() {
            @Override
            public void answer(String comment_id) {
                // Assigning the activity field, not the parameter of the same name, is what makes
                // the popup's confirm send a reply to this comment.
                NewHouseDetailActivity.this.comment_id = comment_id;
                type = "1";
                leaveMsgPopup.showPopupWindow();
            }

            @Override
            public void setzan(String comment_id) {
                zancomment_id = comment_id;
                // The last argument is always "1" here. The result only shows a toast in zansucc,
                // and the list is not reloaded.
                mPresenter.setzan(id, zancomment_id, "1");
            }
        });

        // Related listings come from cate_list; a tap opens the detail screen that matches the
        // item's tem_type.
        DetailSuggestAdapter homeHotAdapter = new DetailSuggestAdapter(releaseDetailBean.getData().getCate_list());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        detailGuesslikeLst.setLayoutManager(manager);
        detailGuesslikeLst.setAdapter(homeHotAdapter);

        homeHotAdapter.setItemClick(new DetailSuggestAdapter.ItemClick() {
            @Override
            public void click(int position) {
                // tem_type must be numeric, or parseInt throws. Values outside 1 to 9 fall through
                // and open nothing. A tem_type of "5" starts another NewHouseDetailActivity with
                // the tapped id, on top of this one.
                switch (Integer.parseInt(homeHotAdapter.getData().get(position).getTem_type())) {
                    case 1:
                        bundle.putString("id", homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(CarDetailActivity.class, bundle);
                        break;
                    case 2:
                        bundle.putString("id", homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(SecondCarDetailActivity.class, bundle);
                        break;
                    case 3:
                        bundle.putString("id", homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(ShareCarDetailActivity.class, bundle);
                        break;
                    case 4:
                        bundle.putString("id", homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(RentCarDetailActivity.class, bundle);
                        break;
                    case 5:
                        bundle.putString("id", homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(NewHouseDetailActivity.class, bundle);
                        break;
                    case 6:
                        bundle.putString("id", homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(SecondHouseDetailActivity.class, bundle);
                        break;
                    case 7:
                        bundle.putString("id", homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(PlantDetailActivity.class, bundle);
                        break;
                    case 8:
                        bundle.putString("id", homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(JobDetailActivity.class, bundle);
                        break;
                    case 9:
                        bundle.putString("id", homeHotAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(ServiceLifeDetailActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void call(String phone) {
                UIUtils.callPhone(NewHouseDetailActivity.this, phone);
            }
        });
    }

    @Override
    public void collectsucc(CollectBean bean) {
        // The response is not read. The cached flag is flipped and the icon follows it: for
        // example, false becomes true and icon_collect is shown.
        iscollect = !iscollect;
        if (iscollect) {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect));
        } else {
            titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));
        }
    }

    @Override
    public void leavemsgsucc(LeaveMsgBean bean) {
        // Clears the popup's input and reloads the detail, which brings the new comment and the
        // updated count into view.
        UIUtils.showToast("已留言");
        leaveMsgPopup.setempty();
        mPresenter.getdetail(id);
    }

    @Override
    public void zansucc(ZanBean zanBean) {
        UIUtils.showToast(zanBean.getMessage());
    }

    @Override
    public void getmatingsucc(MatingBean bean) {

    }

    /**
     * Shows one inflated item per floor plan in detailHxll, replacing those of the previous load.
     */
    private void addViews(ArrayList<HXBean> list) {
        detailHxll.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Inflated with a null parent, so the item's XML layout params are not applied.
            // Instead item_ll gets explicit wrap_content params with a right margin of 10.
            View view = LayoutInflater.from(this).inflate(R.layout.item_hxtview, null);
            AutoLinearLayout item_ll = view.findViewById(R.id.item_ll);
            ImageView itemHx = view.findViewById(R.id.item_hx);
            TextView itemTitle = view.findViewById(R.id.item_title);

            AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(AutoLinearLayout.LayoutParams.WRAP_CONTENT, AutoLinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = 10;
            item_ll.setLayoutParams(layoutParams);

            // Floor-plan images load without the avatar options, so they have no placeholder or
            // error image.
            Glide.with(this).load(list.get(i).getImage()).into(itemHx);
            itemTitle.setText(list.get(i).getText());
            detailHxll.addView(view);
        }
    }

    /**
     * Configures the banner with the listing's images, the Glide-based loader and 3000 ms between
     * pages. start() comes last, so the chained settings are in place before paging begins.
     */
    private void setbanner(ReleaseDetailBean releaseDetailBean) {
        detailBanner.setImages(releaseDetailBean.getData().getImage())
                .setImageLoader(new GlideImageLoader())
                .setDelayTime(3000)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                    }
                }).start();
    }

    @Override
    public void deletedatasucc(DeleteDataBean bean) {

    }

}
