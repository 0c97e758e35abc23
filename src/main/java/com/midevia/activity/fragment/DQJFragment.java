/*
 * Shows a paged list fetched by MyPackagePresenter.getmypackagelst with the fixed code "1" and the
 * result string given at construction. It reloads page 1 on resume and on pull-down, and requests
 * the next page on load-more. Results return through getmypackagesucc, which replaces or appends
 * rows according to the shared page field. Each row offers two actions, which open
 * DQJDetailActivity or TakeOutNoticeActivity with the row's id.
 */
package com.midevia.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.midevia.R;
import com.midevia.activity.DQJDetailActivity;
import com.midevia.activity.MyPackageActivity;
import com.midevia.activity.TakeOutNoticeActivity;
import com.midevia.activity.adapter.DQJItemAdapter;
import com.midevia.activity.presenter.MyPackagePresenter;
import com.midevia.activity.view.MyPackageView;
import com.midevia.base.BaseFragment;
import com.midevia.bean.MyPackageBean;

/**
 * Suppresses the lint rule against fragment constructors with arguments; the app builds this one
 * with result, and the system with the no-argument constructor when it recreates the page.
 */
@SuppressLint("ValidFragment")
public class DQJFragment extends BaseFragment<MyPackageView, MyPackagePresenter> implements MyPackageView {

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_mypackage;
    }


    @Bind(R.id.list)
    LRecyclerView list;
    /**
     * Page of the request in flight; getmypackagesucc reads it to decide between replacing and
     * appending.
     */
    int page = 1;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    DQJItemAdapter dqjItemAdapter;
    /**
     * Sent with every request. It stays empty when the no-argument constructor is used and no
     * saved state exists.
     */
    String result = "";

    public DQJFragment() {
    }

    public DQJFragment(String result) {
        this.result = result;
    }

    /** The system rebuilds this page with the no-argument constructor; result comes back here. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            result = savedInstanceState.getString("result");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("result", result);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        dqjItemAdapter = new DQJItemAdapter(getContext());
        // The list displays this wrapper, so after data changes in dqjItemAdapter the wrapper
        // needs notifyDataSetChanged.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(dqjItemAdapter);
        list.setAdapter(mLRecyclerViewAdapter);

        DividerDecoration divider = new DividerDecoration.Builder(getContext())
                .setHeight(R.dimen.dimen_0)
                .setPadding(R.dimen.dimen_0)
                .setColorResource(R.color.white)
                .build();
        list.addItemDecoration(divider);
        list.setRefreshProgressStyle(23);
        list.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        list.setLoadingMoreProgressStyle(22);
        //开启上拉加载
        list.setLoadMoreEnabled(true);
        //开启下拉刷新
        list.setPullRefreshEnabled(true);
        //设置布局管理器
        list.setLayoutManager(new LinearLayoutManager(getContext()));

        //设置上拉加载更多/正在加载更多的的提示文案
        list.setFooterViewHint("拼命加载中", "我是有底线的", "网络不给力啊，点击再试一次吧");

        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting page to 1 first makes getmypackagesucc replace the rows.
                page = 1;
                mPresenter.getmypackagelst(page, "1", result);
            }
        });
        list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is incremented before the call so the response is appended.
                page++;
                mPresenter.getmypackagelst(page, "1", result);
            }
        });
        dqjItemAdapter.setIteClick(new DQJItemAdapter.ItemClick() {
            @Override
            public void detail(int position) {
                // position indexes dqjItemAdapter's data list directly, and the row's id goes into
                // bundle under "id" for the opened screen.
                bundle.putString("id", dqjItemAdapter.getDataList().get(position).getId());
                jumpToActivityForBundle(DQJDetailActivity.class, bundle);
            }

            @Override
            public void takeout(int position) {
                bundle.putString("id", dqjItemAdapter.getDataList().get(position).getId());
                jumpToActivityForBundle(TakeOutNoticeActivity.class, bundle);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from the first page and discards pages loaded earlier.
        page = 1;
        mPresenter.getmypackagelst(page, "1", result);
    }

    @Override
    protected MyPackagePresenter createPresenter() {
        // The host must be a MyPackageActivity, or this cast throws ClassCastException.
        return new MyPackagePresenter((MyPackageActivity) getContext());
    }

    @Override
    public void getmypackagesucc(MyPackageBean myPackageBean) {
        if (page == 1) {
            dqjItemAdapter.setDataList(myPackageBean.getData());
        } else {
            dqjItemAdapter.addAll(myPackageBean.getData());
        }
        // Passes the row count so the list can end its refresh or load-more state.
        list.refreshComplete(myPackageBean.getData().size());
        mLRecyclerViewAdapter.notifyDataSetChanged();
        // A page under 20 rows marks the end; for example, 12 rows on page 1 stop load-more at
        // once.
        if (myPackageBean.getData().size() < 20) {
            list.setNoMore(true);
        }
    }
}
