/*
 * Shows a pull-to-refresh, endlessly scrolling list of search results for one category and opens a
 * detail screen for a tapped row. initView reads the category id and title from the intent, sets
 * up the list and triggers the first load through setreflush; the presenter then calls back
 * getsearchdatasucc with each page. The page field is shared by all three: refresh resets it to 1,
 * load-more increments it, and the callback reads it to decide whether to replace or append the
 * rows. Tapping a row routes on its tem_type, and a phone button hands the number to
 * UIUtils.callPhone.
 */
package com.midevia.activity;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.midevia.R;
import com.midevia.activity.adapter.SearchInfoAdapter2;
import com.midevia.activity.presenter.InfoPresenter;
import com.midevia.activity.view.InfoView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.SearchInfoBean;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class InfoActivity extends BaseActivity<InfoView, InfoPresenter> implements InfoView {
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
    @Bind(R.id.titlebar_right_tv)
    TextView titlebarRightTv;
    @Bind(R.id.titlebar_re)
    AutoLinearLayout titlebarRe;
    @Bind(R.id.info_lst)
    RecyclerView infoLst;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;


    /**
     * Becomes null after initView if the intent carries no "categroyid" extra, since
     * getStringExtra returns null in that case.
     */
    String categroyid = "";
    String title = "";
    /**
     * 1-based page number of the most recent request; getsearchdatasucc reads it to choose between
     * replacing and appending.
     */
    int page = 1;
    SearchInfoAdapter2 searchInfoAdapter = new SearchInfoAdapter2();

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {

        // Status bar styling runs 10 ms later on the main thread's queue instead of inline in
        // init.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(InfoActivity.this, false, false);
            }
        }, 10);

    }

    @Override
    public void initView() {
        super.initView();
        categroyid = getIntent().getStringExtra("categroyid");
        title = getIntent().getStringExtra("title");

        // The placeholder view at the top is sized to the status bar height so the title bar sits
        // below it.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = statusbarheight;
        view.setLayoutParams(layoutParams);

        titlebarTitle.setText(title);
        // 设置下拉刷新
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setreflush();

            }

        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        infoLst.setLayoutManager(manager);
        infoLst.setAdapter(searchInfoAdapter);
        setItemClick();
        // Fires when the list nears its end; page is incremented before the request, so after the
        // first load the next call asks for page 2.
        searchInfoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                mPresenter.getSearchData(page, categroyid);
            }
        }, infoLst);
        //刚开始加载一次
        setreflush();
    }

    @OnClick(R.id.titlebar_back)
    public void click(View view) {
        int i = view.getId();
        if (i == R.id.titlebar_back) {
            finish();
        }
    }

    private void setItemClick() {

        searchInfoAdapter.setItemClick(new SearchInfoAdapter2.ItemClick() {
            @Override
            public void click(int i) {
                // tem_type is parsed as an int and picks the detail screen, and the row id goes
                // into the inherited bundle under "id". A value such as 10 or 12 matches no case
                // and nothing opens, and a non-numeric tem_type throws NumberFormatException.
                switch (Integer.parseInt(searchInfoAdapter.getData().get(i).getTem_type())){

                    case 1:
                        bundle.putString("id", searchInfoAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(CarDetailActivity.class, bundle);
                        break;
                    case 2:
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
                    case 5:
                        bundle.putString("id", searchInfoAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(NewHouseDetailActivity.class, bundle);
                        break;
                    case 6:
                        bundle.putString("id", searchInfoAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(SecondHouseDetailActivity.class, bundle);
                        break;
                    case 7:
                        bundle.putString("id", searchInfoAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(PlantDetailActivity.class, bundle);
                        break;
                    case 8:
                        bundle.putString("id", searchInfoAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(JobDetailActivity.class, bundle);
                        break;
                    case 9:
                        bundle.putString("id", searchInfoAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(ServiceLifeDetailActivity.class, bundle);
                        break;
                    case 11:
                        bundle.putString("id", searchInfoAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(HomeTownDetailActivity.class, bundle);
                        break;
                    default:
                        break;

                }


            }

            @Override
            public void call(String tel) {
                UIUtils.callPhone(InfoActivity.this, tel);
            }
        });
    }

    /**
     * Resets to the first page, so the response will replace the list instead of appending to it.
     */
    private void setreflush() {
        page = 1;
        mPresenter.getSearchData(page, categroyid);

    }

    @Override
    protected InfoPresenter createPresenter() {
        return new InfoPresenter(this);
    }

    @Override
    public void getsearchdatasucc(SearchInfoBean bean) {
        // Example: after two load-more calls page is 3, so the rows are appended; after a
        // pull-to-refresh page is 1 and they replace the list.
        if (page == 1) {
            searchInfoAdapter.setNewData(bean.getData());
        } else {
            searchInfoAdapter.addData(bean.getData());

        }

        // Both the refresh spinner and the adapter's load-more footer are reset, whichever request
        // produced this response.
        swipeRefresh.setRefreshing(false);
        searchInfoAdapter.loadMoreComplete();
        // A page shorter than 20 rows is taken as the last one: with 7 rows, loadMoreEnd stops
        // further load-more requests, while exactly 20 rows leaves paging open.
        if (bean.getData().size() < 20) {
            searchInfoAdapter.loadMoreEnd();
        }
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_info;
    }


}
