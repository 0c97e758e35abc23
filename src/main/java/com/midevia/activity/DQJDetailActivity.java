/*
 * Shows one stored package, chosen by the id passed in the launching Intent. initView reads that
 * id, and onResume asks JCDetailPresenter for the details each time the screen returns to the
 * front. The presenter answers through getpackagedetail, which fills the labels and picks the
 * status text, colour and action button. The last bean received is kept so that click can act on
 * it; for status "1" the button opens TakeOutNoticeActivity with the package id. The top
 * placeholder view is pushed down by the status bar height, and the status bar styling is posted
 * shortly after init.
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

public class DQJDetailActivity extends BaseActivity<JCDetailView, JCDetailPresenter> implements JCDetailView {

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
    @Bind(R.id.detail_qjnotice)
    TextView detailQjnotice;
    @Bind(R.id.detail_recedate)
    TextView detailRecedate;
    @Bind(R.id.detail_state)
    TextView detailState;
    @Bind(R.id.detail_qjcode)
    TextView detailQjcode;
    @Bind(R.id.detail_btn)
    Button detail_btn;
    @Bind(R.id.detail_notice)
    TextView detail_notice;

    /**
     * Starts empty and is replaced in initView by the Intent extra, which is null when the extra
     * is missing.
     */
    String id="";
    /**
     * Set on each getpackagedetail callback and read by click, so the button acts on the most
     * recently loaded data.
     */
    PackageDetailBean packageDetailBean_;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar(){
        // Posted about 10 ms later on a Handler for the current thread, so it runs only after init
        // has returned.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(DQJDetailActivity.this,false,false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        int statuHeight = UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams linearParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        linearParams.topMargin=statuHeight;
        view.setLayoutParams(linearParams);
        titlebarTitle.setText("待取件详情");
        id=getIntent().getStringExtra("id");

        // The service phone is read from Constant under the key kfphone and appended to the fixed
        // safety notice. This text is set once and is not refreshed on resume.
        detail_notice.setText("为了安全，请在取出包裹之前确认包裹来源，如有疑问请联系存件方或者拨打客服电话"+ Constant.getData("kfphone"));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initView means that returning from TakeOutNoticeActivity
        // reloads the package, so the status and button reflect any change.
        mPresenter.getpackagedetail(id);
    }

    @OnClick({R.id.titlebar_back,R.id.detail_btn,R.id.detail_call})
    public void click(View view){
        switch (view.getId()){
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.detail_btn:
                // Compares the raw status string. Only "1" navigates, putting the package's own id
                // into the inherited bundle before opening TakeOutNoticeActivity; "0" and any
                // other value do nothing.
                switch (packageDetailBean_.getData().getStatus()){
                    case "0":
                        break;
                    case "1":
                        bundle.putString("id",packageDetailBean_.getData().getId());
                        jumpToActivityForBundle(TakeOutNoticeActivity.class,bundle);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_dqjdetail;
    }

    @Override
    protected JCDetailPresenter createPresenter() {
        return new JCDetailPresenter(this);
    }

    @Override
    public void getpackagedetail(PackageDetailBean packageDetailBean) {//       未支付 status 0  待取出 status 1
        this.packageDetailBean_=packageDetailBean;
        // When present, qujian_time is a millisecond count held as a string. Long.parseLong turns
        // it into the long that UIUtils.ms2Date formats, and the notice is hidden when the value
        // is null.
        if(packageDetailBean.getData().getQujian_time()!=null){
            detailQjnotice.setVisibility(View.VISIBLE);
            detailQjnotice.setText("请于"+UIUtils.ms2Date(Long.parseLong(packageDetailBean.getData().getQujian_time()))+"之前取出，"
                    +"逾期将产生费用");
        }else {
            detailQjnotice.setVisibility(View.GONE);
        }
        detailNum.setText(packageDetailBean.getData().getOrder_no());
        detailSendperson.setText(packageDetailBean.getData().getCun_member_name());
        detailSendphone.setText(packageDetailBean.getData().getCun_phone());
        detailReceiveperson.setText(packageDetailBean.getData().getQu_member_name());
        detailReceivephone.setText(packageDetailBean.getData().getQu_phone());
        detailSetplace.setText(packageDetailBean.getData().getDevice_address());
        // The same string-to-long conversion and formatting produces the deposit time label.
        detailSenddate.setText(UIUtils.ms2Date(Long.parseLong(packageDetailBean.getData().getCunjian_time())));
        detailQjcode.setText(packageDetailBean.getData().getOpencode());
        // An absent pickup time gives an empty label rather than a formatted date.
        detailRecedate.setText(packageDetailBean.getData().getQujian_time()==null?"":UIUtils.ms2Date(Long.parseLong(packageDetailBean.getData().getQujian_time())));
        // Status is parsed as an int here. For example "1" gives case 1, which shows the pickup
        // state and shows the button only when the depositor name equals the recipient name; the
        // click handler then turns that button into the take-out screen.
        switch (Integer.parseInt(packageDetailBean.getData().getStatus())){
            case 0:
                detailState.setText("待付款");
                detailState.setTextColor(getResources().getColor(R.color.green));
                detail_btn.setText("付款");
                detail_btn.setVisibility(View.VISIBLE);
                break;
            case 1:
                detailState.setText("待取出");
                detailState.setTextColor(getResources().getColor(R.color.green));
                if(packageDetailBean.getData().getCun_member_name().equals(packageDetailBean.getData().getQu_member_name())){
                    detail_btn.setText("立即取出");
                    detail_btn.setVisibility(View.VISIBLE);
                }else {
                    detail_btn.setVisibility(View.GONE);
                }
                break;
            // This case sets only the text and colour, so the button keeps whatever text and
            // visibility it had from the layout or an earlier load. The default case likewise
            // leaves every label unchanged.
            case -1:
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
            default:
                break;
        }
    }
}
