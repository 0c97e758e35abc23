/*
 * Builds the home screen as a refreshable list whose only section is a header holding location,
 * search, banner, notice marquee, a hot list and two tabbed child fragments. initView wires all of
 * this and asks the presenter for five data sets. The presenter answers through the HomeView
 * callbacks, which push data into header views and child fragments captured during the header's
 * bind, so that bind has to run before the answers arrive. Header taps and the agreement dialog
 * share one click listener, which reads the stored token and sends users without one to login.
 * Location events and the city picker both write the city into Constant storage, but only the
 * picker reloads the data.
 */
package com.midevia.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.midevia.MainActivity;
import com.midevia.R;
import com.midevia.activity.CarDetailActivity;
import com.midevia.activity.HomeTownDetailActivity;
import com.midevia.activity.JobDetailActivity;
import com.midevia.activity.LoginActivity;
import com.midevia.activity.MsgActivity;
import com.midevia.activity.MyCaptureActivity;
import com.midevia.activity.NewHouseDetailActivity;
import com.midevia.activity.NumBookDetailActivity;
import com.midevia.activity.PackageActivity;
import com.midevia.activity.PlantDetailActivity;
import com.midevia.activity.ReleaseInfoActivity;
import com.midevia.activity.RentCarDetailActivity;
import com.midevia.activity.SaveOrTakeOutActivity;
import com.midevia.activity.SearchFilterActivity;
import com.midevia.activity.SecondCarDetailActivity;
import com.midevia.activity.SecondHouseDetailActivity;
import com.midevia.activity.SelPayWayActivity;
import com.midevia.activity.ServiceLifeDetailActivity;
import com.midevia.activity.ShareCarDetailActivity;
import com.midevia.activity.adapter.BaseDelegateAdapter;
import com.midevia.activity.adapter.HomeHotAdapter;
import com.midevia.activity.presenter.HomePresenter;
import com.midevia.activity.view.HomeView;
import com.midevia.app.MyApp;
import com.midevia.base.BaseFragment;
import com.midevia.bean.BannerBean;
import com.midevia.bean.InfoDataBean;
import com.midevia.bean.InfoDataBean2;
import com.midevia.bean.NoticeBean;
import com.midevia.event.LocationEvent;
import com.midevia.pop.XieyiDialog;
import com.midevia.util.Constant;
import com.midevia.util.GlideImageLoader;
import com.midevia.util.UIUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomeView, HomePresenter> implements HomeView {
    @Bind(R.id.list)
    RecyclerView mRecyclerView;
    @Bind(R.id.common_refresh_layout)
    SmartRefreshLayout common_refresh_layout;

    /**
     * Location label in the header; it is assigned during the header bind and updated by location
     * events and the city picker.
     */
    TextView head_location;
    /**
     * Fixed list offered as the hot cities in the city picker; it is filled in initView.
     */
    private List<HotCity> hotCities;

    /**
     * Passed as the last argument to the header adapter's constructor.
     */
    int bannerhead = 1;

    /**
     * Header views captured in bind so that presenter callbacks can fill them; they stay null
     * until the header has been bound.
     */
    Banner head_banner;
    MarqueeView marqueeView;
    RecyclerView head_hot_lst;


    /**
     * Child fragment now shown in head_vp; changeFragment keeps it in step with the selected tab.
     */
    private BaseFragment currentFragment;
    /**
     * Holds the newest-info fragment at index 0 and the job fragment at index 1, matching the tab
     * positions; it is filled once, on the first header bind.
     */
    private List<BaseFragment> fragments = new ArrayList<>();


    HeadNewFragment headNewFragment;
    HeadNewJobFragment headNewJobFragment;

    /**
     * Page number sent with job requests; a successful refresh resets it to 1.
     */
    int jobpage = 1;

    /**
     * Sub-adapters handed to the DelegateAdapter, which renders them in list order; the header
     * adapter is its only entry.
     */
    private List<DelegateAdapter.Adapter> mAdapters;

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter((MainActivity) getContext());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_home;
    }

    /**
     * True once a location fix has set the city, the province and the district label;
     * setunlocation clears it.
     */
    boolean isshow = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(LocationEvent event) {
        if (event.getCode() == 0) {
            Constant.setData("lat", event.getMapLocation().getLatitude() + "");
            Constant.setData("lon", event.getMapLocation().getLongitude() + "");

            if (!isshow) {
                isshow = true;
                Constant.setData("city", event.getMapLocation().getCity());
                Constant.setData("province", event.getMapLocation().getProvince());

                head_location.setText(event.getMapLocation().getDistrict());
            }
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Agreement dialog; its agree and cancel buttons both route to onClickListener.
     */
    XieyiDialog xieyiDialog;


    @Override
    public void initView(View view) {
        super.initView(view);

        // An empty isagree value means the user has not accepted yet, so the dialog is shown;
        // accepting stores true, so later runs skip it.
        if (Constant.getData("isagree").isEmpty()) {
            xieyiDialog = new XieyiDialog(getContext(), onClickListener);
            xieyiDialog.showPopupWindow();
        }


        // Registers before any data is requested so that onDataSynEvent can receive location
        // events.
        EventBus.getDefault().register(this);
        hotCities = new ArrayList<>();
        hotCities.add(new HotCity("北京", "北京", "101010100"));
        hotCities.add(new HotCity("上海", "上海", "101020100"));
        hotCities.add(new HotCity("广州", "广东", "101280101"));
        hotCities.add(new HotCity("深圳", "广东", "101280601"));
        hotCities.add(new HotCity("杭州", "浙江", "101210101"));

        mAdapters = new LinkedList<>();

        // Reaching the end of the list does not start a load-more by itself.
        common_refresh_layout.setEnableAutoLoadMore(false);

        common_refresh_layout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            // The pull-to-refresh reload happens here, after the header closes successfully:
            // jobpage goes back to 1 and only the job list is requested again.
            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                if (success) {
                    jobpage = 1;
                    mPresenter.getjobdata("work", jobpage);
                }
            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            // Loads nothing; it only closes the footer after 2000 ms.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
            }

            // Requests nothing itself; it closes the header after 3000 ms, and onHeaderFinish then
            // does the reload.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(3000);

            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

            }
        });

        // DelegateAdapter needs a VirtualLayoutManager, which lays out each sub-adapter with its
        // own LayoutHelper.
        final VirtualLayoutManager manager = new VirtualLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);

        // A dedicated pool keeps up to 10 recycled views of view type 0.
        final RecyclerView.RecycledViewPool txvpool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(txvpool);
        txvpool.setMaxRecycledViews(0, 10);

        // The true flag lets sub-adapters share item view types instead of having them remapped
        // per adapter.
        final DelegateAdapter adapter = new DelegateAdapter(manager, true);

        mRecyclerView.setAdapter(adapter);

        // Single header section. Each bind looks up every header view again, stores the ones the
        // presenter callbacks need in fields, and rewires the listeners.
        BaseDelegateAdapter bannerAdapter = new BaseDelegateAdapter(getContext(), new LinearLayoutHelper(), R.layout.head_banner, 1, bannerhead) {
            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);

                head_location = holder.getView(R.id.head_location);
                AutoLinearLayout head_ll = holder.getView(R.id.head_ll);
                TextView head_search_tv = holder.getView(R.id.head_search_tv);

                ImageView head_saoyisao = holder.getView(R.id.head_saoyisao);
                ImageView head_msg = holder.getView(R.id.head_msg);
                head_banner = holder.getView(R.id.head_banner);
                marqueeView = holder.getView(R.id.marqueeView);
                TextView head_package = holder.getView(R.id.head_package);
                TextView head_releaseinfo = holder.getView(R.id.head_releaseinfo);
                TextView head_morehot = holder.getView(R.id.head_morehot);
                head_hot_lst = holder.getView(R.id.head_hot_lst);

                TabLayout head_tab = holder.getView(R.id.head_tab);

                // The hot list gets a vertical linear layout and the shared homeHotAdapter, whose
                // data gethotdatasucc replaces.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                head_hot_lst.setLayoutManager(linearLayoutManager);
                head_hot_lst.setAdapter(homeHotAdapter);
                homeHotAdapter.setItemClick(new HomeHotAdapter.ItemClick() {
                    @Override
                    public void click(int position) {
                        // The token is read at click time, so a login finished after the bind is
                        // seen.
                        token = Constant.getData("token");

                        if (token.isEmpty()) {
                            jumpToActivity(LoginActivity.class);

                        } else {
                            // tem_type picks the detail screen. Types 1 to 9 and 11 pass the item
                            // id, type 10 passes image, phone and title instead, and any other
                            // type does nothing. Example: an item with tem_type 6 opens
                            // SecondHouseDetailActivity with its id.
                            switch (homeHotAdapter.getData().get(position).getTem_type()) {
                                case 1://车辆
                                    bundle.putString("id", homeHotAdapter.getData().get(position).getId());
                                    jumpToActivityForBundle(CarDetailActivity.class, bundle);
                                    break;
                                case 2://二手车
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
                                case 10:

                                    bundle.putString("image", homeHotAdapter.getData().get(position).getMain_image());
                                    bundle.putString("mobile", homeHotAdapter.getData().get(position).getPhone());
                                    bundle.putString("title", homeHotAdapter.getData().get(position).getTitle());
                                    jumpToActivityForBundle(NumBookDetailActivity.class, bundle);


                                    break;

                                case 11:
                                    bundle.putString("id", homeHotAdapter.getData().get(position).getId());

                                    jumpToActivityForBundle(HomeTownDetailActivity.class, bundle);


                                    break;
                            }
                        }

                    }

                    // Dials the phone number the adapter passes in, with no login check.
                    @Override
                    public void call(String phone) {
                        UIUtils.callPhone(getContext(), phone);
                    }
                });

                // Guards against repeat binds: the two child fragments are fetched, and the first
                // is added to head_vp, only once, so index 0 is shown before any tab is picked.
                if (fragments.isEmpty()) {
                    headNewFragment = FragmentFactory.getInstance().getHeadNewFragment();
                    headNewJobFragment = FragmentFactory.getInstance().getHeadNewJobFragment();
                    fragments.add(headNewFragment);
                    fragments.add(headNewJobFragment);

                    currentFragment = fragments.get(0);
                    getChildFragmentManager().beginTransaction().add(R.id.head_vp, fragments.get(0)).commit();
                }

                // Clearing first keeps repeated binds from stacking several listeners on the same
                // tab bar.
                head_tab.clearOnTabSelectedListeners();
                head_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // The tab position indexes fragments directly, so the tab order must match
                        // that list: 0 is newest info and 1 is jobs.
                        changeFragment(currentFragment, fragments.get(tab.getPosition()));

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });


                // Sets the header row's top margin to the status bar height so the row sits below
                // the status bar.
                int statusbarheight = UIUtils.statusbarheight;
                AutoRelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams) head_ll.getLayoutParams();
                layoutParams.topMargin = statusbarheight;
                head_ll.setLayoutParams(layoutParams);


                // Every header control shares onClickListener, which branches on the view id.
                head_saoyisao.setOnClickListener(onClickListener);
                head_morehot.setOnClickListener(onClickListener);
                head_search_tv.setOnClickListener(onClickListener);
                head_package.setOnClickListener(onClickListener);
                head_releaseinfo.setOnClickListener(onClickListener);
                head_location.setOnClickListener(onClickListener);
                head_msg.setOnClickListener(onClickListener);
            }
        };

        mAdapters.add(bannerAdapter);
        adapter.setAdapters(mAdapters);

        // These five requests are answered through the HomeView callbacks below; the city picker
        // sends the same set again.
        mPresenter.getbanner();
        mPresenter.getnotice();
        mPresenter.getnewestData();
        mPresenter.getHotdata();
        mPresenter.getjobdata("work", jobpage);
    }

    /**
     * Choosing the current fragment only reassigns currentFragment. A fragment not yet added is
     * added to head_vp while the old one is hidden, and an added one is shown. Example: the first
     * switch to tab 1 adds the job fragment and hides the newest-info fragment, and later switches
     * only show and hide.
     */
    private void changeFragment(BaseFragment from, BaseFragment to) {   //切换fragment的具体方法
        if (from != to) {
            if (!to.isAdded()) {      //先判断是否被add过
                getChildFragmentManager().beginTransaction().add(R.id.head_vp, to).hide(from).commit();
            } else {
                getChildFragmentManager().beginTransaction().show(to).hide(from).commit();
            }
        }
        currentFragment = to;
    }


    /**
     * Last token read by a click handler; an empty value means no login and sends the user to
     * LoginActivity.
     */
    String token = "";
    /**
     * Shared by the header controls and the agreement dialog; it reloads the stored token on every
     * click, before branching on the view id.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            token = Constant.getData("token");
            switch (v.getId()) {



                case R.id.head_location:
                    // The picker shows the stored city and province as the located city. A pick
                    // stores only the new city name, updates the label and repeats the five
                    // initView requests with the current jobpage.
                    CityPicker.from(getActivity())
                            .enableAnimation(true)
                            .setLocatedCity(new LocatedCity(Constant.getData("city"), Constant.getData("province"), ""))
                            .setHotCities(hotCities)
                            .setOnPickListener(new OnPickListener() {
                                @Override
                                public void onPick(int position, City data) {

                                    Constant.setData("city", data.getName());
                                    head_location.setText(data.getName());

                                    mPresenter.getbanner();
                                    mPresenter.getnotice();
                                    mPresenter.getnewestData();
                                    mPresenter.getHotdata();
                                    mPresenter.getjobdata("work", jobpage);
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onLocate() {

                                }
                            }).show();
                    break;

                case R.id.head_package:
                    if (token.isEmpty()) {
                        jumpToActivity(LoginActivity.class);

                    } else {
                        jumpToActivity(PackageActivity.class);
                    }
                    break;
                case R.id.head_releaseinfo:
                // Both buttons open ReleaseInfoActivity without a token check, as the search box
                // does.
                case R.id.head_morehot://发布信息
                    jumpToActivity(ReleaseInfoActivity.class);
                    break;
                case R.id.head_search_tv:
                    jumpToActivity(SearchFilterActivity.class);
                    break;
                case R.id.head_msg:
                    if (token.isEmpty()) {
                        jumpToActivity(LoginActivity.class);

                    } else {
                        jumpToActivity(MsgActivity.class);
                    }
                    break;

                case R.id.head_saoyisao://扫码
                    if (token.isEmpty()) {
                        jumpToActivity(LoginActivity.class);

                    } else {
                        // Request code 3 is the one onActivityResult checks to handle the scan.
                        jumpToActivityForResult(MyCaptureActivity.class, 3);
                    }
                    break;

                // Accepting stores isagree so the dialog is skipped next time; cancelling closes
                // it and exits through MyApp.exit.
                case R.id.pop_agree:
                    xieyiDialog.dismiss();
                    Constant.setData("isagree", "true");
                    break;
                case R.id.pop_cancel:
                    xieyiDialog.dismiss();
                    MyApp.exit();
                    break;
            }
        }
    };
    /**
     * Created together with the fragment, so it exists before the header bind attaches it and
     * before gethotdatasucc fills it.
     */
    HomeHotAdapter homeHotAdapter = new HomeHotAdapter();


    @Override
    public void getbannersucc(BannerBean data) {
        // Collects each banner item's thumb in order and starts the banner with them, switching
        // every 3000 ms; banner clicks do nothing.
        ArrayList arrayList = new ArrayList();

        for (int i = 0; i < data.getData().size(); i++) {
            arrayList.add(data.getData().get(i).getThumb());
        }
        head_banner.setImages(arrayList)
                .setImageLoader(new GlideImageLoader()).setDelayTime(3000).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        }).start();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            } else {
                if (requestCode == 3) {

                    String mystr = data.getStringExtra("SCAN_RESULT");
                    // A result containing http is treated as a payment link whose last
                    // slash-separated segment is the order id. Example: a result ending in /57
                    // opens SelPayWayActivity with orderid 57. Any other text goes to
                    // SaveOrTakeOutActivity as result.
                    if (mystr.contains("http")) {
                        String[] t = mystr.split("/");
                        String num = t[t.length - 1];
                        bundle.putString("orderid", num);
                        jumpToActivityForBundle(SelPayWayActivity.class, bundle);
                    } else {
                        bundle.putString("result", mystr);

                        jumpToActivityForBundle(SaveOrTakeOutActivity.class, bundle);
                    }

                }
            }

        }
    }


    @Override
    public void getnoticesucc(NoticeBean data) {
        // Starts the marquee with the notice list; item clicks do nothing.
        marqueeView.startWithList(data.getData());
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {

            }
        });
    }

    @Override
    public void getnewestdatasucc(InfoDataBean2 data) {
        // Forwards to the newest-info child fragment created on the first header bind.
        headNewFragment.setdata(data);
    }

    @Override
    public void gethotdatasucc(InfoDataBean data) {
        // Replaces the hot list's data rather than appending to it.
        homeHotAdapter.setNewData(data.getData());
    }

    @Override
    public void getjobdatasucc(InfoDataBean2 data) {
        // Job results go to the second tab's fragment, whatever page was requested.
        headNewJobFragment.setdata(data);
    }

    /**
     * Clears isshow so the next location fix again overwrites city, province and the district
     * label.
     */
    public void setunlocation() {
        isshow = false;
    }
}
