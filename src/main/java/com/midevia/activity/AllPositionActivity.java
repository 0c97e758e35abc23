/*
 * Shows a fixed list of twenty placeholder rows under a title bar, with no presenter and no
 * loading from elsewhere. Tapping any row opens PositionLstActivity regardless of which row was
 * tapped. init posts the status-bar styling after a short delay. initView offsets the spacer view
 * by the status bar height, configures the non-refreshing list, fills it and attaches the row
 * click handler. The back button finishes the activity.
 */
package com.midevia.activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.midevia.R;
import com.midevia.activity.adapter.AllPositionAdapter;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class AllPositionActivity extends BaseActivity {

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


    AllPositionAdapter allPositionAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; the rows are built locally in initView.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_allposition;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // A Handler on the calling thread runs the styling 10 ms later, after init has returned.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(AllPositionActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        // The cast requires the spacer's parent to be an AutoLinearLayout; the status-bar gap is
        // applied as a top margin rather than as height.
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("全部职位");

        allPositionAdapter = new AllPositionAdapter(this);
        // Clicks and header or footer handling go through the wrapper, while the row data lives in
        // allPositionAdapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(allPositionAdapter);
        list.setAdapter(mLRecyclerViewAdapter);
        // Padding uses dimen_1 here, where the comment screen uses dimen_0, so this divider is
        // inset at its ends.
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dimen_1)
                .setPadding(R.dimen.dimen_1)
                .setColorResource(R.color.bg)
                .build();
        list.addItemDecoration(divider);
        list.setRefreshProgressStyle(23);
        list.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        list.setLoadingMoreProgressStyle(22);
        // Load more and pull refresh are off because the rows are a fixed local list.
        list.setLoadMoreEnabled(false);
        list.setPullRefreshEnabled(false);
        list.setLayoutManager(new LinearLayoutManager(this));

        list.setFooterViewHint("拼命加载中", "我是有底线的", "网络不给力啊，点击再试一次吧");
        // placeholder items
        ArrayList<String> arrayList = new ArrayList<>();
        // Twenty copies of the same string give a fixed list of 20 rows.
        for (int i = 0; i < 20; i++) {String s="i";
            arrayList.add(s);
        }
        allPositionAdapter.setDataList(arrayList);
        // The listener is set on the wrapper adapter, which reports the tapped row's position; the
        // handler ignores that position.
        mLRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every row opens the same screen, and no extras are passed.
                jumpToActivity(PositionLstActivity.class);
            }
        });

    }

    /**
     * The array form allows more ids, but click only acts on the back button.
     */
    @OnClick({R.id.titlebar_back})
    public void click(View view) {
        if (view.getId()==R.id.titlebar_back)
        {
            finish();
        }
    }
}
