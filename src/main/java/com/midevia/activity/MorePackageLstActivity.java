/*
 * Shows a paged, pull-to-refresh list filled from NearByBoxBean results that a presenter fetches.
 * initView sets up the title bar and the LRecyclerView, then requests page 1. Pull-to-refresh sets
 * page back to 1 and load-more increments it before each request. getnearbydatasucc reads the same
 * page field to decide whether the result replaces or extends the adapter's data. It turns off
 * further loading once a page comes back short.
 */
package com.midevia.activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.midevia.R;
import com.midevia.activity.adapter.MorePakcageAdapter;
import com.midevia.activity.presenter.MorePackagelstPresenter;
import com.midevia.activity.view.MorePackageLstView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.NearByBoxBean;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class MorePackageLstActivity extends BaseActivity<MorePackageLstView, MorePackagelstPresenter> implements MorePackageLstView {


    @Bind(R.id.view)
    View view;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.titlebar_rightimg)
    ImageView titlebarRightimg;
    @Bind(R.id.titlebar_re)
    AutoLinearLayout titlebarRe;
    @Bind(R.id.list)
    LRecyclerView list;


    /**
     * This is the page last requested, starting at 1. The listeners that issue requests share it
     * with the success callback that interprets their results.
     */
    int page = 1;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_morepackagelst;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * The status-bar setup is posted 10 ms later on a Handler bound to the calling thread's
     * looper, rather than run inside init.
     */
    private void setstatbar() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(MorePackageLstActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        // Sets the height of the top view to the status bar height stored in UIUtils.
        int statusheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams para = view.getLayoutParams();
        para.height = statusheight;
        view.setLayoutParams(para);
        titlebarTitle.setText("快递柜");
        titlebarRightimg.setVisibility(View.VISIBLE);

        morePakcageAdapter = new MorePakcageAdapter(this);
        // The list is given the LRecyclerViewAdapter wrapper around the data adapter. For that
        // reason the success callback notifies the wrapper after changing the data adapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(morePakcageAdapter);
        list.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dimen_10)
                .setPadding(R.dimen.dimen_10)
                .setColorResource(R.color.white)
                .build();
        list.addItemDecoration(divider);
        list.setRefreshProgressStyle(23);
        list.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        list.setLoadingMoreProgressStyle(22);
        list.setLoadMoreEnabled(true);
        list.setPullRefreshEnabled(true);

        list.setLayoutManager(new LinearLayoutManager(MorePackageLstActivity.this));
        // These are the footer texts for the loading, no-more-data and network-error states, in
        // the order the library's method takes them.
        list.setFooterViewHint("拼命加载中", "我是有底线的", "网络不给力啊，点击再试一次吧");
        list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is advanced before the request, so the success callback sees the
                // number of the page that was asked for and appends the result.
                page += 1;
                mPresenter.getnearbydadta(page);
            }
        });
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 before requesting makes the next success callback replace the
                // adapter's data instead of appending to it.
                page = 1;
                mPresenter.getnearbydadta(page);
            }
        });
        mPresenter.getnearbydadta(page);

    }

    /**
     * One handler serves both title-bar images, told apart by view id. The back image closes the
     * activity and the right image opens MsgActivity.
     */
    @OnClick({R.id.titlebar_back, R.id.titlebar_rightimg})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.titlebar_rightimg:
                jumpToActivity(MsgActivity.class);
                break;
        }
    }

    @Override
    protected MorePackagelstPresenter createPresenter() {
        return new MorePackagelstPresenter(this);
    }

    MorePakcageAdapter morePakcageAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;

    @Override
    public void getnearbydatasucc(NearByBoxBean bean) {
        if (page == 1) {
            morePakcageAdapter.setDataList(bean.getData());
        } else {
            morePakcageAdapter.addAll(bean.getData());
        }
        list.refreshComplete(bean.getData().size());
        mLRecyclerViewAdapter.notifyDataSetChanged();
        if (bean.getData().size() < 20) {
            list.setNoMore(true);
        }

    }
}
