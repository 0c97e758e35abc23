/*
 * Shows the "my package" screen: a title bar with a back button above a ViewPager of order pages
 * from MyPackageOrderAdapter, labelled by a SlidingTabLayout. init schedules the status bar
 * styling; initView reads the "result" intent extra, pushes the title bar below the status bar and
 * links adapter, pager and tabs, passing the extra to the adapter. No presenter is used, and the
 * back button finishes the activity.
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
import com.midevia.activity.adapter.MyPackageOrderAdapter;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.util.Constant;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class MyPackageActivity extends BaseActivity {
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
    @Bind(R.id.order_vp)
    ViewPager orderVp;
    MyPackageOrderAdapter orderAdapter;
    /**
     * The empty default is overwritten in initView by the "result" extra, which is null when the
     * launching intent carries none.
     */
    String result="";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mypackage;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is supplied for this screen.
        return null;
    }

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The Runnable runs as a later message on the thread that called init, at least 10 ms
        // afterwards, rather than inside init itself.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(MyPackageActivity.this,false,false);
            }
        },10);
    }

    @Override
    public void initView() {
        super.initView();
        // Read before the adapter is built, since the adapter takes this value in its constructor.
        result=getIntent().getStringExtra("result");
        int statusbarheight = UIUtils.statusbarheight;
        // Requires the spacer's parent to be an AutoLinearLayout; a 24 px status bar gives a 24 px
        // top margin, moving the title bar down by that amount.
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin=statusbarheight;
        view.setLayoutParams(layoutParams);

        titlebarTitle.setText("我的包裹");
        // The result value goes to the adapter unchanged, null included.
        orderAdapter = new MyPackageOrderAdapter(getSupportFragmentManager(),result);
        orderVp.setAdapter(orderAdapter);
        tablayout.setViewPager(orderVp, Constant.sPackage);//绑定vp，参数必须一致

        // With the limit set to the tab count, e.g. 4 tabs and a limit of 4, all pages stay loaded
        // whichever one is shown.
        orderVp.setOffscreenPageLimit(Constant.sPackage.length);

        orderVp.setCurrentItem(0);//默认显示第一个标签页
    }
    @OnClick({R.id.titlebar_back})
    public void click(View view) {
        // Only titlebar_back is bound to this method; other ids do nothing.
        switch(view.getId()){
            case R.id.titlebar_back:
                finish();
                break;
        }
    }
}
