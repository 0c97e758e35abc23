/*
 * Shows records fetched by MyReleasePresenter.getmyrelease for the fixed enabled code "0" in a
 * paged list. The list reloads from page 1 on pull-down and on each resume, and requests the next
 * page on load-more. Each result returns to getreleasedatasucc, which replaces or appends rows
 * depending on the shared page field, so page must still hold the number of the request in flight
 * when its result arrives. Tapping a row opens a detail screen chosen from the row's numeric type.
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

public class CheckIngFragment extends BaseFragment<MyReleaseView, MyReleasePresenter> implements MyReleaseView {


    @Override
    protected int provideContentViewId() {
        // The layout must contain both the list and the swipe_refresh views, because the view
        // binder requires each of them.
        return R.layout.fragment_mymain;
    }

    @Bind(R.id.list)
    RecyclerView list;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Created along with the fragment, so initView can attach it and its listeners at once. It
     * holds every page loaded since the last page-1 result.
     */
    MyCollectAdapter myCollectAdapter = new MyCollectAdapter();

    /**
     * Number of the page most recently requested. A value of 1 makes the next result replace the
     * list; any higher value makes it append.
     */
    int page = 1;
    /**
     * Passed unchanged with every request; nothing in this fragment changes it.
     */
    String enabled = "0";
    @Override
    protected MyReleasePresenter createPresenter() {
        // The host activity must be a MyMainActivity; otherwise this cast throws
        // ClassCastException when the presenter is created.
        return new MyReleasePresenter((MyMainActivity) getContext());
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 1 before the call makes getreleasedatasucc replace the rows
                // instead of appending them.
                page = 1;
                mPresenter.getmyrelease(page, enabled);
            }

        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        list.setLayoutManager(manager);
        list.setAdapter(myCollectAdapter);
        myCollectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // tem_type must be a numeric string, or parseInt throws NumberFormatException. A
                // number outside 1 to 11 matches no case, so the tap does nothing.
                int type= Integer.parseInt(((MyReleaseLstBean.DataBean) adapter.getData().get(position)).getTem_type());
                // The codes 1 to 11 are the same values KindTypeBean declares. Each case puts the
                // row's id into bundle under "id" and opens the matching detail activity.
                switch (type){
                    case 1:
                        bundle.putString("id",((MyReleaseLstBean.DataBean) adapter.getData().get(position)).getId());
                        jumpToActivityForBundle(MyReleaseCarDetailActivity.class,bundle);
                        break;
                    case 2:
                        bundle.putString("id",((MyReleaseLstBean.DataBean) adapter.getData().get(position)).getId());
                        jumpToActivityForBundle(MyReleaseSecondCarDetailActivity.class,bundle);
                        break;
                    case 3:
                        bundle.putString("id",((MyReleaseLstBean.DataBean) adapter.getData().get(position)).getId());
                        jumpToActivityForBundle(MyReleaseShareCarDetailActivity.class,bundle);
                        break;
                    case 4:
                        bundle.putString("id",((MyReleaseLstBean.DataBean) adapter.getData().get(position)).getId());
                        jumpToActivityForBundle(MyReleaseRentCarDetailActivity.class,bundle);
                        break;
                    case 5:
                        bundle.putString("id",((MyReleaseLstBean.DataBean) adapter.getData().get(position)).getId());
                        jumpToActivityForBundle(MyReleaseNewHouseDetailActivity.class,bundle);
                        break;
                    case 6:
                        bundle.putString("id",((MyReleaseLstBean.DataBean) adapter.getData().get(position)).getId());
                        jumpToActivityForBundle(MyReleaseSecondHouseDetailActivity.class,bundle);
                        break;
                    case 7:
                        bundle.putString("id",((MyReleaseLstBean.DataBean) adapter.getData().get(position)).getId());
                        jumpToActivityForBundle(MyReleasePlantDetailActivity.class,bundle);
                        break;
                    case 8:
                        bundle.putString("id",((MyReleaseLstBean.DataBean) adapter.getData().get(position)).getId());
                        jumpToActivityForBundle(MyReleaseJobDetailActivity.class,bundle);
                        break;
                    case 9:
                        bundle.putString("id",((MyReleaseLstBean.DataBean) adapter.getData().get(position)).getId());
                        jumpToActivityForBundle(MyReleaseServiceLifeDetailActivity.class,bundle);
                        break;
                    case 10:
                        bundle.putString("id",((MyReleaseLstBean.DataBean) adapter.getData().get(position)).getId());
                        jumpToActivityForBundle(MyReleaseNumBookDetailActivity.class,bundle);
                        break;
                    case 11:
                        bundle.putString("id",((MyReleaseLstBean.DataBean) adapter.getData().get(position)).getId());
                        jumpToActivityForBundle(MyReleaseHomeTownDetailActivity.class,bundle);
                        break;
                }

            }
        });
        myCollectAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is incremented before the request, so the result is appended. The list
                // argument is the RecyclerView the adapter watches for scrolling to the end.
                page++;
                mPresenter.getmyrelease(page, enabled);
            }
        }, list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt from the first page each time the fragment resumes, so any pages
        // loaded earlier are dropped.
        page = 1;
        mPresenter.getmyrelease(page, enabled);
    }

    @Override
    public void getreleasedatasucc(MyReleaseLstBean myrleasesuccbean) {
        // Stops the pull-down spinner whether this result came from a refresh, a load-more or
        // onResume.
        swipeRefresh.setRefreshing(false);
        if (page == 1) {
            myCollectAdapter.setNewData(myrleasesuccbean.getData());
        } else {
            myCollectAdapter.addData(myrleasesuccbean.getData());
        }
        // Clears the loading footer so another load-more can fire.
        myCollectAdapter.loadMoreComplete();
        // A page shorter than 20 rows is treated as the last one. For example, 45 rows arrive as
        // 20, 20, then 5, and the third result ends loading. With exactly 40 rows, a third request
        // returns 0 rows and ends it instead.
        if (myrleasesuccbean.getData().size() < 20) {
            myCollectAdapter.loadMoreEnd();
        }
    }
}
