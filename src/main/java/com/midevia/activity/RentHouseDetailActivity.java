/*
 * Shows a detail screen: a title bar with back and two icon buttons, a banner, text fields and
 * three lists, all bound by ButterKnife from activity_renthousedetail. The class overrides
 * BaseActivity hooks. init schedules the status bar styling. initView moves the content below the
 * status bar, sets the title bar and fills two of the lists with data built in code. Clicks on the
 * five ids in the @OnClick list all arrive at click, which acts only on the back button.
 */
package com.midevia.activity;

import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.midevia.R;
import com.midevia.activity.adapter.FacilityAdapter;
import com.midevia.activity.adapter.GuessLikeItemAdapter;
import com.midevia.activity.bean.KindTypeBean;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.youth.banner.Banner;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class RentHouseDetailActivity extends BaseActivity {


    /**
     * Fields are package-private because the binder in this package assigns them directly. Each
     * one is null before the binder runs and after unbind.
     */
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
    @Bind(R.id.detail_call_tv)
    TextView detailCallTv;
    @Bind(R.id.detail_leave_sg)
    EditText detailLeaveSg;
    @Bind(R.id.linearlayout)
    AutoLinearLayout linearlayout;
    @Bind(R.id.detail_banner)
    Banner detailBanner;
    @Bind(R.id.detail_title)
    TextView detailTitle;
    @Bind(R.id.detail_salary)
    TextView detailSalary;
    @Bind(R.id.detail_watched)
    TextView detailWatched;
    @Bind(R.id.detail_report)
    ImageView detailReport;
    @Bind(R.id.detail_fx)
    TextView detailFx;
    @Bind(R.id.detail_level)
    TextView detailLevel;
    @Bind(R.id.detail_orientation)
    TextView detailOrientation;
    @Bind(R.id.detail_area)
    TextView detailArea;
    @Bind(R.id.textview6)
    TextView textview6;
    @Bind(R.id.detail_address)
    TextView detailAddress;
    @Bind(R.id.detail_content)
    TextView detailContent;
    /**
     * Set up in initView with a FacilityAdapter on a six-column grid.
     */
    @Bind(R.id.detail_ptlst)
    RecyclerView detailPtlst;
    @Bind(R.id.textview)
    TextView textview;
    @Bind(R.id.detail_releasename)
    TextView detailReleasename;
    @Bind(R.id.detail_call)
    TextView detailCall;
    @Bind(R.id.detail_allleavemsg)
    TextView detailAllleavemsg;
    @Bind(R.id.detail_watchall)
    TextView detailWatchall;
    /**
     * Given no layout manager or adapter in this class.
     */
    @Bind(R.id.detail_leavemsg_lst)
    RecyclerView detailLeavemsgLst;
    @Bind(R.id.detail_guesslike_lst)
    RecyclerView detailGuesslikeLst;

    /**
     * super.init runs before the status bar change is scheduled.
     */
    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * Posts the status bar call to the calling thread's Looper with a 10 ms delay, so it runs
     * after init has returned rather than inside it. The two false flags are passed to
     * StatusBarUtils unchanged.
     */
    private void setstatbar() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(RentHouseDetailActivity.this, false, false);
            }
        }, 10);
    }

    /**
     * Returns null, so this screen supplies no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_renthousedetail;
    }

    @Override
    public void initView() {
        super.initView();
        // Pushes view down by UIUtils.statusbarheight. The cast requires the parent of view to be
        // an AutoLinearLayout; any other parent throws ClassCastException. view must already be
        // bound, or this throws NullPointerException.
        int statusbarheight = UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        // Setting the params back is what makes the changed margin take effect in the next layout.
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("合租");
        // Both icons are made visible before their images are set.
        titlebarRightimg.setVisibility(View.VISIBLE);
        titlebarCollect.setVisibility(View.VISIBLE);
        titlebarRightimg.setImageDrawable(getResources().getDrawable(R.mipmap.icon_share2));
        titlebarCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_collect2));
        ArrayList list = new ArrayList();
        for (int i = 0; i < 12; i++) {
            list.add("i");
        }
        FacilityAdapter adapter = new FacilityAdapter();
        // With six columns, the adapter's items wrap into rows of six.
        detailPtlst.setLayoutManager(new GridLayoutManager(this, 6));
        detailPtlst.setAdapter(adapter);
        
        ArrayList<KindTypeBean> list2 = new ArrayList<>();
        // Each pass adds beans with 8, 1, 5 and 9 in that order. Four passes give 16 items, that
        // sequence repeated four times.
        for (int i = 0; i < 4; i++) {
            list2.add(new KindTypeBean(8));
            list2.add(new KindTypeBean(1));
            list2.add(new KindTypeBean(5));
            list2.add(new KindTypeBean(9));
        }
        GuessLikeItemAdapter itemAdapter = new GuessLikeItemAdapter(list2);
        // The default LinearLayoutManager stacks the items vertically.
        detailGuesslikeLst.setLayoutManager(new LinearLayoutManager(this));
        detailGuesslikeLst.setAdapter(itemAdapter);
    }


    /**
     * All five listeners from the binder land here. Only titlebar_back has a case, and it finishes
     * the activity; the other four ids fall to default and do nothing.
     */
    @OnClick({R.id.titlebar_back, R.id.titlebar_rightimg, R.id.titlebar_collect, R.id.detail_report, R.id.detail_call_tv})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            default:
                break;
        }

    }
}
