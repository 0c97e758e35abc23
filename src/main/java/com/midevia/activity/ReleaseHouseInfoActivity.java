/*
 * Shows a searchable list of house listings with a category grid, an image banner and a scrolling
 * notice strip, loading everything through the presenter and receiving the results in the view
 * callbacks. initView asks for the categories, banner and notices, and the category callback picks
 * the first category and starts the first list load. Every reload goes through setReflush, which
 * returns to page 1 and reads the search box, while scrolling to the end requests the next page.
 * The fields categroyid, orderby, chuzu and keyword are shared filter state read by every request,
 * and getdatasucc uses page to decide whether to replace the list or append to it.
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

public class ReleaseHouseInfoActivity extends BaseActivity<ReleaseHouseInfoView, ReleaseHouseInfoPresenter> implements ReleaseHouseInfoView {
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
    @Bind(R.id.release_menu)
    GridView releaseMenu;
    @Bind(R.id.releaseinfo_banner)
    Banner releaseinfoBanner;
    @Bind(R.id.release_all)
    TextView releaseAll;
    @Bind(R.id.release_sold)
    TextView releaseSold;
    @Bind(R.id.release_rent)
    TextView releaseRent;
    @Bind(R.id.releaseinfo_lst)
    RecyclerView releaseinfoLst;
    @Bind(R.id.marqueeView)
    MarqueeView marqueeView;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_releasehouseinfo;
    }

    /**
     * 1-based page of the current list. getdatasucc replaces the list when this is 1 and appends
     * otherwise.
     */
    int page = 1;
    SearchInfoAdapter2 searchInfoAdapter = new SearchInfoAdapter2();
    String title = "";
    /**
     * Category sent with each request. It stays at this default only if the category response is
     * empty; otherwise it is replaced by the first category's id.
     */
    String categroyid = "82";
    /**
     * Sort key chosen in the popup: empty, "id", "hot" or "distance".
     */
    String orderby = "";
    /**
     * Sold/rent filter: "2" after the sold tab, "1" after the rent tab, and empty once a popup
     * choice clears it.
     */
    String chuzu = "";
    /**
     * Search text as of the last setReflush. Load-more reuses this value, not the live box.
     */
    String keyword = "";

    @Override
    protected ReleaseHouseInfoPresenter createPresenter() {
        return new ReleaseHouseInfoPresenter(this);
    }

    /**
     * Routes the five bound views by id. Sold and rent reset the tab colours, highlight their own
     * tab, set chuzu and reload while keeping the current sort. Search reloads with every filter
     * unchanged except the new text.
     */
    @OnClick({R.id.releaseinfo_search, R.id.titlebar_back, R.id.release_all, R.id.release_sold, R.id.release_rent})
    public void click(View sender) {
        switch (sender.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.releaseinfo_search:
                setReflush();
                break;
            case R.id.release_sold:
                clearAll();
                releaseSold.setTextColor(getResources().getColor(R.color.green));
                chuzu = "2";
                setReflush();
                break;
            case R.id.release_rent:
                clearAll();
                releaseRent.setTextColor(getResources().getColor(R.color.green));
                chuzu = "1";
                setReflush();
                break;
            case R.id.release_all:
                // "All" only opens the sort popup. A choice there drops an earlier sold or rent
                // filter and reloads.
                clearAll();
                releaseAll.setTextColor(getResources().getColor(R.color.green));
                // The popup opens below the tab, shifted right by 80% of its width (for example 80
                // px for a 100 px tab). Each entry dismisses it on click and hands the view to
                // onClickListener, and touches outside the popup are not blocked.
                QuickPopupBuilder.with(this)
                        .contentView(R.layout.tab_all)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.BOTTOM | Gravity.LEFT)
                                .offsetX((int) (sender.getWidth() * 0.8f))
                                .backgroundColor(Color.TRANSPARENT)
                                .allowInterceptTouchEvent(false)
                                .withClick(R.id.tab_all, onClickListener, true)
                                .withClick(R.id.tab_newest, onClickListener, true)
                                .withClick(R.id.tab_hot, onClickListener, true)
                                .withClick(R.id.tab_nearby, onClickListener, true)
                        )
                        .show(sender);


                break;
        }
    }

    /**
     * Every reload comes through here. page goes back to 1 so the response replaces the list, and
     * keyword is read fresh and trimmed, so an empty box sends an empty string.
     */
    private void setReflush() {
        page = 1;
        keyword = releaseinfoContent.getText().toString().trim();
        mPresenter.gethousedata(categroyid, page, keyword, orderby, chuzu);
    }

    /**
     * Puts all three tab labels back to the plain colour before one of them is highlighted.
     */
    private void clearAll() {
        releaseRent.setTextColor(getResources().getColor(R.color.black2));
        releaseAll.setTextColor(getResources().getColor(R.color.black2));
        releaseSold.setTextColor(getResources().getColor(R.color.black2));
    }

    /**
     * Order matters: the adapter is attached before the load-more listener is bound to the same
     * RecyclerView. No list request is made here; the first one is sent from gettabcategroysucc
     * once the categories arrive.
     */
    @Override
    public void initView() {
        super.initView();
        title = getIntent().getStringExtra("title");
        titlebarTitle.setText(title);
        int statusbarheight = UIUtils.statusbarheight;
        // Pushes the content below the status bar by using its height as the top margin. The cast
        // requires the view's parent to be an AutoLinearLayout.
        AutoLinearLayout.LayoutParams params = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        params.topMargin = statusbarheight;
        view.setLayoutParams(params);
        LinearLayoutManager ll = new LinearLayoutManager(this);
        releaseinfoLst.setLayoutManager(ll);
        releaseinfoLst.setAdapter(searchInfoAdapter);
        setItemClick();


        searchInfoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page is advanced before the request, so the response lands in the append branch
                // of getdatasucc. The text of the last search is sent, not what the box holds now.
                page++;
                mPresenter.gethousedata(categroyid, page, keyword, orderby, chuzu);
            }
        }, releaseinfoLst);

        mPresenter.gethousetab("house");
        mPresenter.getbanner("house");
        mPresenter.getnotice();
    }

    /**
     * Receives clicks from the four sort entries of the popup built in click.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each sort choice clears chuzu, sets orderby and reloads from page 1. "All" clears
            // orderby to an empty string.
            chuzu = "";
            int id = v.getId();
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

    /**
     * call dials the tapped listing's number, and click opens either a detail screen or the login
     * screen.
     */
    private void setItemClick() {
        searchInfoAdapter.setItemClick(new SearchInfoAdapter2.ItemClick() {
            @Override
            public void call(String tel) {
                UIUtils.callPhone(ReleaseHouseInfoActivity.this, tel);
            }

            @Override
            public void click(int position) {
                // Without a stored token, the login screen opens. Otherwise tem_type picks the
                // detail screen (for example, "6" opens SecondHouseDetailActivity) and the listing
                // id goes into the bundle under "id". A type outside 1 to 9 does nothing, and a
                // non-numeric one makes parseInt throw.
                if (Constant.getData("token").isEmpty()) {
                    jumpToActivity(LoginActivity.class);
                } else {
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
        });
    }

    /**
     * Pages are taken to hold 20 items, so a shorter response ends load-more. For example, 20
     * items on page 2 leave loading on, while 7 end it. A final page of exactly 20 is followed by
     * one more request, which returns fewer items and ends it.
     */
    @Override
    public void getdatasucc(SearchInfoBean data) {
        if (page == 1)
            searchInfoAdapter.setNewData(data.getData());
        else
            searchInfoAdapter.addData(data.getData());
        // Runs for every response so that the next scroll to the end can trigger another request.
        searchInfoAdapter.loadMoreComplete();
        if (data.getData().size() < 20) {
            searchInfoAdapter.loadMoreEnd();
        }
    }

    /**
     * Builds the grid from at most the first nine categories plus a final entry with an empty id,
     * so 12 categories give 10 tiles. Tapping the empty-id entry opens SelTabActivity with type
     * "house"; any other tile switches category and reloads.
     */
    @Override
    public void gettabcategroysucc(CatgroyBean data) {
        if (data.getData().size() != 0) {
            releaseMenu.setVisibility(View.VISIBLE);
            final ArrayList<CatgroyBean.DataBean> menuitems = new ArrayList<>();
            for (int i = 0; i < data.getData().size(); i++) {
                if (i < 9)
                    menuitems.add(new CatgroyBean.DataBean(data.getData().get(i).getId(), data.getData().get(i).getName(), data.getData().get(i).getLogo()));
            }
            menuitems.add(new CatgroyBean.DataBean("", "更多", ""));
            TabAdapter menuAdapter = new TabAdapter(this, menuitems);
            releaseMenu.setAdapter(menuAdapter);
            releaseMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    if (menuitems.get(position).getId().isEmpty()) {
                        bundle.putString("type", "house");
                        jumpToActivityForBundle(SelTabActivity.class, bundle);
                    } else {
                        categroyid = menuitems.get(position).getId();
                        setReflush();
                    }
                }
            });
        } else {
            releaseMenu.setVisibility(View.GONE);
        }
        // Runs whatever the grid showed. The first category becomes the filter, and the list
        // reloads even when no categories came back, in which case the default id is used.
        if (data.getData().size() != 0) {
            categroyid = data.getData().get(0).getId();
        }
        setReflush();
    }

    /**
     * Collects each banner item's thumb in order and starts the banner with a Glide loader,
     * switching slides every 3000 ms. Clicks on a slide do nothing.
     */
    @Override
    public void getbannersucc(BannerBean data) {
        final List<String> imagelist = new ArrayList<>();
        for (int i = 0; i < data.getData().size(); i++) {
            imagelist.add(data.getData().get(i).getThumb());
        }

        releaseinfoBanner.setImages(imagelist)
                .setImageLoader(new GlideImageLoader())
                .setDelayTime(3000)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                }).start();
    }

    /**
     * Starts scrolling the notice texts. Taps on a notice are ignored.
     */
    @Override
    public void getnoticesucc(NoticeBean data) {
        marqueeView.startWithList(data.getData());
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
            }
        });
    }
}
