/*
 * Shows a searchable, pageable list of listings under a category grid, a banner and a scrolling
 * notice line. initView sets up the list and asks the presenter for categories, banners and
 * notices. The category reply picks a category and fires the first search through setReflush.
 * Searches, sort choices from the popup and category taps all reset page to 1, while load-more
 * raises it, and getdatasucc uses page to decide between replacing and appending rows. The fields
 * categroyid, keyword and orderby carry the current query between these calls.
 */
package com.midevia.activity;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sunfusheng.marqueeview.MarqueeView;
import com.midevia.R;
import com.midevia.activity.adapter.SearchInfoAdapter2;
import com.midevia.activity.adapter.TabAdapter;
import com.midevia.activity.presenter.ReleaseHouseInfoPresenter;
import com.midevia.activity.view.ReleaseHouseInfoView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.BannerBean;
import com.midevia.bean.CatgroyBean;
import com.midevia.bean.NoticeBean;
import com.midevia.bean.SearchInfoBean;
import com.midevia.util.Constant;
import com.midevia.util.GlideImageLoader;
import com.midevia.util.UIUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * Passes itself to the presenter in createPresenter, so results come back through the ...succ
 * callbacks below.
 */
public class ReleaseServiceInfoActivity extends BaseActivity<ReleaseHouseInfoView, ReleaseHouseInfoPresenter> implements ReleaseHouseInfoView {


    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.releaseinfo_content)
    EditText releaseinfoContent;
    @Bind(R.id.releaseinfo_search)
    TextView releaseinfoSearch;
    @Bind(R.id.releaseinfo_banner)
    Banner releaseinfoBanner;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_releaseserviceinfo;
    }


    @Override
    protected ReleaseHouseInfoPresenter createPresenter() {
        return new ReleaseHouseInfoPresenter(this);
    }

    /**
     * Page of the current query. A value of 1 makes the next reply replace the list, and any
     * higher value makes it append.
     */
    int page = 1;
    /**
     * Attached to the list in initView. Its getData is the list the item-click handler indexes
     * into.
     */
    SearchInfoAdapter2 searchInfoAdapter = new SearchInfoAdapter2();
    @Bind(R.id.releaseinfo_lst)
    RecyclerView releaseinfoLst;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.marqueeView)
    MarqueeView marqueeView;
    /**
     * Filled from the "title" intent extra in initView.
     */
    String title = "";
    /**
     * Handles the four click-bound views. The search button reruns the query from page 1. The two
     * filter labels first go back to the default colour through clearall, and then the tapped
     * label is highlighted.
     */
    @OnClick({R.id.release_all, R.id.release_kind, R.id.releaseinfo_search, R.id.titlebar_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.releaseinfo_search:
                setReflush();
                break;
            case R.id.release_all:
                clearall();
                releaseAll.setTextColor(getResources().getColor(R.color.green));
               // Opens the sort menu anchored to the tapped label and shifted right by 80% of its
               // width, so a 100 px label gives an 80 px offset. The menu's four entries are
               // routed to onClickListener.
               QuickPopupBuilder
                        .with(this)
                        .contentView(R.layout.tab_all)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.BOTTOM | Gravity.LEFT)
                                .offsetX((int)(view.getWidth()*0.8f))
                                .backgroundColor(Color.TRANSPARENT)
                                .allowInterceptTouchEvent(false)
                                .withClick(R.id.tab_all,onClickListener,true)
                                .withClick(R.id.tab_newest,onClickListener,true)
                                .withClick(R.id.tab_hot,onClickListener,true)
                                .withClick(R.id.tab_nearby,onClickListener,true)

                        )
                        .show(view);
                break;
            case R.id.release_kind:
                clearall();
                // Only the highlight changes for this label; no request is sent.
                releaseKind.setTextColor(getResources().getColor(R.color.green));
                break;
        }

    }

    /**
     * Maps each sort entry to an orderby value and reloads from page 1. tab_all clears the sort by
     * setting an empty string.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.tab_all:
                    orderby = "";
                    setReflush();
                    break;
                case R.id.tab_newest:
                    orderby = "id";
                    setReflush();
                    break;
                case R.id.tab_hot:
                    orderby = "hot";
                    setReflush();
                    break;
                case R.id.tab_nearby:
                    orderby = "distance";
                    setReflush();
                    break;

            }
        }
    };



    /**
     * Starts a fresh query. It resets page so that getdatasucc replaces the list, then sends the
     * stored category and sort order together with the current field text.
     */
    private void setReflush() {
        page = 1;
        // The text is read on every refresh. Picking a sort or a category therefore also applies
        // whatever is typed in the field, even if search was never pressed.
        keyword = releaseinfoContent.getText().toString().trim();
        mPresenter.gethousedata(categroyid, page, keyword, orderby, "");
    }
    /**
     * The three presenter requests at the end don't wait on one another. Only the category reply
     * starts the list query.
     */
    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;

        // The cast holds only if the spacer's parent is an AutoLinearLayout; otherwise it throws
        // ClassCastException. Pushing the spacer down by the status bar height keeps the title bar
        // below the status bar.
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();

        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);

        // getStringExtra returns null when the extra is missing, and the title then shows empty.
        title = getIntent().getStringExtra("title");

        titlebarTitle.setText(title);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        releaseinfoLst.setLayoutManager(manager);
        releaseinfoLst.setAdapter(searchInfoAdapter);

        setItemClick();



        // page is raised before the request, so getdatasucc sees a page above 1 and appends. The
        // last submitted text, category and sort order are reused.
        searchInfoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                    page++;
                    mPresenter.gethousedata(categroyid, page, keyword, orderby, "");

            }
        }, releaseinfoLst);
        // The category and banner requests both pass "life". The replies arrive in
        // gettabcategroysucc, getbannersucc and getnoticesucc.
        mPresenter.gethousetab("life");
        mPresenter.getbanner("life");
        mPresenter.getnotice();

    }

    /**
     * Sends a tapped row to a detail screen chosen by its tem_type and passes the row's id under
     * "id". The call action dials the number given for the row.
     */
    private void setItemClick() {
        searchInfoAdapter.setItemClick(new SearchInfoAdapter2.ItemClick() {
            @Override
            public void click(int position) {
                // Without a stored token, the tap opens login and does nothing else.
                if (Constant.getData("token").isEmpty()) {
                    jumpToActivity(LoginActivity.class);
                    return;
                }
                // tem_type must be numeric text, or parseInt throws NumberFormatException. Values
                // outside 1 to 9 match no case, so the tap does nothing. For example, "6" opens
                // SecondHouseDetailActivity.
                switch (Integer.parseInt(searchInfoAdapter.getData().get(position).getTem_type())) {

                    case 1:
                        bundle.putString("id", searchInfoAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(CarDetailActivity.class, bundle);
                        break;
                    case 2:
                        bundle.putString("id", searchInfoAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(SecondCarDetailActivity.class, bundle);
                        break;
                    case 3:
                        bundle.putString("id", searchInfoAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(ShareCarDetailActivity.class, bundle);
                        break;
                    case 4:

                        bundle.putString("id", searchInfoAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(RentCarDetailActivity.class, bundle);
                        break;


                    case 5:
                        bundle.putString("id", searchInfoAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(NewHouseDetailActivity.class, bundle);
                        break;
                    case 6:

                        bundle.putString("id", searchInfoAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(SecondHouseDetailActivity.class, bundle);
                        break;


                    case 7:
                        bundle.putString("id", searchInfoAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(PlantDetailActivity.class, bundle);
                        break;


                    case 8:
                        bundle.putString("id", searchInfoAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(JobDetailActivity.class, bundle);
                        break;


                    case 9:
                        bundle.putString("id", searchInfoAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(ServiceLifeDetailActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void call(String phone) {
               UIUtils.callPhone(ReleaseServiceInfoActivity.this,phone);
            }
        });
    }

    /**
     * Builds the category grid and then starts the first query. With 12 categories, the loop keeps
     * indexes 0 to 8 and a tenth cell, 更多, is appended with an empty id. With no categories, the
     * grid is hidden.
     */
    @Override
    public void gettabcategroysucc(final CatgroyBean catgroyBean) {
        if (catgroyBean.getData().size() != 0) {
            releaseMenu.setVisibility(View.VISIBLE);
            final ArrayList<CatgroyBean.DataBean> menuitems = new ArrayList<>();
            for (int i = 0; i < catgroyBean.getData().size(); i++) {

                if(i<9){
                    menuitems.add(new CatgroyBean.DataBean(catgroyBean.getData().get(i).getId(),catgroyBean.getData().get(i).getName(),catgroyBean.getData().get(i).getLogo()));
                }
            }
            // The empty id marks this cell, and the click handler tests for it.
            menuitems.add(new CatgroyBean.DataBean("","更多",""));

            TabAdapter tabAdapter = new TabAdapter(this, menuitems);
            releaseMenu.setAdapter(tabAdapter);
            releaseMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // An empty id opens SelTabActivity with type "life". Any other id becomes the
                    // category filter and reloads from page 1.
                    if(menuitems.get(position).getId().isEmpty()){
                        bundle.putString("type","life");
                        jumpToActivityForBundle(SelTabActivity.class,bundle);
                    }else {
                        categroyid = menuitems.get(position).getId();
                        setReflush();
                    }
                }
            });
        } else {
            releaseMenu.setVisibility(View.GONE);
        }
        // Defaults the filter to the first category. When the list is empty, categroyid keeps its
        // current value (initially "84") and the query still runs.
        if (!catgroyBean.getData().isEmpty()) {
            categroyid = catgroyBean.getData().get(0).getId();
        }
        setReflush();
    }

    /**
     * Collects each banner's thumbnail in order and starts the carousel through GlideImageLoader,
     * with 3000 ms between images.
     */
    @Override
    public void getbannersucc(BannerBean bannerBean) {
        List<String> list = new ArrayList<>();

        for (int i = 0; i < bannerBean.getData().size(); i++) {
            list.add(bannerBean.getData().get(i).getThumb());
        }
        releaseinfoBanner.setImages(list).setImageLoader(new GlideImageLoader())
                .setDelayTime(3000).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        }).start();

    }


    @Override
    public void getnoticesucc(NoticeBean noticeBean) {

        // Starts the scrolling notice line with the notice data as it arrived.
        marqueeView.startWithList(noticeBean.getData());
        marqueeView.setOnItemClickListener(new com.sunfusheng.marqueeview.MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
            }
        });
    }


    /**
     * Fills the list from a query reply: page 1 replaces the rows and later pages append. Every
     * reply ends the loading state. For example, if page 3 returns 7 rows, they are appended and
     * paging stops.
     */
    @Override
    public void getdatasucc(SearchInfoBean info) {
        if (page == 1) {
            searchInfoAdapter.setNewData(info.getData());
        } else {
            searchInfoAdapter.addData(info.getData());
        }
        searchInfoAdapter.loadMoreComplete();
        // 20 is treated as the page size. A full page of 20 leaves paging on, so one more request
        // can follow and may return 0 rows.
        if(info.getData().size()<20){
            searchInfoAdapter.loadMoreEnd();
        }
    }
    @Bind(R.id.release_menu)
    GridView releaseMenu;
    @Bind(R.id.release_all)
    TextView releaseAll;
    @Bind(R.id.release_kind)
    TextView releaseKind;
    /**
     * Category sent with each query until the category reply or a grid tap replaces it.
     */
    String categroyid = "84";
    /**
     * Sort key sent with each query. It is empty when no sort has been picked or when "all" was
     * chosen.
     */
    String orderby = "";
    /**
     * Search text as of the last refresh. Load-more reuses this value instead of reading the field
     * again.
     */
    String keyword = "";

    /**
     * Sets both filter labels back to the default colour before one of them is highlighted.
     */
    private void clearall() {
        releaseAll.setTextColor(getResources().getColor(R.color.black2));
        releaseKind.setTextColor(getResources().getColor(R.color.black2));
    }
}
