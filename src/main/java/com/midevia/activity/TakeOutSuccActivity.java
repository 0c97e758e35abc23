/*
 * Confirms that a box has been opened, showing the box number passed in the "boxnum" extra and a
 * phone number stored in Constant. The buttons either close this screen or return to MainActivity.
 * It has no presenter and makes no requests.
 */
package com.midevia.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.midevia.MainActivity;
import com.midevia.R;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.util.Constant;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class TakeOutSuccActivity extends BaseActivity {

    @Bind(R.id.view)
    View view;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.notice_title)
    TextView noticeTitle;
    @Bind(R.id.notice_finish)
    Button noticeFinish;
    @Bind(R.id.notice_backtomain)
    Button noticeBacktomain;
    @Bind(R.id.notice)
    TextView notice;

    String boxnum = "";

    @Override
    public void initView() {
        super.initView();
        // The status bar height becomes the placeholder view's top margin, which keeps the title
        // bar clear of the status bar.
        int statusbarH =  UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams mLayoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        mLayoutParams.topMargin = statusbarH;
        view.setLayoutParams(mLayoutParams);
        titlebarTitle.setText("扫码取件");
        notice.setText("如有疑问，请致电客服："+Constant.getData("kfphone"));
        // A missing extra leaves boxnum null, and the string joining below then shows the text
        // "null".
        boxnum = getIntent().getStringExtra("boxnum");
        noticeTitle.setText("格口号：" + boxnum+"(已开)");
    }

    @OnClick({R.id.titlebar_back, R.id.notice_finish, R.id.notice_backtomain})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            // The finish button behaves exactly like the title bar back button and only closes
            // this screen.
            case R.id.notice_finish:
                finish();
                break;
            case R.id.notice_backtomain:
                // Unlike the other two buttons, this one goes to MainActivity through
                // BaseActivity's clear-top jump.
                jumpToActivityAndClearTop(MainActivity.class);
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_takeoutsucc;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is needed, so null is returned.
        return null;
    }
}
