package com.midevia.activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.midevia.R;
import com.midevia.activity.adapter.PositionLstAdapter;
import com.midevia.activity.bean.KindTypeBean;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

/**
 * Job list of one position, opened from AllPositionActivity. Like that screen it has no presenter
 * and shows local placeholder rows, here job rows of PositionLstAdapter.
 */
public class PositionLstActivity extends BaseActivity {

    View view;
    TextView titlebarTitle;
    RecyclerView positionLst;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // Dark status bar text, applied 10 ms after init as on the other list screens.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(PositionLstActivity.this, false, false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        view = findViewById(R.id.view);
        titlebarTitle = (TextView) findViewById(R.id.titlebar_title);
        positionLst = (RecyclerView) findViewById(R.id.position_lst);
        // Moves the title bar below the status bar; the spacer's parent is an AutoLinearLayout.
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = UIUtils.statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("职位列表");
        findViewById(R.id.titlebar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // placeholder items: ten job rows
        ArrayList<KindTypeBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new KindTypeBean(KindTypeBean.Work));
        }
        positionLst.setLayoutManager(new LinearLayoutManager(this));
        positionLst.setAdapter(new PositionLstAdapter(list));
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; nothing here calls one.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_positionlst;
    }
}
