/*
 * Shows the details of one returned package, identified by the "id" intent extra. initView moves
 * the spacer below the status bar, sets the title, and fills the two notice texts, appending the
 * customer-service phone read from Constant. Each time the screen resumes, it asks the presenter
 * for the package detail. The presenter passes the result to getpackagedetail, which fills the
 * text fields, turns the millisecond timestamps into date strings, and maps the numeric status to
 * a label and color.
 */
package com.midevia.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.midevia.R;
import com.midevia.activity.presenter.JCDetailPresenter;
import com.midevia.activity.view.JCDetailView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.PackageDetailBean;
import com.midevia.util.Constant;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class MyFeedBackDetailActivity extends BaseActivity<JCDetailView, JCDetailPresenter> implements JCDetailView {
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
    @Bind(R.id.detail_num)
    TextView detailNum;
    @Bind(R.id.detail_sendperson)
    TextView detailSendperson;
    @Bind(R.id.textview)
    TextView textview;
    @Bind(R.id.detail_sendphone)
    TextView detailSendphone;
    @Bind(R.id.detail_call)
    TextView detailCall;
    @Bind(R.id.detail_setplace)
    TextView detailSetplace;
    @Bind(R.id.detail_senddate)
    TextView detailSenddate;
    @Bind(R.id.detail_feedbackdate)
    TextView detailFeedbackdate;
    @Bind(R.id.textview2)
    TextView textview2;
    @Bind(R.id.detail_state)
    TextView detailState;
    @Bind(R.id.detail_qjcode)
    TextView detailQjcode;
    @Bind(R.id.detail_kf)
    TextView detail_kf;
    @Bind(R.id.detail_notice)
    TextView detail_notice;
    /**
     * Package id from the intent; onResume sends it with every detail request.
     */
    String id="";
    @Override
    public void init() {
        super.init();
        setstatbar();
    }
    /**
     * The status-bar styling is posted with a 10 ms delay, so it runs after the current setup
     * finishes.
     */
    private void setstatbar(){
        new Handler().postDelayed(new Runnable(){
            public void run() {
                StatusBarUtils.setStatusBar(MyFeedBackDetailActivity.this, false, false);
            }
        }, 10);
    }
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_feedbackdetail;
    }

    @Override
    public void initView() {
        super.initView();
        int h=UIUtils.statusbarheight;
        // The cast requires the spacer's layout params to be AutoLinearLayout params. Here the
        // status bar height becomes a top margin rather than the spacer's height.
        AutoLinearLayout.LayoutParams linearParams =(AutoLinearLayout.LayoutParams) view.getLayoutParams();
        linearParams.topMargin=h;
        view.setLayoutParams(linearParams);
        titlebarTitle.setText("我的退回");
        id=getIntent().getStringExtra("id");
        // Both notices end with the service phone from Constant, read once when the view is set
        // up.
        detail_kf.setText("您寄存的包裹被用户退回，需及时取出处理，如有疑问请联系取件人或者平台客服"+Constant.getData("kfphone"));
        detail_notice.setText("为了安全，请在取出包裹之前确认包裹来源，如有疑问请联系存件方或者拨打客服电话"+Constant.getData("kfphone"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request is sent on every resume, not just once, so returning to this screen reloads
        // the detail.
        mPresenter.getpackagedetail(id);
    }

    @OnClick({R.id.titlebar_back, R.id.detail_call})
    public void click(View view){
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.detail_call:
        }
    }

    @Override
    protected JCDetailPresenter createPresenter() {
        return new JCDetailPresenter(this);
    }

    @Override
    public void getpackagedetail(PackageDetailBean bean) {
        // Every line reads bean.getData(), so the reply is expected to carry a data object.
        detailNum.setText(bean.getData().getOrder_no());
        detailSendperson.setText(bean.getData().getCun_member_name());
        detailSendphone.setText(bean.getData().getCun_phone());
        detailSetplace.setText(bean.getData().getDevice_address());
        // Both times arrive as strings of milliseconds. Long.parseLong throws
        // NumberFormatException on a non-numeric value, and UIUtils.ms2Date formats the result.
        detailSenddate.setText( UIUtils.ms2Date(Long.parseLong(bean.getData().getCunjian_time())));
        detailFeedbackdate.setText(UIUtils.ms2Date(Long.parseLong(bean.getData().getTui_time())));
        detailQjcode.setText(bean.getData().getOpencode());
        //-1 作废；0：待付款；1：待取；3:已完成；4:退回待取；5：已完成退回
        switch (Integer.parseInt(bean.getData().getStatus())) {
            case -1:
                detailState.setText("已作废");
                detailState.setTextColor(getResources().getColor(R.color.textgray));
                break;
            case 0:
                detailState.setText("待付款");
                detailState.setTextColor(getResources().getColor(R.color.green));
                break;
            case 1:
                detailState.setText("待取出");
                detailState.setTextColor(getResources().getColor(R.color.green));
                break;
            case 3:
                detailState.setText("已取出");
                detailState.setTextColor(getResources().getColor(R.color.textgray));
                break;
            case 4:
                detailState.setText("退回待取出");
                detailState.setTextColor(getResources().getColor(R.color.red));
                break;
            case 5:
                detailState.setText("已完成退回");
                detailState.setTextColor(getResources().getColor(R.color.textgray));
                break;
        }

    }
}
