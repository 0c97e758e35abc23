/*
 * Search results screen: pages results for a keyword from the presenter into a RecyclerView with
 * pull-to-refresh and load-more, and opens a detail screen chosen by each result's type. The
 * paging state is page and keyword. Each fresh search (the first one, the search button,
 * pull-to-refresh) resets page to 1 and re-reads the edit box, while load-more only increments
 * page. getsearchdatasucc replaces the list for page 1 and appends otherwise, then stops both
 * loading indicators. Item clicks pass the item's id in the shared bundle to the matching detail
 * activity, and the call action dials the number it is given.
 */
package com.midevia.activity;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.midevia.R;
import com.midevia.activity.adapter.SearchInfoAdapter2;
import com.midevia.activity.presenter.SearchInfoPresenter;
import com.midevia.activity.view.SearchInfoView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.SearchInfoBean;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;

public class SearchInfoActivity extends BaseActivity<SearchInfoView, SearchInfoPresenter> implements SearchInfoView {
    @Bind(R.id.view)
    View view;
    @Bind(R.id.search_back)
    ImageView searchBack;
    @Bind(R.id.search_keyword)
    EditText searchKeyword;
    @Bind(R.id.search_search)
    TextView searchSearch;
    @Bind(R.id.list)
    RecyclerView list;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Only the initial keyword; every search and refresh reads the edit box instead, so edits there
     * take effect.
     */
    String searchcontent = "";
    /**
     * 1-based number of the page last requested; it is set before each request because
     * getsearchdatasucc reads it to choose between replacing and appending.
     */
    int page = 1;
    /**
     * The keyword of the last page-1 request; load-more asks for further pages of it.
     */
    String keyword = "";
    /**
     * Created with the activity and attached to the list in initView.
     */
    SearchInfoAdapter2 searchInfoAdapter = new SearchInfoAdapter2();

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_searchinfo;
    }

    @Override
    public void init() {
        super.init();
        // Status bar styling is posted to run 10 ms after init instead of inside it.
        setstatbar();
    }

    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(SearchInfoActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        // The cast holds only while the spacer's parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = statusbarheight;
        view.setLayoutParams(layoutParams);
        // getStringExtra yields null when the extra is absent, and TextView.setText shows null as
        // empty text.
        searchcontent = getIntent().getStringExtra("searchcontent");
        searchKeyword.setText(searchcontent);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 with the box's current text.
                page = 1;
                keyword = searchKeyword.getText().toString().trim();
                mPresenter.getSearchData(page, keyword);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SearchInfoActivity.this);
        list.setLayoutManager(linearLayoutManager);
        list.setAdapter(searchInfoAdapter);
        setItemClick();
        // The adapter watches list and calls this when scrolling nears the end, until loadMoreEnd
        // stops it.
        searchInfoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                // The keyword of the last search, not what the box holds now.
                mPresenter.getSearchData(page, keyword);
            }
        }, list);
        // The first request uses the default page 1 and the keyword passed in by the intent, now
        // in the box.
        keyword = searchKeyword.getText().toString().trim();
        mPresenter.getSearchData(page, keyword);

    }

    @OnClick({R.id.search_back, R.id.search_search})
    public void cliick(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.search_search:
                // Same reset as pull-to-refresh, so a new keyword replaces the list.
                page = 1;
                keyword = searchKeyword.getText().toString().trim();
                mPresenter.getSearchData(page, keyword);
                break;
        }
    }

    @Override
    protected SearchInfoPresenter createPresenter() {
        return new SearchInfoPresenter(this);
    }

    @Override
    public void getsearchdatasucc(SearchInfoBean searchInfoBean) {
        // The response is matched against the current page value; e.g. after one load-more page is
        // 2, so the items are appended.
        if (page == 1) {
            searchInfoAdapter.setNewData(searchInfoBean.getData());
        } else {
            searchInfoAdapter.addData(searchInfoBean.getData());
        }
        // Both indicators are stopped on any success, whichever one started the request.
        searchInfoAdapter.loadMoreComplete();
        swipeRefresh.setRefreshing(false);
        // A page with fewer than 20 items is taken as the last; e.g. 20 items keep load-more on, 7
        // end it.
        if (searchInfoBean.getData().size() < 20) {
            searchInfoAdapter.loadMoreEnd();
        }


    }

    private void setItemClick() {
        searchInfoAdapter.setItemClick(new SearchInfoAdapter2.ItemClick() {
            @Override
            public void click(int position) {
                // The type is a string parsed as an int, so a non-numeric value throws; 10 and any
                // value outside 1 to 9 and 11 match no case and the click does nothing.
                switch (Integer.parseInt(searchInfoAdapter.getData().get(position).getTem_type())) {
                    case 1:
                        // Each case puts the same "id" key into the shared bundle and differs only
                        // in the activity it opens.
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
                    case 11:
                        bundle.putString("id", searchInfoAdapter.getData().get(position).getId());
                        jumpToActivityForBundle(HomeTownDetailActivity.class, bundle);
                        break;
                }
            }

            @Override
            public void call(String mobile) {
                // The number comes from the adapter's call action and is passed on unchanged.
                UIUtils.callPhone(SearchInfoActivity.this, mobile);
            }
        });
    }
}
