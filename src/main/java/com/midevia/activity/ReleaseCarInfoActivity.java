/*
 * Shows a paged, searchable list of car listings with a category grid, an image banner and
 * scrolling notices. initView asks the presenter for the "car" tabs, the banner and the notices;
 * the tab reply picks a category and starts the first list load. After that, searches, sort
 * choices from a popup, grid taps and load-more all build requests from the shared fields
 * categoryid, keyword, orderby and page. getdatasucc uses page to decide whether a reply replaces
 * or extends the list. Item taps open a detail screen chosen by the item's type, or the login
 * screen when no token is stored.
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

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

public class ReleaseCarInfoActivity extends BaseActivity<ReleaseHouseInfoView, ReleaseHouseInfoPresenter> implements ReleaseHouseInfoView {
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.releaseinfo_content)
    EditText releaseinfoContent;
    @Bind(R.id.releaseinfo_search)
    TextView releaseinfoSearch;
    @Bind(R.id.marqueeView)
    MarqueeView marqueeView;
    @Bind(R.id.release_menu)
    GridView releaseMenu;
    @Bind(R.id.releaseinfo_banner)
    Banner releaseinfoBanner;
    @Bind(R.id.release_all)
    TextView releaseAll;
    @Bind(R.id.release_kind)
    TextView releaseKind;
    @Bind(R.id.releaseinfo_lst)
    RecyclerView releaseinfoLst;
    /**
     * Created with the activity so initView can attach it to the RecyclerView before any data
     * arrives.
     */
    SearchInfoAdapter2 searchInfoAdapter = new SearchInfoAdapter2();
    String title = "";
    /**
     * Used until gettabcategroysucc replaces it with the first returned category; if the tab reply
     * is empty it stays "83" for the first load.
     */
    String categoryid = "83";
    /**
     * Empty for the "all" tab, otherwise one of "id", "hot" or "distance" as set by the sort
     * popup.
     */
    String orderby = "";
    /**
     * Updated only in setReflush, so text typed after the last search is not used by load-more
     * requests until the user searches again.
     */
    String keyword = "";
    /**
     * One-based; a value of 1 tells getdatasucc to replace the list instead of appending to it.
     */
    int page = 1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_releasecarinfo;
    }

    @Override
    public void initView() {
        super.initView();
        // Pushes the top spacer down by the status bar height so the title bar starts below it;
        // the cast requires the spacer's parent to be an AutoLinearLayout.
        int statusbarheight = UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams paramss = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        paramss.topMargin = statusbarheight;
        view.setLayoutParams(paramss);
        title = getIntent().getStringExtra("title");
        titlebarTitle.setText(title);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        releaseinfoLst.setLayoutManager(layoutManager);
        // setOnLoadMoreListener below also receives the RecyclerView, which must already have this
        // adapter and a layout manager.
        releaseinfoLst.setAdapter(searchInfoAdapter);
        setItemClick();
        // Each load-more request asks for the next page with the current category, the trimmed
        // text of the last search and the sort order.
        searchInfoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, so the reply arrives with page above 1
                // and is appended.
                page = page + 1;
                mPresenter.gethousedata(categoryid, page, keyword, orderby, "");
            }
        }, releaseinfoLst);
        // These three replies come back through separate callbacks; the first list request is sent
        // from gettabcategroysucc unless the user searches before it arrives.
        mPresenter.gethousetab("car");
        mPresenter.getbanner("car");
        mPresenter.getnotice();
    }

    @OnClick({R.id.titlebar_back, R.id.releaseinfo_search, R.id.release_all, R.id.release_kind})
    public void click(View view) {
        int rcId = view.getId();
        switch (rcId) {
            case R.id.titlebar_back:
                finish();
                break;
            // A search restarts from page 1 with the trimmed input text and the current category
            // and sort order.
            case R.id.releaseinfo_search:
                setReflush();
                break;
            case R.id.release_all:
                // Both labels are reset first so only the tapped one ends up green.
                clearall();
                releaseAll.setTextColor(getResources().getColor(R.color.green));
                // The popup is anchored to the tapped label and shifted right by 80% of its width,
                // so a label 100 px wide gives an offsetX of 80.
                QuickPopupBuilder.with(this)
                        .contentView(R.layout.tab_all)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.BOTTOM | Gravity.LEFT)
                                .offsetX((int) (0.8f * view.getWidth()))
                                .backgroundColor(Color.TRANSPARENT)
                                .allowInterceptTouchEvent(false)
                                .withClick(R.id.tab_all, onClickListener, true)
                                .withClick(R.id.tab_newest, onClickListener, true)
                                .withClick(R.id.tab_hot, onClickListener, true)
                                .withClick(R.id.tab_nearby, onClickListener, true)
                        )
                        .show(view);
                break;
            // This label only changes colour; it opens nothing and sends no request.
            case R.id.release_kind:
                clearall();
                releaseKind.setTextColor(getResources().getColor(R.color.green));
                break;
        }
    }

    /**
     * Each popup entry sets orderby and reloads from page 1, keeping the current category and
     * whatever text is now in the search box.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            switch (id) {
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

    private void setReflush() {
        // Resetting page before the request is what makes getdatasucc replace the old results
        // instead of appending to them.
        page = 1;
        keyword = releaseinfoContent.getText().toString().trim();
        mPresenter.gethousedata(categoryid, page, keyword, orderby, "");
    }

    private void clearall() {
        releaseAll.setTextColor(getResources().getColor(R.color.black2));
        releaseKind.setTextColor(getResources().getColor(R.color.black2));
    }

    @Override
    protected ReleaseHouseInfoPresenter createPresenter() {
        return new ReleaseHouseInfoPresenter(this);
    }

    @Override
    public void getdatasucc(SearchInfoBean bean) {
        // The same callback serves first loads and load-more; page tells them apart.
        if (page == 1) {
            searchInfoAdapter.setNewData(bean.getData());
        } else {
            searchInfoAdapter.addData(bean.getData());
        }

        // Ends the adapter's loading state so that a later scroll can trigger the next load-more.
        searchInfoAdapter.loadMoreComplete();

        // A reply with fewer than 20 items is taken as the last page: 20 items keep load-more
        // active, 13 end it, and a final page of exactly 20 costs one more request that returns
        // fewer and then ends it.
        if (bean.getData().size() < 20) {
            searchInfoAdapter.loadMoreEnd();
        }
    }

    private void setItemClick() {
        searchInfoAdapter.setItemClick(new SearchInfoAdapter2.ItemClick() {
            @Override
            public void click(int position) {
                // Without a stored token, any item tap goes to the login screen instead of a
                // detail screen.
                if (Constant.getData("token").isEmpty()) {
                    jumpToActivity(LoginActivity.class);
                } else {
                    // The item's tem_type picks one of nine detail screens, each given the item id
                    // under "id" in the inherited bundle; any other number opens nothing.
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
            }

            @Override
            public void call(String phonum) {
                // The phone number from the item is passed straight to UIUtils.callPhone.
                UIUtils.callPhone(ReleaseCarInfoActivity.this, phonum);
            }
        });
    }

    @Override
    public void gettabcategroysucc(CatgroyBean bean) {
        // A non-empty reply shows the grid with at most the first nine categories plus a trailing
        // "更多" cell, so twelve categories give ten cells and four give five.
        if (bean.getData().size() != 0) {
            releaseMenu.setVisibility(View.VISIBLE);
            final ArrayList<CatgroyBean.DataBean> menuitems = new ArrayList<>();
            for (int i = 0; i < bean.getData().size(); i++) {
                // The loop walks the whole list but keeps only indexes 0 to 8.
                if (i < 9)
                    menuitems.add(new CatgroyBean.DataBean(bean.getData().get(i).getId(), bean.getData().get(i).getName(), bean.getData().get(i).getLogo()));
            }
            // The empty id marks this extra cell; the click handler uses that to tell it apart
            // from real categories.
            menuitems.add(new CatgroyBean.DataBean("", "更多", ""));
            TabAdapter adapter = new TabAdapter(this, menuitems);
            releaseMenu.setAdapter(adapter);
            releaseMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The extra cell opens SelTabActivity with type "car"; any other cell switches
                    // category and reloads from page 1.
                    if (menuitems.get(position).getId().isEmpty()) {
                        bundle.putString("type", "car");
                        jumpToActivityForBundle(SelTabActivity.class, bundle);
                    } else {
                        categoryid = menuitems.get(position).getId();
                        setReflush();
                    }

                }
            });
        } else {
            // With no categories the grid is hidden and categoryid keeps its earlier value.
            releaseMenu.setVisibility(View.GONE);
        }
        // The first category becomes the active one, and setReflush then runs in both branches, so
        // every tab reply triggers a fresh page-1 load.
        if (bean.getData().size() != 0) {
            categoryid = bean.getData().get(0).getId();
        }
        setReflush();
    }

    @Override
    public void getbannersucc(BannerBean bean) {
        // One image URL is taken from each item's thumb, and the banner advances every 3000 ms.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < bean.getData().size(); i++) {
            list.add(bean.getData().get(i).getThumb());
        }
        releaseinfoBanner.setImages(list)
                .setImageLoader(new GlideImageLoader())
                .setDelayTime(3000)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                    }
                })
                .start();
    }

    @Override
    public void getnoticesucc(NoticeBean bean) {
        // The notice list from the reply is handed directly to the marquee.
        marqueeView.startWithList(bean.getData());
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
            }
        });
    }
}
