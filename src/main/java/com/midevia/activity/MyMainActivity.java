/*
 * Shows the tabbed "my homepage" screen: a title bar with a back button above a ViewPager whose
 * pages come from MyMainAdapter and whose tab strip is a SlidingTabLayout. provideContentViewId
 * names the layout, init schedules the status bar styling, and initView pushes the title bar below
 * the status bar and then links adapter, pager and tabs. The screen has no presenter, and the back
 * button closes it.
 */
package com.midevia.activity;

import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.midevia.R;
import com.midevia.activity.adapter.MyMainAdapter;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.util.Constant;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class MyMainActivity extends BaseActivity {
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
    @Bind(R.id.tablayout)
    SlidingTabLayout tablayout;
    @Bind(R.id.main_vp)
    ViewPager mainVp;
    /**
     * Built in initView on the support fragment manager; it supplies the pager's pages.
     */
    MyMainAdapter myMainAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mymain;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen supplies no presenter.
        return null;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // new Handler() uses the calling thread's Looper, so the status bar call runs later on
        // that same thread as a separate message, at least 10 ms after init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(MyMainActivity.this,false,false);
            }
        },10);
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        // The cast needs the spacer's parent to be an AutoLinearLayout; with a status bar height
        // of, say, 24 px, the spacer's top margin becomes 24 px and everything below it starts
        // under the status bar.
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin=statusbarheight;
        view.setLayoutParams(layoutParams);

        titlebarTitle.setText("我的主页");

        myMainAdapter = new MyMainAdapter(getSupportFragmentManager());
        mainVp.setAdapter(myMainAdapter);
        // The title array's length must equal the adapter's page count.
        tablayout.setViewPager(mainVp, Constant.sMainTab);//绑定vp，参数必须一致

        // A limit equal to the tab count, e.g. 3 tabs and a limit of 3, keeps every page within
        // range of any current page, so no page is torn down while swiping.
        mainVp.setOffscreenPageLimit(Constant.sMainTab.length);

        mainVp.setCurrentItem(0);//默认显示第一个标签页

    }

    @OnClick({R.id.titlebar_back})
    public void click(View view) {
        // Only the back button is routed here through @OnClick; any other id falls through and
        // does nothing.
        switch(view.getId()){
            case R.id.titlebar_back:
                finish();
                break;
        }
    }

}
