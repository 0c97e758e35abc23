/*
 * Shows a comment list under a title bar with a back button. The list is filled with twenty
 * identical placeholder strings rather than fetched data, and the screen uses no presenter. init
 * defers status-bar styling by a short delay. initView sizes the top spacer view to the status bar
 * height, configures the list and its wrapper adapter, and then loads the rows. Tapping back
 * finishes the activity.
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
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.midevia.R;
import com.midevia.activity.adapter.AllCommentAdapter;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class AllCommentActivity extends BaseActivity {

    @Bind(R.id.view)
    View view;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.titlebar_rightimg)
    ImageView titlebarRightimg;
    @Bind(R.id.titlebar_collect)
    ImageView titlebarCollect;
    @Bind(R.id.titlebar_re)
    AutoLinearLayout titlebarRe;
    @Bind(R.id.allcomment_count)
    TextView allcomment_count;
    @Bind(R.id.list)
    LRecyclerView list;

    AllCommentAdapter allCommentAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, and nothing on this screen calls one.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_allcomment;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * The styling is posted to a Handler on the calling thread with a 10 ms delay, so it runs
     * after init has returned instead of inline.
     */
    private void setstatbar() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(AllCommentActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        // The spacer's height is set to the stored status-bar height, which pushes the title bar
        // below the status bar; this screen changes the height, not a margin.
        int statusbarheight = UIUtils.statusbarheight;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("全部评论");

        allCommentAdapter = new AllCommentAdapter(this);
        // The wrapper lets LRecyclerView add its refresh header and load-more footer around the
        // rows, while data changes still go through allCommentAdapter.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(allCommentAdapter);
        list.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dimen_1)
                .setPadding(R.dimen.dimen_0)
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

        // The three footer texts are the library's hints for the loading, no-more and
        // network-error states.
        list.setFooterViewHint("拼命加载中", "我是有底线的", "网络不给力啊，点击再试一次吧");
        // placeholder items
        ArrayList<String> arrayList = new ArrayList<>();
        // All 20 entries are the same string, so the adapter shows exactly 20 rows whatever their
        // content.
        for (int i = 0; i < 20; i++) {
            String s="i";
            arrayList.add(s);
        }
        // setDataList replaces any existing rows instead of appending to them.
        allCommentAdapter.setDataList(arrayList);


    }

    /**
     * Only the back button is bound, so the id check always passes; any other id added to the
     * annotation would do nothing without its own branch.
     */
    @OnClick(R.id.titlebar_back)
    public void click(View view) {
        if (view.getId()==R.id.titlebar_back)
        {
            finish();
        }
    }
}
