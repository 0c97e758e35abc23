/*
 * Shows the result of a successful drop-off. initView reads "orderid" from the intent and asks the
 * presenter for that order's detail. When the reply arrives, getorderdetailsucc fills four text
 * views from the detail's fields. The notice line shows the value Constant.getData returns for
 * "kfphone". The finish button leaves through the base class's jumpToActivityAndClearTop to
 * MainActivity, while the back arrow only closes this screen.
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
import com.midevia.activity.presenter.SaveSuccPresenter;
import com.midevia.activity.view.SaveSuccView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.OrderDetailBean;
import com.midevia.util.Constant;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 寄存成功，展示信息
 */
public class SaveSuccActivity extends BaseActivity<SaveSuccView, SaveSuccPresenter> implements SaveSuccView {


    @Bind(R.id.view)
    View view;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.succ_num)
    TextView succNum;
    @Bind(R.id.succ_no)
    TextView succNo;
    @Bind(R.id.succ_mobile)
    TextView succMobile;
    @Bind(R.id.succ_takeoutcode)
    TextView succTakeoutcode;
    @Bind(R.id.personsave_finish)
    Button personsaveFinish;
    @Bind(R.id.notice)
    TextView notice;
    @Override
    public void initView() {
        super.initView();
        int i = UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams layoutParams= (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = i;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("扫码投递");
        notice.setText("如有疑问，请致电客服：" + Constant.getData("kfphone"));
        // orderid is declared further down but initialized at construction, before initView runs.
        // The extra overrides it and is null when absent.
        orderid = getIntent().getStringExtra("orderid");
        mPresenter.getorderdetail(orderid);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_savesucc;
    }

    @Override
    public void getorderdetailsucc(OrderDetailBean orderDetailBean) {
        // Only the box number gets a prefix and the "(已开)" suffix; the other three values are
        // shown exactly as returned.
        succNum.setText("格口号：" + orderDetailBean.getData().getBoxno() + "(已开)");
        succNo.setText(orderDetailBean.getData().getOrder_no());
        succMobile.setText(orderDetailBean.getData().getCun_phone());
        succTakeoutcode.setText(orderDetailBean.getData().getOpencode());
    }

    String orderid = "";

    @Override
    protected SaveSuccPresenter createPresenter() {
        return new SaveSuccPresenter(this);
    }

    @OnClick({R.id.titlebar_back, R.id.personsave_finish})
    public void click(View view) {
        // Back just finishes this screen, while the finish button goes to MainActivity.
        switch (view.getId()) {

            case R.id.titlebar_back:
                finish();
                break;
            case R.id.personsave_finish:
                jumpToActivityAndClearTop(MainActivity.class);
                break;
        }
    }
}
