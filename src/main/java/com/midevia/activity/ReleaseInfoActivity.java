/*
 * Builds a screen with an image banner, a category menu and a paged, searchable list. initView
 * asks ReleaseInfoPresenter for all three, and each view is filled when its matching ...succ
 * callback arrives. The page and keyword fields are shared by the search button, the load-more
 * listener and getnearbydatasucc: page 1 replaces the list and any higher page is appended to it.
 * Tapping a category or a list item opens another activity with details placed in the inherited
 * bundle. A list tap first requires a stored token.
 */
package com.midevia.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.midevia.R;
import com.midevia.activity.adapter.SearchInfoAdapter2;
import com.midevia.activity.presenter.ReleaseInfoPresenter;
import com.midevia.activity.view.ReleaseInfoView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.BannerBean;
import com.midevia.bean.CatgroyBean;
import com.midevia.bean.SearchInfoBean;
import com.midevia.util.Constant;
import com.midevia.util.GlideImageLoader;
import com.midevia.util.UIUtils;
import com.midevia.weights.DotViewPager;
import com.midevia.weights.MenuItemEntity;
import com.midevia.weights.RVAdapter;
import com.midevia.weights.RecyclerViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ReleaseInfoActivity extends BaseActivity<ReleaseInfoView, ReleaseInfoPresenter> implements ReleaseInfoView {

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
    @Bind(R.id.releaseinfo_banner)
    Banner releaseinfoBanner;
    @Bind(R.id.releaseinfo_lst)
    RecyclerView releaseinfoLst;
    @Bind(R.id.release_menu)
    DotViewPager release_menu;
    /**
     * Created with the activity, so initView can attach it to the list before any data arrives and
     * the callbacks can fill it later.
     */
    SearchInfoAdapter2 searchInfoAdapter = new SearchInfoAdapter2();
    /**
     * Page number of the latest list request. It starts at 1, search resets it to 1, and each
     * load-more adds 1. getnearbydatasucc reads it to decide whether to replace or append.
     */
    int page = 1;
    /**
     * Search text of the latest first-page request, kept so that load-more pages use the same
     * filter.
     */
    private String keyword = "";

    @Override
    public void initView() {
        super.initView();
        // The top margin is set to the status bar height so the title bar sits below the status
        // bar. The cast only works when the parent of the view is an AutoLinearLayout.
        int statusbarheight = UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("信息发布");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        releaseinfoLst.setLayoutManager(manager);
        releaseinfoLst.setAdapter(searchInfoAdapter);
        // Tap handling is attached before any data is requested, so the first rows are clickable
        // as soon as they appear.
        setItemClick();
        // The listener is tied to releaseinfoLst, so scrolling near the end of the list triggers
        // the next page request.
        searchInfoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request, so getnearbydatasucc sees a value above 1 and
                // appends. For example, the first load-more asks for page 2, and those rows are
                // added after page 1.
                page++;
                // Uses the keyword of the last load or search, so text typed but not searched does
                // not apply to later pages.
                mPresenter.getnearbydata(page, keyword);
            }
        }, releaseinfoLst);
        mPresenter.getbanner();
        mPresenter.getcatgroytab();
        // The first request uses the input text as it is when the screen is built, with
        // surrounding spaces trimmed.
        keyword = releaseinfoContent.getText().toString().trim();
        mPresenter.getnearbydata(page, keyword);
    }

    @OnClick({R.id.releaseinfo_search, R.id.titlebar_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.releaseinfo_search:
                // Resetting to page 1 makes the response replace the current list rather than
                // append to it.
                page = 1;
                keyword = releaseinfoContent.getText().toString().trim();
                mPresenter.getnearbydata(page, keyword);
                break;
        }

    }


    @Override
    protected ReleaseInfoPresenter createPresenter() {
        // Passes the activity as the view, so presenter results come back through the ...succ
        // methods below.
        return new ReleaseInfoPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_releaseinfo;
    }

    @Override
    public void getbannersucc(BannerBean bean) {
        List<String> images = new ArrayList<>();
        // Image URLs are collected in the same order as the banner data, one thumb per item.
        for (int i = 0; i < bean.getData().size(); i++) {
            images.add(bean.getData().get(i).getThumb());
        }
        // The banner shows these images through GlideImageLoader and changes slide every 3000 ms.
        releaseinfoBanner.setImages(images).setImageLoader(new GlideImageLoader()).
                setDelayTime(3000).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
            }
        }).start();
    }

    @Override
    public void getnearbydatasucc(SearchInfoBean bean) {
        // page still holds the number of the last request, which decides between replacing and
        // appending.
        if (page == 1) {
            searchInfoAdapter.setNewData(bean.getData());
        } else {
            searchInfoAdapter.addData(bean.getData());
        }
        // Ends the current load-more spinner so another page can be requested.
        searchInfoAdapter.loadMoreComplete();
        // A page with fewer than 20 items is treated as the last one. A response of 7 items stops
        // further load-more requests, while 20 items keeps them enabled.
        if (bean.getData().size() < 20) {
            searchInfoAdapter.loadMoreEnd();
        }
    }

    @Override
    public void getcategroysucc(CatgroyBean catgroyBean) {
        List<MenuItemEntity> menuItemEntities = new ArrayList<>();
        // Menu entries are built in the same order as catgroyBean's data, so the clicked position
        // below indexes the matching category.
        for (int i = 0; i < catgroyBean.getData().size(); i++) {
            menuItemEntities.add(new MenuItemEntity(catgroyBean.getData().get(i).getLogo(), catgroyBean.getData().get(i).getName()));
        }
        release_menu.setData(menuItemEntities, 10, 5);
        release_menu.getAdapter().setOnItemClickListener(new RVAdapter.OnItemClickListener<MenuItemEntity>() {
            @Override
            public void onItemClick(RecyclerViewHolder holder, int position, MenuItemEntity o) {
                // The category id is compared as a string, and ids that match no branch do
                // nothing. For example, if position 2 holds id "83", ReleaseCarInfoActivity opens
                // with that entry's title.
                if (catgroyBean.getData().get(position).getId().equals("81")) {
                    bundle.putString("title", o.getTitle());
                    jumpToActivityForBundle(ReleaseWorkInfoActivity.class, bundle);
                } else if (catgroyBean.getData().get(position).getId().equals("82")) {
                    bundle.putString("title", o.getTitle());
                    jumpToActivityForBundle(ReleaseHouseInfoActivity.class, bundle);
                } else if (catgroyBean.getData().get(position).getId().equals("83")) {
                    bundle.putString("title", o.getTitle());
                    jumpToActivityForBundle(ReleaseCarInfoActivity.class, bundle);
                } else if (catgroyBean.getData().get(position).getId().equals("84")) {
                    bundle.putString("title", o.getTitle());
                    jumpToActivityForBundle(ReleaseServiceInfoActivity.class, bundle);
                } else if (catgroyBean.getData().get(position).getId().equals("86")) {
                    // This branch passes the category's cate_type instead of a title, and the "90"
                    // branch passes no bundle at all.
                    bundle.putString("cate_type", catgroyBean.getData().get(position).getCate_type());
                    jumpToActivityForBundle(NumberBookActivity.class, bundle);
                } else if (catgroyBean.getData().get(position).getId().equals("90")) {
                    jumpToActivity(ReleaseHomeTownInfoActivity.class);
                }
            }
        });
    }

    /**
     * Sets how list taps and phone requests from SearchInfoAdapter2 are handled. i is an index
     * into the adapter's current data.
     */
    private void setItemClick() {
        searchInfoAdapter.setItemClick(new SearchInfoAdapter2.ItemClick() {
            @Override
            public void click(int i) {
                // Without a stored token, any tap on a list item opens the login screen instead of
                // a detail page.
                if (Constant.getData("token").isEmpty()) {
                    jumpToActivity(LoginActivity.class);
                } else {
                    // tem_type arrives as a string and is parsed to pick a detail screen; values
                    // outside 1 to 9 open nothing. For example, tem_type "6" opens
                    // SecondHouseDetailActivity with that item's id.
                    switch (Integer.parseInt(searchInfoAdapter.getData().get(i).getTem_type())) {
                        case 1: //新车
                            bundle.putString("id", searchInfoAdapter.getData().get(i).getId());
                            jumpToActivityForBundle(CarDetailActivity.class, bundle);
                            break;
                        case 2://二手车
                            bundle.putString("id", searchInfoAdapter.getData().get(i).getId());
                            jumpToActivityForBundle(SecondCarDetailActivity.class, bundle);
                            break;
                        case 3:
                            bundle.putString("id", searchInfoAdapter.getData().get(i).getId());
                            jumpToActivityForBundle(ShareCarDetailActivity.class, bundle);
                            break;
                        case 4:
                            bundle.putString("id", searchInfoAdapter.getData().get(i).getId());
                            jumpToActivityForBundle(RentCarDetailActivity.class, bundle);
                            break;
                        case 5://新楼盘
                            bundle.putString("id", searchInfoAdapter.getData().get(i).getId());
                            jumpToActivityForBundle(NewHouseDetailActivity.class, bundle);
                            break;
                        case 6://二手房
                            bundle.putString("id", searchInfoAdapter.getData().get(i).getId());
                            jumpToActivityForBundle(SecondHouseDetailActivity.class, bundle);
                            break;
                        case 7:
                            bundle.putString("id", searchInfoAdapter.getData().get(i).getId());
                            jumpToActivityForBundle(PlantDetailActivity.class, bundle);
                            break;
                        case 8://招聘
                            bundle.putString("id", searchInfoAdapter.getData().get(i).getId());
                            jumpToActivityForBundle(JobDetailActivity.class, bundle);
                            break;
                        case 9://生活服务
                            bundle.putString("id", searchInfoAdapter.getData().get(i).getId());
                            jumpToActivityForBundle(ServiceLifeDetailActivity.class, bundle);
                            break;
                    }

                }

            }

            @Override
            public void call(String phone) {
                // Passes the activity as the context for starting the call.
                UIUtils.callPhone(ReleaseInfoActivity.this, phone);
            }
        });
    }


}
