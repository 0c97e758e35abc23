/*
 * Shows a pull-to-refresh, load-more list of package items fetched page by page through
 * MyPackagePresenter, passing the string given to the constructor with every request. Refresh,
 * load-more and onResume set the shared page counter and then ask the presenter for that page.
 * getmypackagesucc reads the same counter to decide whether a reply replaces the list or is
 * appended to it. A tap on an item opens a detail or a take-out screen with that item's id, and
 * the string survives recreation through the saved instance state.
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
import com.midevia.activity.JCDetalActivity;
import com.midevia.activity.MyPackageActivity;
import com.midevia.activity.TakeOutNoticeActivity;
import com.midevia.activity.adapter.DQJItemAdapter;
import com.midevia.activity.presenter.MyPackagePresenter;
import com.midevia.activity.view.MyPackageView;
import com.midevia.base.BaseFragment;
import com.midevia.bean.MyPackageBean;

/**
 * Lint is suppressed because the app's constructor takes the query string; the no-argument one is
 * for the system when it recreates the page.
 */
@SuppressLint("ValidFragment")
public class JQFragment extends BaseFragment<MyPackageView, MyPackagePresenter> implements MyPackageView {


    @Bind(R.id.list)
    LRecyclerView list;

    /**
     * Sent unchanged as the third argument of every list request; it stays empty when the
     * no-argument constructor is used and nothing was saved.
     */
    String result = "";

    public JQFragment() {
    }

    public JQFragment(String result) {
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

    LRecyclerViewAdapter mLRecyclerViewAdapter;
    DQJItemAdapter dqjItemAdapter;

    /**
     * Page to request next and to interpret the next reply with: 1 means start over, and any
     * higher value means append.
     */
    int page = 1;

    @Override
    public void initView(View view) {
        super.initView(view);

        dqjItemAdapter = new DQJItemAdapter(getContext());
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(dqjItemAdapter);

        list.setAdapter(mLRecyclerViewAdapter);

        DividerDecoration divider = new DividerDecoration.Builder(getContext())
                .setHeight(R.dimen.dimen_0)
                .setPadding(R.dimen.dimen_0)

                .setColorResource(R.color.white)
                .build();

        list.addItemDecoration(divider);
        list.setRefreshProgressStyle(23);//设置下拉刷新Progress的样式
        list.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);//设置下拉刷新箭头
        list.setLoadingMoreProgressStyle(22);//设置加载更多Progress的样式
        list.setLoadMoreEnabled(true);//设置是否启用加载更多功能
        list.setPullRefreshEnabled(true);//设置是否启用下拉刷新功能

        list.setLayoutManager(new LinearLayoutManager(getContext()));

        list.setFooterViewHint("拼命加载中", "我是有底线的", "网络不给力啊，点击再试一次吧");

        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes getmypackagesucc replace the list instead of appending to
                // it.
                page = 1;
                mPresenter.getmypackagelst(page, "2", result);
            }
        });

        list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request, so the reply for page 2 arrives while page == 2
                // and is appended.
                page++;
                mPresenter.getmypackagelst(page, "2", result);
            }
        });

        dqjItemAdapter.setIteClick(new DQJItemAdapter.ItemClick() {
            @Override
            public void detail(int i) {
                // Position i indexes the adapter's current data list, so the id comes from the
                // same list the row was drawn from.
                bundle.putString("id", dqjItemAdapter.getDataList().get(i).getId());

                jumpToActivityForBundle(JCDetalActivity.class, bundle);

            }


            @Override
            public void takeout(int i) {
                bundle.putString("id", dqjItemAdapter.getDataList().get(i).getId());

                jumpToActivityForBundle(TakeOutNoticeActivity.class, bundle);


            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume refreshes the list when the user comes back from
        // the detail or take-out screen.
        page=1;
        mPresenter.getmypackagelst(page, "2", result);
    }

    @Override
    protected MyPackagePresenter createPresenter() {
        // The host activity must be a MyPackageActivity; any other host makes this cast throw
        // ClassCastException.
        return new MyPackagePresenter(
                (MyPackageActivity) getContext());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_mypackage;
    }

    @Override
    public void getmypackagesucc(MyPackageBean bean) {
        // page == 1 means a fresh load from refresh or resume, so the data is replaced; any other
        // value is a load-more reply and is appended.
        if (page == 1) {
            dqjItemAdapter.setDataList(bean.getData());
        } else {
            dqjItemAdapter.addAll(bean.getData());
        }
        list.refreshComplete(bean.getData().size());
        mLRecyclerViewAdapter.notifyDataSetChanged();

        // A page counts as the last once it holds fewer than 20 items: a reply of 20 items leaves
        // load-more on, while 7 items turn it off.
        if (bean.getData().size() < 20) {
            list.setNoMore(true);
        }

    }
}
