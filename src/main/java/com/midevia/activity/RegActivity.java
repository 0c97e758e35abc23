/*
 * Registration screen: it checks five text fields and an agreement checkbox, then hands them to
 * the presenter, which reports back through regsucc. The code button asks the presenter to send a
 * verification code, and sendvcodesucc then sets up a resend on the same button. On successful
 * registration the returned profile is stored through Constant, and both this screen and any open
 * login screen are closed.
 */
package com.midevia.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.midevia.R;
import com.midevia.activity.presenter.RegPresenter;
import com.midevia.activity.view.RegView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.RegBean;
import com.midevia.bean.SendVCodeBean;
import com.midevia.util.Constant;
import com.midevia.util.CountDownUtil;
import com.midevia.util.NotEmpty;
import com.midevia.util.UIUtils;

public class RegActivity extends BaseActivity<RegView,RegPresenter> implements RegView {


    @Bind(R.id.imageview)
    ImageView imageview;
    @Bind(R.id.reg_mobile)
    EditText regMobile;
    @Bind(R.id.reg_vcode_et)
    EditText regVcodeEt;
    @Bind(R.id.reg_vcode_tv)
    TextView regVcodeTv;
    @Bind(R.id.reg_pwd)
    EditText regPwd;
    @Bind(R.id.reg_realname)
    EditText regRealname;
    @Bind(R.id.reg_ids)
    EditText regIds;
    @Bind(R.id.reg_check)
    CheckBox regCheck;
    @Bind(R.id.reg_xy)
    TextView regXy;
    @Bind(R.id.reg_zc)
    TextView regZc;
    @Bind(R.id.reg_reg)
    Button regReg;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_reg;
    }


    @OnClick({R.id.reg_reg, R.id.reg_vcode_tv, R.id.reg_xy, R.id.reg_zc})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.reg_reg:
                // Checks run in field order and return at the first one NotEmpty.isempty flags, so
                // later fields are not examined. The second argument is the prompt tied to that
                // field.
                if (NotEmpty.isempty(regMobile.getText().toString().trim(), "请输入手机号")) {
                    return;
                }
                if (NotEmpty.isempty(regVcodeEt.getText().toString().trim(), "请输入验证码")) {
                    return;
                }
                if (NotEmpty.isempty(regPwd.getText().toString().trim(), "请输入登录密码")) {
                    return;
                }
                if (NotEmpty.isempty(regRealname.getText().toString().trim(), "请输入真实姓名")) {
                    return;
                }
                if (NotEmpty.isempty(regIds.getText().toString().trim(), "请输入身份证号码")) {
                    return;
                }
                // The agreement is checked last, so with every field filled but the box unchecked
                // only this toast appears.
                if (!regCheck.isChecked()) {
                    UIUtils.showToast("请先同意协议");
                    return;
                }
                // Values are trimmed the same way as in the checks, so what passed the checks is
                // what is sent.
                mPresenter.reg(regMobile.getText().toString().trim(), regVcodeEt.getText().toString().trim(),
                        regPwd.getText().toString().trim(), regRealname.getText().toString().trim(), regIds.getText().toString().trim());
                break;
            case R.id.reg_vcode_tv:
                // A code can be requested once a phone number is entered; its format is not
                // checked here.
                if (NotEmpty.isempty(regMobile.getText().toString().trim(), "请输入手机号")) {
                    return;
                }
                mPresenter.sendvcode(regMobile.getText().toString().trim());
                break;
            case R.id.reg_xy:
                jumpToWebViewActivity("http://www.app-site.example/index.php?s=/Index/wenben/type/yonghu_xieyi", "用户协议");
                break;
            case R.id.reg_zc:
                jumpToWebViewActivity("http://www.app-site.example/index.php?s=/Index/wenben/type/yinsi_zhengce", "隐私政策");
                break;
        }
    }

    @Override
    protected RegPresenter createPresenter() {
        return new RegPresenter(this);
    }

    @Override
    public void sendvcodesucc(SendVCodeBean bean) {
        UIUtils.showToast(bean.getMessage());
        // CountDownUtil is given regVcodeTv, a duration of 60000 ms (60 s) and a listener. The
        // listener resends the code for whatever number is in regMobile at that moment, which may
        // differ from the first one.
        new CountDownUtil(regVcodeTv).setCountDownMillis(60000L).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.sendvcode(regMobile.getText().toString().trim());
            }
        }).start();
    }

    @Override
    public void regsucc(RegBean bean) {
        UIUtils.showToast(bean.getMessage());
        // These keys are read back through Constant.getData, for example realname for the greeting
        // and telephone as the sender on the deposit screen.
        Constant.setData("member_id", bean.getData().getMember_id());
        Constant.setData("username", bean.getData().getUsername());
        Constant.setData("realname", bean.getData().getRealname());
        Constant.setData("token", bean.getData().getToken());
        Constant.setData("telephone", bean.getData().getTelephone());
        Constant.setData("avatar", bean.getData().getAvatar());
        Constant.setData("idcard", bean.getData().getIdcard());
        // The login screen is reachable through a static instance. Finishing it and clearing the
        // reference means registering also leaves the login screen, and the closed activity is no
        // longer referenced.
        if (LoginActivity.instance != null) {
            LoginActivity.instance.finish();
            LoginActivity.instance = null;
        }
        finish();
    }
}
