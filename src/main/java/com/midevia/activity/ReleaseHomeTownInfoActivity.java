/*
 * Shows a paged list of hometown posts for one city, with pull-to-refresh, load-more and a city
 * picker. The shared fields page and city form the request state, and the list refresh, load-more,
 * city-pick and first-load paths all pass them to the presenter. When data comes back, getdatasucc
 * reads page again: page 1 replaces the list and any later page is appended. A page with fewer
 * than 20 items marks the list as having no more data.
 */
package com.midevia.activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.midevia.R;
import com.midevia.activity.adapter.HomeTownItemAdapter;
import com.midevia.activity.presenter.ReleaseHommeTownInfoPresenter;
import com.midevia.activity.view.ReleaseHomeTownInfoView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.SearchInfoBean;
import com.midevia.util.Constant;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class ReleaseHomeTownInfoActivity extends BaseActivity<ReleaseHomeTownInfoView, ReleaseHommeTownInfoPresenter> implements ReleaseHomeTownInfoView {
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
    @Bind(R.id.titlebar_right_tv)
    TextView titlebar_right_tv;
    @Bind(R.id.list)
    LRecyclerView list;

    HomeTownItemAdapter homeTownItemAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Pages are numbered from 1, and getdatasucc reads this value again, so it must still match
     * the request whose response arrives.
     */
    int page = 1;
    /**
     * Set from the stored "city" value in initView and replaced whenever a city is picked; every
     * data request sends it.
     */
    String city = "";
    /**
     * Shown as the hot-city shortcuts in the picker; built in initView before any click can open
     * the picker.
     */
    private List<HotCity> hotCities;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }
    private void setstatbar() {
        // A no-argument Handler posts to the current thread's looper, so the status bar is styled
        // on this thread 10 ms later rather than during init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(ReleaseHomeTownInfoActivity.this, false, false);
            }
        }, 10);


    }
    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        // The top margin is set to the status bar height so the content below starts under the
        // status bar instead of behind it.
        AutoLinearLayout.LayoutParams linearParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        linearParams.topMargin = statusbarheight;
        view.setLayoutParams(linearParams);
        titlebarTitle.setText("家乡圈");
        titlebar_right_tv.setVisibility(View.VISIBLE);
        city = Constant.getData("city");
        titlebar_right_tv.setText(city);
        hotCities = new ArrayList<>();
        hotCities = new ArrayList<>();
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));
        homeTownItemAdapter = new HomeTownItemAdapter(this);
        // The list is given the wrapping LRecyclerViewAdapter, while data changes go to
        // homeTownItemAdapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(homeTownItemAdapter);
        list.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dimen_10)
                .setPadding(R.dimen.dimen_0)
                .setColorResource(R.color.bg)
                .build();
        list.addItemDecoration(divider);
        list.setRefreshProgressStyle(23);
        list.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        list.setLoadingMoreProgressStyle(22);

        list.setLoadMoreEnabled(true);
        list.setPullRefreshEnabled(true);
        list.setLayoutManager(new LinearLayoutManager(this));
        // These three footer texts cover loading in progress, no more data, and a network failure
        // that can be tapped to retry.
        list.setFooterViewHint("拼命加载中", "我是有底线的", "网络不给力啊，点击再试一次吧");

        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes getdatasucc replace the current items instead of
                // appending to them.
                page = 1;
                mPresenter.gethometowndata(page, city);
            }
        });
        list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so after page 1 has loaded, the next
                // load-more asks for page 2 and its items are appended.
                page++;
                mPresenter.gethometowndata(page, city);
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A user without a stored token is sent to login; otherwise the clicked item's id
                // is passed to the detail screen in the bundle.
                if (Constant.getData("token").isEmpty()) {
                    jumpToActivity(LoginActivity.class);
                } else {
                    bundle.putString("id", homeTownItemAdapter.getDataList().get(position).getId());
                    jumpToActivityForBundle(HomeTownDetailActivity.class, bundle);
                }
            }
        });
        // The first load uses page 1 and the stored city.
        mPresenter.gethometowndata(page, city);

    }
    @OnClick({R.id.titlebar_back, R.id.titlebar_right_tv})
    public void click(View view) {
        // Dispatches on the view id because both bound views share this handler.
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.titlebar_right_tv:
                // The picker's located city is seeded from the stored city and province, with the
                // hot-city list as shortcuts.
                CityPicker.from(this).enableAnimation(true)
                        .setLocatedCity(new LocatedCity(Constant.getData("city"), Constant.getData("province"), ""))
                        .setHotCities(hotCities)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                titlebar_right_tv.setText(data.getName());
                                city = data.getName();
                                page = 1;
                                // Clearing the no-more flag lets load-more work again for the new
                                // city even if the previous city's list had reached its end.
                                list.setNoMore(false);
                                mPresenter.gethometowndata(page,city);
                            }

                            @Override
                            public void onLocate() {
                                // Reports a fixed located city after a delay
                                new Handler().postDelayed(new Runnable() {
                                    @Override public void run() {
                                        CityPicker.from(ReleaseHomeTownInfoActivity.this)
                                                .locateComplete(new LocatedCity("深圳", "广东", "101280601"), 132);
                                    }
                                }, 3000);
                            }

                            // Cancelling leaves the city, the page and the list as they were.
                            @Override
                            public void onCancel() {

                            }
                        }).show();
                break;
        }
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_releasehometown;
    }

    @Override
    protected ReleaseHommeTownInfoPresenter createPresenter() {
        return new ReleaseHommeTownInfoPresenter(this);
    }

    @Override
    public void getdatasucc(SearchInfoBean bannerBean) {
        // Page 1 swaps in the new items; any later page is added after the existing ones.
        if (page == 1) {
            homeTownItemAdapter.setDataList(bannerBean.getData());
        } else {
            homeTownItemAdapter.addAll(bannerBean.getData());
        }
        // Passing the number of items received ends the refresh or load-more indicator.
        list.refreshComplete(bannerBean.getData().size());
        mLRecyclerViewAdapter.notifyDataSetChanged();
        // Fewer than 20 items is treated as the last page: 20 items still allow another load-more,
        // while 7 items stop it.
        if (bannerBean.getData().size() < 20)
            list.setNoMore(true);
    }
}
