/*
 * Shows the all-positions screen: a title bar with a back button above two RecyclerViews. Setup is
 * split between init and initView. init schedules status-bar styling. initView moves the top
 * spacer view down by the status-bar height and sets the title text. The layout comes from
 * provideContentViewId, and the generated binder fills in the annotated view fields.
 */
package com.midevia.activity;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.midevia.R;
import com.midevia.activity.adapter.MenuAdapter;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AllPositionLstActivity extends BaseActivity {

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
    @Bind(R.id.position_menu)
    RecyclerView positionMenu;
    @Bind(R.id.position_tabs)
    RecyclerView positionTabs;


    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // The styling runs on a Handler tied to the calling thread's looper, 10 ms after init
        // instead of immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(AllPositionLstActivity.this, false, false);
            }
        }, 10);
    }

    int oldposition=0;
    @Override
    public void initView() {
        super.initView();
        // Pushes the spacer view down by the stored status-bar height, so a height of 72 becomes a
        // top margin of 72. The cast requires the spacer's layout params to be AutoLinearLayout
        // ones.
        int statusbarheight = UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("全部职位");

        MenuAdapter adapter=new MenuAdapter();
        List<String> list=new ArrayList<>();

    }

    @OnClick({R.id.titlebar_back})
    public void click(View view) {
        // Only the back button is routed here, and it simply closes the activity.
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_allpositionlst;
    }
}
