/*
 * Shows the details of one stored package and offers two actions: calling the sender or opening
 * the take-out notice. initView takes the package id from the intent, and onResume asks the
 * presenter for the details on each resume. getpackagedetail then fills the text views, keeps the
 * bean in packageDetailBean_ and sets the status label and action button. click reads that stored
 * bean, so the call and take-out actions depend on a response having arrived first.
 */
package com.midevia.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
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

public class JCDetalActivity extends BaseActivity<JCDetailView, com.midevia.activity.presenter.JCDetailPresenter> implements JCDetailView {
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
    @Bind(R.id.detail_btn)
    Button detail_btn;
    @Bind(R.id.jc_notice)
    TextView jc_notice;

    /**
     * Package id from the intent, sent to the presenter in onResume.
     */
    String id = "";

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {

        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(JCDetalActivity.this, false, false);
            }
        }, 10);

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_myjc;
    }

    @Override
    public void initView() {
        super.initView();


        int statusbarheight = UIUtils.statusbarheight;
        // The cast requires the placeholder view's parent to be an AutoLinearLayout; here the
        // status bar height becomes a top margin rather than the view's height.
        AutoLinearLayout.LayoutParams  layoutParams = (AutoLinearLayout.LayoutParams)view.getLayoutParams();
        layoutParams.topMargin=statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("我的寄存详情");
        id = getIntent().getStringExtra("id");
        // The notice text ends with the customer-service number looked up under "kfphone" through
        // Constant.getData.
        jc_notice.setText("为了安全，请在取出包裹之前确认包裹来源，如有疑问请联系存件方或者拨打客服电话"+ Constant.getData("kfphone"));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only after creation, so coming back from another screen
        // reloads the package and redraws its status.
        mPresenter.getpackagedetail(id);
    }

    @OnClick({R.id.titlebar_back, R.id.detail_btn,R.id.detail_call})
    public void click(View view) {
        int i = view.getId();
        // One handler serves three views, and the view id picks the branch.
        if (i == R.id.titlebar_back) {
            finish();

        } else if(i == R.id.detail_call){
            // Skips the call when the button is tapped before the first response has arrived.
            if(packageDetailBean_ != null){
                UIUtils.callPhone(this,packageDetailBean_.getData().getCun_phone());
            }
        }else if (i == R.id.detail_btn) {
            // only a package waiting to be taken out opens the take-out notice
            if(packageDetailBean_.getData().getStatus().equals("1")){
                bundle.putString("id", packageDetailBean_.getData().getId());
                jumpToActivityForBundle(TakeOutNoticeActivity.class,bundle);


            }
        }
    }

    @Override
    protected JCDetailPresenter createPresenter() {
        return new JCDetailPresenter(this);
    }
    /**
     * Latest response from the presenter; it stays null until getpackagedetail has run, and click
     * reads it.
     */
    PackageDetailBean packageDetailBean_;
    @Override
    public void getpackagedetail(PackageDetailBean packageDetailBean) {
        packageDetailBean_ = packageDetailBean;
        detailNum.setText(packageDetailBean.getData().getOrder_no());
        detailSendperson.setText(packageDetailBean.getData().getCun_member_name());
        detailSendphone.setText(packageDetailBean.getData().getCun_phone());
        detailReceiveperson.setText(packageDetailBean.getData().getQu_member_name());
        detailReceivephone.setText(packageDetailBean.getData().getQu_phone());
        detailSetplace.setText(packageDetailBean.getData().getDevice_address());
        // cunjian_time is parsed as a long millisecond value and formatted by UIUtils.ms2Date; a
        // null qujian_time leaves the pick-up date empty instead.
        detailSenddate.setText(UIUtils.ms2Date(Long.parseLong(packageDetailBean.getData().getCunjian_time())));
        detailRecedate.setText(packageDetailBean.getData().getQujian_time()==null?"":UIUtils.ms2Date(Long.parseLong(packageDetailBean.getData().getQujian_time())));

        // The status string is parsed to an int and chooses the label, its colour and the button
        // state; a value with no case, such as 2, leaves these views as they were.
        switch (Integer.parseInt(packageDetailBean.getData().getStatus())){
            case  0:
                detailState.setText("待付款");
                detailState.setTextColor(getResources().getColor(R.color.green));
                detail_btn.setText("付款");
                detail_btn.setVisibility(View.VISIBLE);
                break;
            case  1:
                detailState.setText("待取出");
                detailState.setTextColor(getResources().getColor(R.color.green));
                // For a package waiting to be taken out, the take-out button is shown only when
                // the sender name equals the receiver name; otherwise it is hidden.
                if(packageDetailBean.getData().getCun_member_name().equals(packageDetailBean.getData().getQu_member_name())){
                    detail_btn.setText("立即取出");
                    detail_btn.setVisibility(View.VISIBLE);
                }else{
                    detail_btn.setVisibility(View.GONE);
                }
                break;
            // Status -1 changes only the label and its colour, leaving detail_btn's text and
            // visibility as the layout or an earlier response set them.
            case  -1:
                detailState.setText("已作废");
                detailState.setTextColor(getResources().getColor(R.color.textgray));
                break;
            case 3:
                detailState.setText("已取出");
                detailState.setTextColor(getResources().getColor(R.color.textgray));
                detail_btn.setText("付款");
                detail_btn.setVisibility(View.GONE);
                break;
            case 4:
                detailState.setText("退回待取出");
                detailState.setTextColor(getResources().getColor(R.color.red));
                detail_btn.setVisibility(View.GONE);
                break;
            case 5:
                detailState.setText("已完成退回");
                detailState.setTextColor(getResources().getColor(R.color.textgray));
                detail_btn.setVisibility(View.GONE);
                break;

        }
    }

}
