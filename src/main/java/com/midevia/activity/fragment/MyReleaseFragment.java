/*
 * Shows a paged list fetched through MyReleasePresenter with the filter value "1" and displayed by
 * a MyCollectAdapter. initView wires pull-to-refresh, item taps and load-more, then requests page
 * 1 once; every answer comes back through getreleasedatasucc, which replaces or appends rows. The
 * page field is shared by all request paths and read again when the answer arrives, so it must
 * still hold the page that was requested. A tap opens one of eleven detail screens chosen by the
 * item's tem_type, passing the item id.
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

public class MyReleaseFragment extends BaseFragment<MyReleaseView,MyReleasePresenter> implements MyReleaseView{
    /**
     * Filled in by the view binder and set to null on unbind, so it is usable only between those
     * two calls.
     */
    @Bind(R.id.list)
    RecyclerView list;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Page most recently requested; 1 makes the next answer replace the list, any higher value
     * makes it append.
     */
    int page = 1;
    /**
     * Filter value sent with every request; RefuseFragment sends "2" through the same presenter
     * call.
     */
    String enabled = "1";
    /**
     * Created once with the fragment and kept across refreshes; its data list is what item taps
     * look up by position.
     */
    MyCollectAdapter myCollectAdapter = new MyCollectAdapter();


    @Override
    public void initView(View view) {
        super.initView(view);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes getreleasedatasucc replace the rows instead of
                // appending to them.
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
                // tem_type is parsed to an int to pick the detail screen. A non-numeric value
                // makes parseInt throw, and a number outside 1 to 11 matches no case, so the tap
                // does nothing. Each case puts the tapped item's id under the key "id" before
                // jumping.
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
                // Incremented before the request so the answer is treated as a later page and
                // appended; after pages 1 and 2, the next scroll asks for page 3.
                page++;
                mPresenter.getmyrelease(page,enabled);
            }
        },list);


        // The only automatic load; unlike RefuseFragment, coming back to this fragment does not
        // reload it.
        mPresenter.getmyrelease(page,enabled);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_mymain;
    }

    @Override
    protected MyReleasePresenter createPresenter() {
        // The host context is cast to MyMainActivity, so attaching this fragment to any other
        // activity throws ClassCastException here.
        return new MyReleasePresenter((MyMainActivity) getContext());
    }

    @Override
    public void getreleasedatasucc(MyReleaseLstBean bean) {
        // Stops the refresh indicator whichever path made the request.
        swipeRefresh.setRefreshing(false);
        // Page 1 covers both the first load and pull-to-refresh, so the earlier rows are dropped
        // in both cases.
        if (page == 1){
            myCollectAdapter.setNewData(bean.getData());
        }else {
            myCollectAdapter.addData(bean.getData());
        }
        myCollectAdapter.loadMoreComplete();
        // A page shorter than 20 is read as the last one. A full page of 20 keeps load-more
        // active. A page 3 holding 7 items is appended, and then loadMoreEnd stops further
        // requests. An empty page also ends loading.
        if (bean.getData().size()<20){
            myCollectAdapter.loadMoreEnd();
        }
    }


}
