/*
 * Shows a paged list fetched through MyReleasePresenter with the filter value "2", sharing layout,
 * adapter type and tap routing with MyReleaseFragment. initView only wires pull-to-refresh, taps
 * and load-more. The first page is requested in onResume, so the list reloads from page 1 every
 * time the fragment resumes, for example after returning from a detail screen. Answers arrive in
 * getreleasedatasucc, which uses the shared page field to decide between replacing and appending
 * rows.
 */
package com.midevia.activity.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.midevia.R;
import com.midevia.activity.MyMainActivity;
import com.midevia.activity.MyReleaseCarDetailActivity;
import com.midevia.activity.MyReleaseHomeTownDetailActivity;
import com.midevia.activity.MyReleaseJobDetailActivity;
import com.midevia.activity.MyReleaseNewHouseDetailActivity;
import com.midevia.activity.MyReleaseNumBookDetailActivity;
import com.midevia.activity.MyReleasePlantDetailActivity;
import com.midevia.activity.MyReleaseRentCarDetailActivity;
import com.midevia.activity.MyReleaseSecondCarDetailActivity;
import com.midevia.activity.MyReleaseSecondHouseDetailActivity;
import com.midevia.activity.MyReleaseServiceLifeDetailActivity;
import com.midevia.activity.MyReleaseShareCarDetailActivity;
import com.midevia.activity.adapter.MyCollectAdapter;
import com.midevia.activity.presenter.MyReleasePresenter;
import com.midevia.activity.view.MyReleaseView;
import com.midevia.base.BaseFragment;
import com.midevia.bean.MyReleaseLstBean;

public class RefuseFragment extends BaseFragment<MyReleaseView,MyReleasePresenter> implements MyReleaseView{
    /**
     * Bound by the view binder and nulled on unbind; any access outside that window finds null.
     */
    @Bind(R.id.list)
    RecyclerView list;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * One adapter for the fragment's life; taps read its current data by adapter position.
     */
    MyCollectAdapter myCollectAdapter = new MyCollectAdapter();
    /**
     * Page last asked for; reset to 1 by refresh and resume, and raised by load-more.
     */
    int page = 1;
    /**
     * Filter value sent on every request; MyReleaseFragment uses "1" with the same presenter.
     */
    String enabled = "2";

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_mymain;
    }

    @Override
    protected MyReleasePresenter createPresenter() {
        // getContext is cast to MyMainActivity, so this fragment must be hosted by that activity
        // or the cast throws.
        return new MyReleasePresenter((MyMainActivity) getContext());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1 so the answer replaces the current rows.
                page = 1;
                mPresenter.getmyrelease(page,enabled);
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        list.setLayoutManager(manager);
        list.setAdapter(myCollectAdapter);
        myCollectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The parsed tem_type selects one of eleven detail screens, each given the item's
                // id under "id". A non-numeric tem_type makes parseInt throw, and numbers outside
                // 1 to 11 leave the tap with no effect.
                switch (Integer.parseInt(myCollectAdapter.getData().get(i).getTem_type())){
                    case 1:
                        bundle.putString("id", myCollectAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(MyReleaseCarDetailActivity.class,bundle);
                        break;
                    case 2:
                        bundle.putString("id",myCollectAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(MyReleaseSecondCarDetailActivity.class,bundle);
                        break;
                    case 3:
                        bundle.putString("id",myCollectAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(MyReleaseShareCarDetailActivity.class,bundle);
                        break;
                    case 4:
                        bundle.putString("id",myCollectAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(MyReleaseRentCarDetailActivity.class,bundle);
                        break;
                    case 5:
                        bundle.putString("id",myCollectAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(MyReleaseNewHouseDetailActivity.class,bundle);
                        break;
                    case 6:
                        bundle.putString("id",myCollectAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(MyReleaseSecondHouseDetailActivity.class,bundle);
                        break;
                    case 7:
                        bundle.putString("id",myCollectAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(MyReleasePlantDetailActivity.class,bundle);
                        break;
                    case 8:
                        bundle.putString("id",myCollectAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(MyReleaseJobDetailActivity.class,bundle);
                        break;
                    case 9:
                        bundle.putString("id",myCollectAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(MyReleaseServiceLifeDetailActivity.class,bundle);
                        break;
                    case 10:
                        bundle.putString("id",myCollectAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(MyReleaseNumBookDetailActivity.class,bundle);
                        break;
                    case 11:
                        bundle.putString("id",myCollectAdapter.getData().get(i).getId());
                        jumpToActivityForBundle(MyReleaseHomeTownDetailActivity.class,bundle);
                        break;
                }
            }
        });

        myCollectAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised first so getreleasedatasucc sees a page above 1 and appends; after page
                // 2, the next request is for page 3.
                page++;
                mPresenter.getmyrelease(page,enabled);
            }
        },list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts at page 1 and replaces the list, dropping any pages loaded earlier
        // by scrolling.
        page = 1;
        mPresenter.getmyrelease(page,enabled);
    }

    @Override
    public void getreleasedatasucc(MyReleaseLstBean bean) {
        // Ends the pull-to-refresh indicator whether the request came from refresh, resume or
        // load-more.
        swipeRefresh.setRefreshing(false);
        // Page 1, from resume or refresh, discards the old rows; later pages are added after them.
        if (page == 1){
            myCollectAdapter.setNewData(bean.getData());
        }else {
            myCollectAdapter.addData(bean.getData());
        }
        myCollectAdapter.loadMoreComplete();
        // Fewer than 20 items marks the end: a page 2 of 5 items is appended and then loadMoreEnd
        // stops further load-more requests, while a page of 20 leaves load-more active.
        if (bean.getData().size()<20){
            myCollectAdapter.loadMoreEnd();
        }
    }
}
