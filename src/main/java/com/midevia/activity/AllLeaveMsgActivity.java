/*
 * Lists the reviews for one item, identified by the "id" extra of the launching Intent, page by
 * page through AllLeaveMsgPresenter, and lets the user reply to or like a review. The adapter's
 * Answer callback stores the chosen comment id and opens LeaveMsgPopup. Confirming the popup sends
 * the reply with that stored id, and liking calls the presenter directly. Pull-to-refresh resets
 * page to 1 and load-more increments it, and both request that page. The presenter's results come
 * back through getmsgsucc, leavemsgsucc and zansucc; getmsgsucc uses page to choose between
 * replacing and appending rows.
 */
package com.midevia.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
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
import com.midevia.activity.adapter.AllLeaveMsgAdapter;
import com.midevia.activity.presenter.AllLeaveMsgPresenter;
import com.midevia.activity.view.AllLeaveMsgView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.AllLeaveMsgBean;
import com.midevia.bean.LeaveMsgBean;
import com.midevia.bean.ZanBean;
import com.midevia.pop.LeaveMsgPopup;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class AllLeaveMsgActivity extends BaseActivity<AllLeaveMsgView, AllLeaveMsgPresenter> implements AllLeaveMsgView {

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
    @Bind(R.id.titlebar_right_tv)
    TextView titlebarRightTv;
    @Bind(R.id.titlebar_re)
    AutoLinearLayout titlebarRe;
    @Bind(R.id.all_all)
    TextView all_all;
    @Bind(R.id.list)
    LRecyclerView list;

    AllLeaveMsgAdapter allLeaveMsgAdapter;
    LRecyclerViewAdapter mLRecyclerViewAdapter;

    LeaveMsgPopup leaveMsgPopup;
    /**
     * Set when a row's reply action fires, then read later when the popup is confirmed, so a reply
     * always targets the last row tapped.
     */
    String comment_id = "";
    String zancomment_id = "";
    String id = "";
    /**
     * 1-based page number shared by the refresh and load-more listeners and getmsgsucc; getmsgsucc
     * replaces rows only when it is 1.
     */
    int page = 1;

    @Override
    protected AllLeaveMsgPresenter createPresenter() {
        return new AllLeaveMsgPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_allleavesg;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(AllLeaveMsgActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        leaveMsgPopup = new LeaveMsgPopup(this);
        // The callback reads id and comment_id at confirm time, so the values assigned later in
        // initView and in answer() are the ones sent.
        leaveMsgPopup.setPj(new LeaveMsgPopup.Pj() {
            @Override
            public void confimmpj(String msg) {
                mPresenter.leavemsg(id,comment_id,msg,"1");
            }
        });
        int statusbarheight = UIUtils.statusbarheight;
        // The cast requires the spacer's parent to be an AutoLinearLayout; any other parent type
        // throws ClassCastException here.
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("全部评价");
Intent intent=getIntent();
        // getStringExtra returns null when the extra is absent, and that null is passed unchanged
        // into every presenter call.
        id=intent.getStringExtra("id");
        allLeaveMsgAdapter = new AllLeaveMsgAdapter(this);
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(allLeaveMsgAdapter);
        allLeaveMsgAdapter.setAnswer(new AllLeaveMsgAdapter.Answer() {
            @Override
            public void answer(String commentid) {
            // The id is stored before the popup opens, because the popup's confirm callback has no
            // other way to learn which comment is answered.
            comment_id=commentid;

                leaveMsgPopup.showPopupWindow();
            }

            @Override
            public void setzan(String zanid) {
                zancomment_id=zanid;

                // Liking does not reload the list; only the toast in zansucc reports the result.
                mPresenter.setzan(id,zancomment_id,"1");

            }
        });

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
        list.setLoadMoreEnabled(true);
        list.setPullRefreshEnabled(true);
        list.setLayoutManager(new LinearLayoutManager(this));

        list.setFooterViewHint("拼命加载中", "我是有底线的", "网络不给力啊，点击再试一次吧");
        list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, so getmsgsucc replaces the rows instead of appending
                // to them.
                page = 1;
                mPresenter.getallleavemsg(page,id);

            }
        });
        list.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The request uses the incremented value; for example, after page 2 the next
                // load-more asks for 3, and getmsgsucc appends its rows.
                page++;
                mPresenter.getallleavemsg(page,id);
            }
        });
        // The first load runs with page still at 1.
        mPresenter.getallleavemsg(page,id);
    }

    @OnClick(R.id.titlebar_back)
    public void click(View view) {
        if (view.getId()==R.id.titlebar_back)
        {
            finish();
        }
    }

    @Override
    public void getmsgsucc(AllLeaveMsgBean bean) {
// The heading uses the total count from the response, not the number of rows loaded so far.
all_all.setText("用户评价("+bean.getData().getCount()+")");
// For example, page 1 replaces the adapter's list, and page 3 appends its rows after pages 1 and
// 2.
if (page==1)
{
    allLeaveMsgAdapter.setDataList(bean.getData().getList());

}
else
{
    allLeaveMsgAdapter.addAll(bean.getData().getList());

}
        // Passing the row count lets LRecyclerView end whichever refresh or load-more indicator is
        // showing.
        list.refreshComplete(bean.getData().getList().size());
        mLRecyclerViewAdapter.notifyDataSetChanged();
        // a short page means there is nothing more to load
        if(bean.getData().getList().size()<20){
            // A page of exactly 20 rows keeps load-more on; if the next page then comes back
            // empty, its size of 0 sets no-more.
            list.setNoMore(true);
        }
    }

    @Override
    public void leavemsgsucc(LeaveMsgBean bean) {
        UIUtils.showToast("已留言");
        // The input is cleared so the next reply starts with an empty popup.
        leaveMsgPopup.setempty();
        // refresh() triggers the refresh listener above, which reloads from page 1 so the new
        // reply appears.
        list.refresh();
    }

    @Override
    public void zansucc(ZanBean bean) {
        // The text shown is whatever message the server returned with the like result.
        UIUtils.showToast(bean.getMessage());
    }
}
