/*
 * Lets the user pay for one order with WeChat Pay or Alipay. initView reads the order id from the
 * launching intent, starts a 15-minute countdown, and fills a two-row list with WeChat
 * preselected. It then asks the presenter for the order details, which return through
 * getorderdetailsucc to show the amount. The pay button asks the presenter for payment data for
 * the chosen method; the presenter answers through startpay or startalipay, which pass that data
 * to the JPay helper. JPay's callbacks post codes 3, 4 or 5 to a main-thread handler, which shows
 * a toast and, on success, opens the success screen.
 */
package com.midevia.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.midevia.PayTypeBean;
import com.midevia.R;
import com.midevia.activity.adapter.PayOrderAdapter;
import com.midevia.activity.bean.SelPayWayBean;
import com.midevia.activity.presenter.SelPayPresenter;
import com.midevia.activity.view.SelPayView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.ALiPayBean;
import com.midevia.bean.OrderDetailBean;
import com.midevia.util.JPay;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class SelPayWayActivity extends BaseActivity<SelPayView, SelPayPresenter> implements SelPayView {


    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.titlebar_rightimg)
    ImageView titlebarRightimg;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.titlebar_collect)
    ImageView titlebarCollect;
    @Bind(R.id.titlebar_re)
    AutoLinearLayout titlebarRe;
    @Bind(R.id.selpay_money)
    TextView selpayMoney;
    @Bind(R.id.selpay_lst)
    ListView selpayLst;
    @Bind(R.id.selpay_btn)
    Button selpayBtn;
    @Bind(R.id.selpayway_countdown)
    CountdownView selpayway_countdown;


    /**
     * Index of the currently selected row in the pay list: 0 means WeChat Pay and any other value
     * means Alipay.
     */
    int oldposition=0;
    /**
     * Stays empty until initView reads it from the intent; it may become null if the intent has no
     * "orderid" extra.
     */
    String orderid="";

    @Override
    public void init() {
        super.init();
        setstatbar();

    }

    private void setstatbar() {
        // The Handler is bound to the calling thread's looper, so the status bar styling runs
        // there 10 ms later rather than inside init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(SelPayWayActivity.this,false,false);
            }
        },10);
    }

    @Override
    public void initView() {
        super.initView();
        int statusbarheight = UIUtils.statusbarheight;
        // The cast requires the spacer view's parent to be an AutoLinearLayout; any other parent
        // raises ClassCastException here.
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        // Pushes the spacer down by the status bar height so the title bar is not drawn under the
        // status bar.
        layoutParams.topMargin=statusbarheight;
        view.setLayoutParams(layoutParams);

        titlebarTitle.setText("支付");
        orderid = getIntent().getStringExtra("orderid");
        // 900000 ms is 15 × 60 × 1000, a 15-minute countdown.
        selpayway_countdown.start(900000);
        ArrayList<SelPayWayBean> data=new ArrayList<>();


        // Row 0 starts selected so the list matches oldposition's initial value of 0.
        data.add(new SelPayWayBean(true,"微信支付",""));
        data.add(new SelPayWayBean(false,"支付宝支付",""));

        PayOrderAdapter payOrderAdapter=new PayOrderAdapter(this,data);
        selpayLst.setAdapter(payOrderAdapter);
        selpayLst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears the old row before marking the new one, so exactly one row stays
                // selected; tapping the selected row sets it false and then true again.
                data.get(oldposition).setIssel(false);
                data.get(position).setIssel(true);
                payOrderAdapter.notifyDataSetChanged();
                oldposition=position;
            }
        });
        // The result arrives asynchronously in getorderdetailsucc.
        mPresenter.getorderdetail(orderid);
    }

    @OnClick({R.id.titlebar_back, R.id.selpay_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back://返回
                finish();
                break;
            case R.id.selpay_btn:
                // Only row 0 maps to WeChat; every other row index goes to Alipay.
                if (oldposition==0){//微信支付
                    mPresenter.startpay(orderid,"wechat");
                }else {
                    mPresenter.startalipay(orderid,"alipay");
                }
                break;

        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_selpayway;
    }

    /**
     * Created during construction on the main thread, so payment callbacks that send messages here
     * have them handled on the UI thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    // Code 3 is payment success; after 500 ms it toasts, passes the order id to
                    // SaveSuccActivity in the bundle field and closes this screen.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            UIUtils.showToast("支付成功");
                            // bundle is not declared in this class, so it must come from
                            // BaseActivity.
                            bundle.putString("orderid", orderid);
                            jumpToActivityForBundle(SaveSuccActivity.class, bundle);
                            finish();
                        }
                    }, 500);

                    break;
                // Code 4 is a payment error; only a toast is shown and the screen stays open so
                // the user can retry.
                case 4:
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            UIUtils.showToast("支付失败");

                        }
                    }, 500);

                    break;
                // Code 5 is a user cancel, handled like an error but with a different toast.
                case 5:
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            UIUtils.showToast("取消支付");

                        }
                    }, 500);
                    break;
            }
        }
    };

    @Override
    protected SelPayPresenter createPresenter() {
        return new SelPayPresenter(this);
    }

    @Override
    public void getorderdetailsucc(OrderDetailBean orderDetailBean) {
        selpayMoney.setText(orderDetailBean.getData().getMoney());
        // Prefixes the amount with a yen sign, e.g. a money value of "12.00" gives "确认支付¥12.00".
        selpayBtn.setText("确认支付\u00a5"+orderDetailBean.getData().getMoney());
    }

    @Override
    public void startpay(PayTypeBean payTypeBean) {
        // Passes the server's prepay fields to WeChat Pay; the timestamp is turned into a string
        // by concatenating it with "".
        JPay.getIntance(this).toWxPay(payTypeBean.getPrepay_order().getAppid(),payTypeBean.getPrepay_order().getPartnerid(),payTypeBean.getPrepay_order().getPrepayid(),payTypeBean.getPrepay_order().getNoncestr(),payTypeBean.getPrepay_order().getTimestamp()+"",payTypeBean.getPrepay_order().getSign(),new JPay.JPayListener() {
            @Override
            public void onPaySuccess() {//支付成功
                handler.sendEmptyMessage(3);
            }

            @Override
            public void onPayError(int error_code, String message) {//支付失败
                handler.sendEmptyMessage(4);
            }

            @Override
            public void onPayCancel() {//支付取消
                handler.sendEmptyMessage(5);
            }
        });

    }

    @Override
    public void startalipay(ALiPayBean aLiPayBean) {
        // The Alipay order string is handed to JPay unchanged.
        final String orderInfo = aLiPayBean.getData(); // 订单信息
        JPay.getIntance(this).toPay(JPay.PayMode.ALIPAY, orderInfo, new JPay.JPayListener() {
            @Override
            public void onPaySuccess() {//支付成功
                handler.sendEmptyMessage(3);

            }

            @Override
            public void onPayError(int error_code, String message) {//支付失败
                handler.sendEmptyMessage(4);

            }

            @Override
            public void onPayCancel() {//支付取消
                handler.sendEmptyMessage(5);

            }
        });
    }

}
