/*
 * Lists the user's collected items from MyCollectPresenter in a RecyclerView with swipe-to-refresh
 * and load-more. The first page is requested when the view is set up. Swipe refresh resets page to
 * 1 and load-more raises it, and getreleasedatasucc reads that counter to decide whether to
 * replace or append. A tap opens the detail screen chosen by the item's type. The adapter's call
 * and un-collect actions either dial a number or cancel a collection, and collectsucc then reloads
 * the list from page 1.
 */
package com.midevia.activity.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.midevia.R;
import com.midevia.activity.CarDetailActivity;
import com.midevia.activity.HomeTownDetailActivity;
import com.midevia.activity.JobDetailActivity;
import com.midevia.activity.MyMainActivity;
import com.midevia.activity.NewHouseDetailActivity;
import com.midevia.activity.PlantDetailActivity;
import com.midevia.activity.RentCarDetailActivity;
import com.midevia.activity.SecondCarDetailActivity;
import com.midevia.activity.SecondHouseDetailActivity;
import com.midevia.activity.ServiceLifeDetailActivity;
import com.midevia.activity.ShareCarDetailActivity;
import com.midevia.activity.adapter.MyCollectAdapter2;
import com.midevia.activity.presenter.MyCollectPresenter;
import com.midevia.activity.view.MyCollectView;
import com.midevia.base.BaseFragment;
import com.midevia.bean.CollectBean;
import com.midevia.bean.InfoDataBean;
import com.midevia.util.UIUtils;

public class MyCollectFragment extends BaseFragment<MyCollectView, MyCollectPresenter> implements MyCollectView {


    @Bind(R.id.list)
    RecyclerView list;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    @Override
    protected MyCollectPresenter createPresenter() {
        // The host activity must be MyMainActivity, or this cast throws ClassCastException.
        return new MyCollectPresenter((MyMainActivity) getContext());
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_mymain;
    }

    /**
     * Created once per fragment instance; initView attaches it to the list.
     */
    MyCollectAdapter2 homeHotAdapter = new MyCollectAdapter2();
    /**
     * Page to request next: 1 means the reply replaces the list, and any higher value means it is
     * appended.
     */
    int page = 1;

    @Override
    public void initView(View view) {
        super.initView(view);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1 so the reply replaces the list.
                page = 1;
                mPresenter.getmycollect(page);

            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        list.setLayoutManager(manager);
        list.setAdapter(homeHotAdapter);

        setItemClick();

        // Passing list lets the adapter watch that RecyclerView's scrolling and fire this listener
        // when the end is reached.
        homeHotAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request so the reply can be matched to it: after page 2 is
                // requested, page == 2 and the data is appended.
                page++;
                mPresenter.getmycollect(page);

            }
        }, list);

        // The first page is loaded only after the adapter and listeners are in place, so the reply
        // has somewhere to go.
        mPresenter.getmycollect(page);
    }


    @Override
    public void getreleasedatasucc(InfoDataBean bean) {
        // Every reply stops the swipe spinner, whether it came from a swipe, a load-more or
        // collectsucc.
        swipeRefresh.setRefreshing(false);

                        if (page == 1) {
                            homeHotAdapter.setNewData(bean.getData());
                        } else {
                            homeHotAdapter.addData(bean.getData());
                        }
                        // Clears the adapter's loading state so the next scroll to the end can ask
                        // for another page.
                        homeHotAdapter.loadMoreComplete();
                        // Fewer than 20 items marks the last page: a reply of 12 items calls
                        // loadMoreEnd and stops further load-more requests.
                        if (bean.getData().size() < 20) {
                            homeHotAdapter.loadMoreEnd();
                        }
    }

    private void setItemClick() {
        homeHotAdapter.setItemClick(new MyCollectAdapter2.ItemClick() {
            @Override
            public void click(int i) {

                // The item type picks the detail screen, and each case passes the item id under
                // the key id; types not listed, such as 10, open nothing.
                switch (homeHotAdapter.getData().get(i).getTem_type()) {
                            case 1:
                                bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                                jumpToActivityForBundle(CarDetailActivity.class, bundle);

                                break;
                            case 2:
                                bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                                jumpToActivityForBundle(SecondCarDetailActivity.class, bundle);

                                break;
                            case 3:
                                bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                                jumpToActivityForBundle(ShareCarDetailActivity.class, bundle);

                                break;
                            case 4:
                                bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                                jumpToActivityForBundle(RentCarDetailActivity.class, bundle);

                                break;
                            case 5:
                                bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                                jumpToActivityForBundle(NewHouseDetailActivity.class, bundle);

                                break;
                            case 6:
                                bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                                jumpToActivityForBundle(SecondHouseDetailActivity.class, bundle);

                                break;
                            case 7:
                                bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                                jumpToActivityForBundle(PlantDetailActivity.class, bundle);

                                break;
                            case 8:
                                bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                                jumpToActivityForBundle(JobDetailActivity.class, bundle);

                                break;
                            case 9:
                                bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                                jumpToActivityForBundle(ServiceLifeDetailActivity.class, bundle);

                                break;
                            case 11:
                                bundle.putString("id", homeHotAdapter.getData().get(i).getId());
                                jumpToActivityForBundle(HomeTownDetailActivity.class, bundle);

                                break;
                        }

  
              
            }

            @Override
            public void call(String s) {
                UIUtils.callPhone(getContext(),s);

            }

            @Override
            public void discollect(String id) {
                mPresenter.cancel(id);

            }
        });
    }

    @Override
    public void collectsucc(CollectBean collectBean) {
        // Reloads from page 1 so the cancelled item drops out and the list is replaced rather than
        // appended to.
        page=1;
        mPresenter.getmycollect(page);
    }
}
