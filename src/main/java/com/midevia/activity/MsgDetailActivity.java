/*
 * Shows a paged list of notification messages of one kind, chosen by the "type" intent extra,
 * where "0", "1" and "2" each get their own title. initView sizes the top spacer to the status bar
 * height, configures the pull-to-refresh and load-more list, and requests page 1 through the
 * presenter. Refresh resets the page to 1 and load-more increments it. The presenter hands results
 * back to getmsgdetaillstsucc, which reads the same shared page field to decide whether to replace
 * or append. A page of fewer than 20 items, or one with no data, turns off further loading.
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
import com.midevia.activity.adapter.MsgDetailAdapter;
import com.midevia.activity.presenter.MsgDetailPresenter;
import com.midevia.activity.view.MsgDetailView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.MsgDetaillstBean;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

//通知-消息详情
public class MsgDetailActivity extends BaseActivity<MsgDetailView, MsgDetailPresenter> implements MsgDetailView{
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
    @Bind(R.id.list)
    LRecyclerView list;
    MsgDetailAdapter msgDetailAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;
    String type="";
    /**
     * One-based page number shared by both list listeners and the success callback; its value when
     * the reply arrives decides replace versus append.
     */
    int page=1;
    @Override
    public void init() {
        super.init();
        setstatbar();
    }
    private void setstatbar(){
        // The status-bar styling is posted to this thread's looper with a 10 ms delay, so it runs
        // after init and the rest of the current setup finish.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                StatusBarUtils.setStatusBar(MsgDetailActivity.this, false, false);
            }
        }, 10);
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_msgdetail;
    }

    @Override
    public void initView() {
        super.initView();
        // The spacer takes the status bar's height, which pushes the title bar below the status
        // bar.
        int h=UIUtils.statusbarheight;
        ViewGroup.LayoutParams linearParams =view.getLayoutParams();
        linearParams.height=h;
        view.setLayoutParams(linearParams);
        type=getIntent().getStringExtra("type");
        // Any type other than "0", "1" or "2" leaves the layout's default title in place.
        if (type.equals("0")){
            titlebarTitle.setText("存件消息");
        }else if (type.equals("1")){
            titlebarTitle.setText("取件消息");
        }else if (type.equals("2")){
            titlebarTitle.setText("退件消息");
        }

        msgDetailAdapter=new MsgDetailAdapter(this);
        // The list is given the LRecyclerViewAdapter wrapper rather than msgDetailAdapter, so
        // change notifications later go to the wrapper.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(msgDetailAdapter);
        list.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dimen_5)
                .setPadding( R.dimen.dimen_0)
                .setColorResource(R.color.bg)
                .build();
        list.addItemDecoration(divider);
        list.setRefreshProgressStyle(23);
        list.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        list.setLoadingMoreProgressStyle(22);
        list.setLoadMoreEnabled(true);
        list.setPullRefreshEnabled(true);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setFooterViewHint("拼命加载中","我是有底线的","网络不给力啊，点击再试一次吧");
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the callback replace the list contents instead of appending
                // to them.
                page=1;
                mPresenter.getmsgdetaillst(page,type);
            }
        });
        list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is incremented before the request, so the reply sees page > 1 and
                // appends. For example, after the first load two load-mores request pages 2 and 3.
                page++;
                mPresenter.getmsgdetaillst(page,type);
            }
        });

        // Initial load of page 1, using the type read above.
        mPresenter.getmsgdetaillst(page,type);
    }

    @OnClick({R.id.titlebar_back})
    public void click(View view){
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
        }
    }

    @Override
    protected MsgDetailPresenter createPresenter() {
        return new MsgDetailPresenter(this);
    }

    @Override
    public void getmsgdetaillstsucc(MsgDetaillstBean bean) {
        // With no data, the loading indicator is ended with a count of 0 and further loading is
        // disabled.
        if (bean.getData()!=null){
            if (page==1){
                msgDetailAdapter.setDataList(bean.getData());
            }else {
                msgDetailAdapter.addAll(bean.getData());
            }
            // Passing the item count lets the list end its refresh or load-more indicator.
            list.refreshComplete(bean.getData().size());
            mLRecyclerViewAdapter.notifyDataSetChanged();
            // A short page is taken as the last one. For example, 20 items keep load-more on,
            // while 7 items set no more.
            if (bean.getData().size()<20){
                list.setNoMore(true);
            }
        }else {
            list.refreshComplete(0);
            mLRecyclerViewAdapter.notifyDataSetChanged();
            list.setNoMore(true);
        }
    }

}
