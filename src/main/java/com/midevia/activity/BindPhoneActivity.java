/*
 * Collects a phone number, verification code, password, real name and ID number, and sends them
 * with stored openid and unionid values to create an account. Clicks reach click, which checks the
 * fields and calls BindPhonePresenter. The presenter reports back through two BindPhoneView
 * callbacks. sendvcodesucc starts a 60-second countdown on the send-code view. createaccountsucc
 * saves the returned account data through Constant and closes both this screen and the login
 * screen.
 */
package com.midevia.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.midevia.R;
import com.midevia.activity.presenter.BindPhonePresenter;
import com.midevia.activity.view.BindPhoneView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.CreateAccountBean;
import com.midevia.bean.SendVCodeBean;
import com.midevia.util.Constant;
import com.midevia.util.CountDownUtil;
import com.midevia.util.NotEmpty;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class BindPhoneActivity extends BaseActivity<BindPhoneView, BindPhonePresenter> implements BindPhoneView {

    @Bind(R.id.view)
    View view;
    @Bind(R.id.titlebar_back)
    ImageView titlebarBack;
    @Bind(R.id.titlebar_title)
    TextView titlebarTitle;
    @Bind(R.id.titlebar_rightimg)
    ImageView titlebarRightimg;
    @Bind(R.id.titlebar_collect)
    ImageView titlebarCollect;
    @Bind(R.id.titlebar_re)
    AutoLinearLayout titlebarRe;
    @Bind(R.id.bindphone_phone)
    EditText bindphonePhone;
    @Bind(R.id.bindphone_vcode_et)
    EditText bindphoneVcodeEt;
    @Bind(R.id.bindphone_sendvcode)
    TextView bindphoneSendvcode;
    @Bind(R.id.bindphone_pwd)
    EditText bindphonePwd;
    @Bind(R.id.bindphone_finish)
    Button bindphoneFinish;
    @Bind(R.id.bindphone_realname)
    EditText bindphoneRealname;
    @Bind(R.id.bindphone_id)
    EditText bindphoneId;


    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    private void setstatbar() {
        // Status-bar styling is posted on a Handler for the current thread's looper and runs 10 ms
        // after init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                StatusBarUtils.setStatusBar(BindPhoneActivity.this, false, false);
            }
        }, 10);
    }


    @Override
    public void initView() {
        super.initView();
        // Moves the top spacer view down by the recorded status-bar height. The cast assumes the
        // spacer's layout params are AutoLinearLayout ones.
        int statusbarheight = UIUtils.statusbarheight;
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = statusbarheight;
        view.setLayoutParams(layoutParams);
        titlebarTitle.setText("绑定手机号");
    }

    @OnClick({R.id.titlebar_back, R.id.bindphone_finish, R.id.bindphone_sendvcode})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.bindphone_finish:
                // openid and unionid are read before the field checks and passed to createaccount
                // as read.
                String openid = Constant.getData("openid");
                String unionid = Constant.getData("unionid");
                // Checks run in the order phone, code, password, real name, ID. The first one for
                // which isempty returns true ends the handler, so the presenter is called only
                // when all five pass.
                if (NotEmpty.isempty(bindphonePhone.getText().toString().trim(), "请输入手机号")) {
                    return;
                }
                if (NotEmpty.isempty(bindphoneVcodeEt.getText().toString().trim(), "请输入验证码")) {
                    return;
                }
                if (NotEmpty.isempty(bindphonePwd.getText().toString().trim(), "请输入密码")) {
                    return;
                }
                if (NotEmpty.isempty(bindphoneRealname.getText().toString().trim(), "请输入真实姓名")) {
                    return;
                }
                if (NotEmpty.isempty(bindphoneId.getText().toString().trim(), "请输入身份证号码")) {
                    return;
                }
                // Every field is read again and trimmed here, so the values submitted match the
                // ones just checked.
                mPresenter.createaccount(openid, unionid, bindphonePhone.getText().toString().trim(), bindphoneVcodeEt.getText().toString().trim(), bindphonePwd.getText().toString().trim(), bindphoneRealname.getText().toString().trim(), bindphoneId.getText().toString().trim());
                break;
            case R.id.bindphone_sendvcode:
                // Sending a code needs only the phone number.
                if (NotEmpty.isempty(bindphonePhone.getText().toString().trim(), "请输入手机号")) {
                    return;
                }
                mPresenter.sendvcode(bindphonePhone.getText().toString().trim());
                break;
        }
    }

    @Override
    protected BindPhonePresenter createPresenter() {
        return new BindPhonePresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bindphone;
    }

    @Override
    public void sendvcodesucc(SendVCodeBean bean) {
        UIUtils.showToast(bean.getMessage());
        // Each successful send wraps the send-code view in a new CountDownUtil that counts 1000 *
        // 60 = 60,000 ms. Its click listener sends again to whatever phone number is in the field
        // at that moment, without the empty check used in click.
        CountDownUtil countDownUtil = new CountDownUtil(bindphoneSendvcode);
        countDownUtil.setCountDownMillis(1000 * 60).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.sendvcode(bindphonePhone.getText().toString().trim());
            }
        }).start();
    }

    @Override
    public void createaccountsucc(CreateAccountBean bean) {
        UIUtils.showToast(bean.getMessage());
        // Seven values from the response's data object are saved under fixed keys through
        // Constant.setData before any screen is closed.
        Constant.setData("member_id", bean.getData().getMember_id());
        Constant.setData("username", bean.getData().getUsername());
        Constant.setData("realname", bean.getData().getRealname());
        Constant.setData("token", bean.getData().getToken());
        Constant.setData("telephone", bean.getData().getTelephone());
        Constant.setData("avatar", bean.getData().getAvatar());
        Constant.setData("idcard", bean.getData().getIdcard());
        // The static LoginActivity reference is finished and cleared only when it is set. Reaching
        // this point without a login screen still works, and the cleared reference cannot be
        // finished twice.
        if (LoginActivity.instance != null) {
            LoginActivity.instance.finish();
            LoginActivity.instance = null;
        }
        finish();
    }


}
