/*
 * Shows the details of one package order and lets the user dial the depositor's phone. initView
 * reads the "id" extra and asks the JCDetailPresenter for the details; the presenter answers
 * through getpackagedetail, which keeps the bean and fills the text views, turning the numeric
 * status into a label and color. click closes the screen or dials a number, and dialing works only
 * after that answer has arrived. Status bar styling is posted from init to run shortly afterwards.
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

public class FinishDetailActivity extends BaseActivity<JCDetailView,JCDetailPresenter> implements JCDetailView {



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
    @Bind(R.id.detail_state)
    TextView detailState;
    @Bind(R.id.detail_notice)
    TextView detail_notice;

    /**
     * Replaced in initView by the intent extra, which is null when the starting intent carries no
     * "id".
     */
    String id="";
    /**
     * Null until getpackagedetail runs; click checks it before dialing.
     */
    PackageDetailBean packageDetailBean_;
    @Override
    public void init(){
        super.init();
        setstatbar();
    }

    /**
     * Runs the status bar call 10 ms later through a Handler on the current thread, instead of
     * during init.
     */
    private void setstatbar() {
        new Handler().postDelayed(new Runnable(){
            public void run() {
                StatusBarUtils.setStatusBar(FinishDetailActivity.this,false,false);
            }
        }, 10);
    }

    /**
     * The top margin of view is set to the status bar height so the title bar sits below the
     * status bar; the cast requires the view's parent to be an AutoLinearLayout, and a height of 0
     * leaves no gap.
     */
    @Override
    public void initView() {
        super.initView();
//        init statusbar
        int h= UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams l= (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        l.topMargin=h;
        view.setLayoutParams(l);
        titlebarTitle.setText("已完成");
        id=getIntent().getStringExtra("id");
        // The request goes out with whatever id holds, including null; the result arrives later
        // through getpackagedetail.
        mPresenter.getpackagedetail(id);
        // The customer-service phone stored under "kfphone" is appended to the safety notice.
        detail_notice.setText("为了安全，请在取出包裹之前确认包裹来源，如有疑问请联系存件方或者拨打客服电话"+ Constant.getData("kfphone"));

    }

    @OnClick({R.id.titlebar_back,R.id.detail_call})
    public void click(View v){
        switch (v.getId()){
            case R.id.titlebar_back:    finish();   break;
            case R.id.detail_call:
                // details may not have loaded yet
                if (packageDetailBean_ != null) {
                    // Dials the depositor's phone from the loaded details; getData() must be
                    // non-null here.
                    UIUtils.callPhone(this,packageDetailBean_.getData().getCun_phone());
                }
                break;

        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_finished;
    }

    @Override
    protected JCDetailPresenter createPresenter() {
        return new JCDetailPresenter(this);
    }

    /**
     * Presenter callback that fills the screen and keeps the bean for click.
     */
    @Override
    public void getpackagedetail(PackageDetailBean packageDetailBean) {
        packageDetailBean_=packageDetailBean;
        detailNum.setText(packageDetailBean.getData().getOrder_no());
        detailSendperson.setText(packageDetailBean.getData().getCun_member_name());
        detailSendphone.setText(packageDetailBean.getData().getCun_phone());
        detailReceiveperson.setText(packageDetailBean.getData().getQu_member_name());
        detailReceivephone.setText(packageDetailBean.getData().getQu_phone());
        detailSetplace.setText(packageDetailBean.getData().getDevice_address());
        // The deposit time is a millisecond count held as a string, so "1500000000000" is parsed
        // to a long and formatted by ms2Date; a null or non-numeric value makes parseLong throw.
        detailSenddate.setText(UIUtils.ms2Date(Long.parseLong(packageDetailBean.getData().getCunjian_time())));
        // Only a null pickup time gives an empty field; an empty or non-numeric string still makes
        // parseLong throw.
        detailRecedate.setText((packageDetailBean.getData().getQujian_time()==null)?"":UIUtils.ms2Date(Long.parseLong(packageDetailBean.getData().getQujian_time())));
        // Statuses 0, 1, -1, 3, 4 and 5 each set a label and a color (green, gray or red); any
        // other value, such as 2, leaves detailState as the layout set it, and a non-numeric
        // status makes parseInt throw.
        switch (Integer.parseInt(packageDetailBean.getData().getStatus())){
            case 0:     detailState.setText("待付款"); detailState.setTextColor(getResources().getColor(R.color.green)); break;
            case 1:     detailState.setText("待取出"); detailState.setTextColor(getResources().getColor(R.color.green)); break;
            case -1:     detailState.setText("已作废");detailState.setTextColor(getResources().getColor(R.color.textgray)); break;
            case 3:     detailState.setText("已取出"); detailState.setTextColor(getResources().getColor(R.color.textgray)); break;

            case 4:     detailState.setText("退回待取出");detailState.setTextColor(getResources().getColor(R.color.red)); break;
            case 5:     detailState.setText("已完成退回");detailState.setTextColor(getResources().getColor(R.color.textgray)); break;
        }
    }
}
