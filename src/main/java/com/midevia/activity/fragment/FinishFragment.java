/*
 * Shows a paged list of packages with pull-to-refresh and load-more, fetched through
 * MyPackagePresenter for the type held in result, with a fixed second argument of "3". The page
 * field links requests to responses: refresh and onResume reset it to 1, load-more raises it, and
 * getmypackagesucc reads it to decide whether to replace or append. A page of fewer than 20 items
 * turns load-more off. Tapping an item opens FinishDetailActivity with that item's id.
 */
package com.midevia.activity.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.midevia.R;
import com.midevia.activity.FinishDetailActivity;
import com.midevia.activity.MyPackageActivity;
import com.midevia.activity.adapter.DQJItemAdapter;
import com.midevia.activity.presenter.MyPackagePresenter;
import com.midevia.activity.view.MyPackageView;
import com.midevia.base.BaseFragment;
import com.midevia.bean.MyPackageBean;

/**
 * The lint check for fragment constructors with arguments is turned off because the app passes this
 * fragment its type as a constructor argument; the system uses the no-argument one.
 */
@SuppressLint("ValidFragment")
public class FinishFragment extends BaseFragment<MyPackageView,MyPackagePresenter> implements MyPackageView {
    @Bind(R.id.list)
    LRecyclerView list;
    DQJItemAdapter dqjItemAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Read by getmypackagesucc when a response arrives, so it must be set before each request is
     * sent.
     */
    int page=1;
    /**
     * Stays empty until a constructor, FragmentFactory or saved state sets it, and is sent as the
     * last argument of every request.
     */
    String result="";

    public FinishFragment() {
    }

    public FinishFragment(String type) {
        result=type;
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
        // Saved under the same key that onCreate reads, so a rebuilt fragment keeps its type.
        outState.putString("result", result);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        dqjItemAdapter=new DQJItemAdapter(getContext());
        // The list is given the wrapping adapter, while the data lives in dqjItemAdapter, so item
        // clicks are registered on the wrapper.
        mLRecyclerViewAdapter=new LRecyclerViewAdapter(dqjItemAdapter);
        list.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(getContext())
                .setHeight(R.dimen.dimen_0)
                .setPadding(R.dimen.dimen_0)
                .setColorResource(R.color.white)
                .build();
        list.addItemDecoration(divider);
        list.setRefreshProgressStyle(23);//设置下拉刷新Progress的样式
        list.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        list.setLoadingMoreProgressStyle(22);
        list.setLoadMoreEnabled(true);//是否允许加载更多
        list.setPullRefreshEnabled(true);//是否允许下拉刷新
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setFooterViewHint("拼命加载中","我是有底线的","网络不给力啊，点击再试一次吧");
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response replace the list instead of adding to it.
                page=1;
                mPresenter.getmypackagelst(page,"3",result);
            }
        });
        list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request is sent. For example, after page 1 a load-more asks
                // for page 2, and that response is appended.
                page++;
                mPresenter.getmypackagelst(page,"3",result);
            }
        });
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes dqjItemAdapter's data list directly. The inherited bundle is
                // reused, so "id" is overwritten on each tap.
                bundle.putString("id",dqjItemAdapter.getDataList().get(position).getId());
                jumpToActivityForBundle(FinishDetailActivity.class,bundle);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page each time the fragment resumes, including on return from the
        // detail screen.
        page=1;
        mPresenter.getmypackagelst(page,"3",result);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_mypackage;
    }

    @Override
    protected MyPackagePresenter createPresenter() {
        // The host context is cast to MyPackageActivity, so this fragment only works inside that
        // activity; any other host throws ClassCastException.
        return new MyPackagePresenter((MyPackageActivity) getContext());
    }

    @Override
    public void getmypackagesucc(MyPackageBean bean) {
        // Page 1 replaces the data list, and any later page appends to it.
        if(page==1)
            dqjItemAdapter.setDataList(bean.getData());
        else
            dqjItemAdapter.addAll(bean.getData());
        // Passing the item count ends the refresh or load-more indicator.
        list.refreshComplete(bean.getData().size());
        mLRecyclerViewAdapter.notifyDataSetChanged();
        // For example, a page 2 holding 7 items switches load-more off. A full page of 20 leaves
        // it on.
        if(bean.getData().size()<20)
            list.setNoMore(true);
    }
}
