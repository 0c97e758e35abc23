/*
 * Shows a fixed detail screen titled "我的退回". init posts the status bar styling to run 10 ms later,
 * and initView offsets the top view by the status bar height and sets the title. The code here
 * writes no values into the detail views and uses no presenter. click closes the screen on back
 * and does nothing for the call view.
 */
package com.midevia.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.midevia.R;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class FinishFeedBackDetailActivity extends BaseActivity {


    @Bind(R.id.view)
    View view;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.textview)
    TextView textview;
    @Bind(R.id.titlebar_rightimg)
    ImageView titlebarRightimg;
    @Bind(R.id.titlebar_re)
    AutoLinearLayout titlebarRe;
    @Bind(R.id.detail_num)
    TextView detailNum;
    @Bind(R.id.detail_sendperson)
    TextView detailSendperson;
    @Bind(R.id.detail_sendphone)
    TextView detailSendphone;
    @Bind(R.id.detail_call)
    TextView detailCall;
    @Bind(R.id.detail_receiveperson)
    TextView detailReceiveperson;
    @Bind(R.id.detail_receivephone)
    TextView detailReceivephone;
    @Bind(R.id.detail_setplace)
    TextView detailSetplace;
    @Bind(R.id.detail_senddate)
    TextView detailSenddate;
    @Bind(R.id.detail_recedate)
    TextView detailRecedate;
    @Bind(R.id.detail_feedbackdate)
    TextView detailFeedbackdate;
    @Bind(R.id.detail_getdate)
    TextView detailGetdate;
    @Bind(R.id.detail_state)
    TextView detailState;
    @Bind(R.id.detail_qjcode)
    TextView detailQjcode;


    @Override
    public void init(){
        super.init();
        setstatbar();
    }

    /**
     * Defers the status bar call by 10 ms through a Handler on the current thread, instead of
     * running it during init.
     */
    private void setstatbar() {
        new Handler().postDelayed(new Runnable(){
            public void run() {
                StatusBarUtils.setStatusBar(FinishFeedBackDetailActivity.this,false,false);
            }
        }, 10);
    }

    /**
     * The top margin becomes the status bar height so the title bar clears the status bar; the
     * cast needs view's parent to be an AutoLinearLayout, and a height of 0 gives no gap.
     */
    @Override
    public void initView() {
        super.initView();
//        init statusbar
        int h= UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams l= (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        l.topMargin=h;
        view.setLayoutParams(l);
        titlebarTitle.setText("我的退回");


    }

    @OnClick({R.id.titlebar_back,R.id.detail_call})
    public void click(View v){
        switch (v.getId()){
            case R.id.titlebar_back:    finish();   break;
            // The call view is wired to click, but this case only breaks, so tapping it has no
            // effect.
            case R.id.detail_call:      break;

        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_finishfeedbackdetail;
    }

    /**
     * Returns null: this screen has no presenter, and no code in this class calls one.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
