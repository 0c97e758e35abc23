/*
 * Shows a reminder for one stored package and lets the user open its box, send feedback or phone a
 * number. initView reads the "id" extra and asks the presenter for details, and getpackagedetail
 * stores the reply. The open button first asks whether payment is due, and isneedpay either
 * requests the take-out at once or shows the pay-way popup. A chosen payment goes through the
 * presenter to startpay or startalipay. Their payment results are posted to handler as codes, and
 * success requests the take-out. takeoutsucc then moves on to the success screen with the box
 * number.
 */
package com.midevia.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.midevia.PayTypeBean;
import com.midevia.R;
import com.midevia.activity.presenter.TakeOutNoticePresenter;
import com.midevia.activity.view.TakeOutNoticeView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.ALiPayBean;
import com.midevia.bean.FeedBackBean;
import com.midevia.bean.IsNeedPayBean;
import com.midevia.bean.PackageDetailBean;
import com.midevia.bean.TakeOutBean;
import com.midevia.pop.SelPayWayPopup;
import com.midevia.util.Constant;
import com.midevia.util.JPay;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class TakeOutNoticeActivity extends BaseActivity<TakeOutNoticeView, TakeOutNoticePresenter> implements TakeOutNoticeView {

    @Bind(R.id.view)
    View view;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.notice_title)
    TextView noticeTitle;
    @Bind(R.id.notice_open)
    Button noticeOpen;
    @Bind(R.id.notice_back)
    Button noticeBack;
    @Bind(R.id.notice_contact)
    Button noticeContact;
    @Bind(R.id.notice)
    TextView notice;

    /**
     * id holds the package id from the intent. packageDetailBean_ stays null until the detail
     * reply arrives.
     */
    String id = "";
    PackageDetailBean packageDetailBean_;
    SelPayWayPopup selPayWayPopup;
    @Override
    public void initView() {
        super.initView();
        // The status bar height becomes the top margin of the placeholder view, so the title bar
        // sits below the status bar. The cast needs that view's parent to be an AutoLinearLayout.
        int statusbarH =  UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams mLayoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        mLayoutParams.topMargin = statusbarH;
        view.setLayoutParams(mLayoutParams);
        titlebarTitle.setText("提醒");

        selPayWayPopup = new SelPayWayPopup(this);
        selPayWayPopup.setSelectPay(new SelPayWayPopup.SelectPay() {
            @Override
            public void pay(int i) {
                // Index 0 pays with the "wechat" type. Any other index takes the alipay request.
                // The popup only appears from isneedpay, so packageDetailBean_ is already set
                // here.
                if (i == 0) {
                    mPresenter.startpay(packageDetailBean_.getData().getId(), "wechat");
                } else {
                    mPresenter.startalipay(packageDetailBean_.getData().getId(), "alipay");
                }
            }
        });
        notice.setText("如有疑问，请致电客服：" + Constant.getData("kfphone"));
        // If the extra is missing, id becomes null and is still passed to the presenter.
        id = getIntent().getStringExtra("id");
        mPresenter.getpackagedetail(id);
    }

    @OnClick({R.id.titlebar_back, R.id.notice_open, R.id.notice_back, R.id.notice_contact})
    public void click(View view) {
        // Until the details arrive, only the back button acts. The other three buttons read
        // packageDetailBean_ and return early while it is null.
        if (view.getId() != R.id.titlebar_back && packageDetailBean_ == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.notice_open:
                // Open does not open the box directly. The reply comes back in isneedpay, which
                // decides whether payment comes first.
                mPresenter.getneedpaydata(packageDetailBean_.getData().getOpencode(),packageDetailBean_.getData().getDevice_id());
                break;
            case R.id.notice_back:
               mPresenter.feedback(packageDetailBean_.getData().getOpencode(),packageDetailBean_.getData().getDevice_id());
                break;
            case R.id.notice_contact:
                UIUtils.callPhone(this,packageDetailBean_.getData().getCun_phone());
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_takeoutnotice;
    }

    @Override
    protected TakeOutNoticePresenter createPresenter() {
        return new TakeOutNoticePresenter(this);
    }

    @Override
    public void takeoutsucc(TakeOutBean takeOutBean) {
        // The box number goes to the success screen under the key "boxnum", which
        // TakeOutSuccActivity reads for its title.
        bundle.putString("boxnum",packageDetailBean_.getData().getBoxno());
        jumpToActivityForBundle(TakeOutSuccActivity.class,bundle);
        finish();
    }

    @Override
    public void getpackagedetail(PackageDetailBean packageDetailBean) {
        // This stored detail unlocks the buttons in click and supplies the open code, device id,
        // amount and phone number used later.
        packageDetailBean_ = packageDetailBean;
        noticeTitle.setText("格口号：" + packageDetailBean_.getData().getBoxno());
    }

    @Override
    public void startpay(PayTypeBean payTypeBean) {
        // The order's timestamp is turned into a string by appending "" before the payment call.
        JPay.getIntance(this).toWxPay(payTypeBean.getPrepay_order().getAppid(), payTypeBean.getPrepay_order().getPartnerid(), payTypeBean.getPrepay_order().getPrepayid(), payTypeBean.getPrepay_order().getNoncestr(), payTypeBean.getPrepay_order().getTimestamp() + "", payTypeBean.getPrepay_order().getSign(), new JPay.JPayListener() {
            @Override
            public void onPaySuccess() {
                // Payment results are not handled here. Each one is posted as a code (3, 4 or 5)
                // for handler to act on.
                handler.sendEmptyMessage(3);

            }

            @Override
            public void onPayError(int error_code, String message) {
                handler.sendEmptyMessage(4);

            }

            @Override
            public void onPayCancel() {
                handler.sendEmptyMessage(5);

            }
        });
    }

    @Override
    public void startalipay(ALiPayBean aLiPayBean) {
        JPay.getIntance(this).toPay(JPay.PayMode.ALIPAY, aLiPayBean.getData(), new JPay.JPayListener() {
            @Override
            public void onPaySuccess() {
                // This uses the same codes as the other payment path, so both payment types end in
                // the same handler branches.
                handler.sendEmptyMessage(3);

            }

            @Override
            public void onPayError(int error_code, String message) {
                handler.sendEmptyMessage(4);

            }

            @Override
            public void onPayCancel() {
                handler.sendEmptyMessage(5);

            }
        });
    }

    @Override
    public void isneedpay(IsNeedPayBean isNeedPayBean) {
      // A data value of 0 means the take-out is requested right away. Any other value shows the
      // popup with the package's amount, and the take-out then waits for a successful payment.
      if(isNeedPayBean.getData()==0){
          mPresenter.takeout(packageDetailBean_.getData().getOpencode(),packageDetailBean_.getData().getDevice_id());

      }else{
          selPayWayPopup.setneedpay(packageDetailBean_.getData().getQu_money());
          selPayWayPopup.showPopupWindow();
      }
    }

    @Override
    public void feedback(FeedBackBean feedBackBean) {
        UIUtils.showToast(feedBackBean.getMessage());
        // The screen closes right after the server's feedback message is shown.
        finish();
    }

    // 3: pay succeeded, 4: pay failed, 5: pay cancelled
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    // Each result shows its message after a 500 ms delay on a new Handler. On
                    // success the take-out request follows the message, and its reply reaches
                    // takeoutsucc.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            UIUtils.showToast("支付成功");
                            mPresenter.takeout(packageDetailBean_.getData().getOpencode(),packageDetailBean_.getData().getDevice_id());
                        }
                    }, 500);
                    break;
                case 4:
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            UIUtils.showToast("支付失败");
                        }
                    }, 500);
                    break;
                case 5:
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            UIUtils.showToast("取消支付");
                        }
                    }, 500);
                    break;
            }
        }
    };
}
