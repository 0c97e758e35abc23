/*
 * Screen for changing the account password. It checks the four text inputs in a fixed order and
 * hands phone, old password and new password to ChangePwdPresenter. The result comes back through
 * changepwdsucc, which the presenter calls via the ChangePwdView interface. Butter Knife fills the
 * fields before initView uses them, and the back arrow and submit button both route to click,
 * which tells them apart by view id. A successful change clears Constant and sends the user to
 * LoginActivity with the back stack cleared.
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
import com.midevia.activity.presenter.ChangePwdPresenter;
import com.midevia.activity.view.ChangePwdView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.ChangePwdBean;
import com.midevia.util.Constant;
import com.midevia.util.NotEmpty;
import com.midevia.util.StatusBarUtils;
import com.midevia.util.UIUtils;
import com.zhy.autolayout.AutoLinearLayout;

public class ChangePwdActivity extends BaseActivity<ChangePwdView, ChangePwdPresenter> implements ChangePwdView {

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
    @Bind(R.id.changepwd_phone)
    EditText changepwdPhone;
    @Bind(R.id.changepwd_pwd)
    EditText changepwdPwd;
    @Bind(R.id.changepwd_newpwd)
    EditText changepwdNewpwd;
    @Bind(R.id.changepwd_repwd)
    EditText changepwdRepwd;
    @Bind(R.id.changepwd_btn)
    Button changepwdBtn;

    @Override
    public void init() {
        super.init();
        setstatbar();
    }

    /**
     * The status bar call is posted about 10 ms later to a Handler on the thread running init, so
     * it runs after init and the current message have finished.
     */
    private void setstatbar(){
        new Handler().postDelayed(new Runnable() {
            public void run() {
                StatusBarUtils.setStatusBar(ChangePwdActivity.this,false,false);
            }
        }, 10);
    }

    @Override
    public void initView() {
        super.initView();
        int statuHeight = UIUtils.statusbarheight;
        // The cast assumes the placeholder view sits inside an AutoLinearLayout; any other parent
        // would throw ClassCastException here. Setting its top margin to the recorded status bar
        // height pushes the title bar below the status bar.
        AutoLinearLayout.LayoutParams linearParams = (AutoLinearLayout.LayoutParams) view.getLayoutParams();
        linearParams.topMargin=statuHeight;
        view.setLayoutParams(linearParams);
        titlebarTitle.setText("修改密码");
    }

    @OnClick({R.id.titlebar_back,R.id.changepwd_btn})
    public void click(View view){
        switch (view.getId()){
            case R.id.titlebar_back:
                finish();
                break;
            case R.id.changepwd_btn:
                // Each check stops at the first field for which NotEmpty.isempty returns true, so
                // only one prompt appears per tap. The order is phone, old password, new password,
                // then the repeat.
                if(NotEmpty.isempty(changepwdPhone.getText().toString().trim(),"请输入手机号"))
                    return;
                if(NotEmpty.isempty(changepwdPwd.getText().toString().trim(),"请输入旧密码"))
                    return;
                if(NotEmpty.isempty(changepwdNewpwd.getText().toString().trim(),"请输入新密码"))
                    return;
                if(NotEmpty.isempty(changepwdRepwd.getText().toString().trim(),"请再输入新密码"))
                    return;
                // Both values are trimmed before comparing, so "abc " and "abc" count as equal.
                // The trimmed strings are also what is sent to the presenter below.
                if(!changepwdNewpwd.getText().toString().trim().equals(changepwdRepwd.getText().toString().trim())){
                    UIUtils.showToast("两次新密码输入不一致,请重输");
                    return;
                }
                mPresenter.changepwd(changepwdPhone.getText().toString().trim(),
                        changepwdPwd.getText().toString().trim(),
                        changepwdNewpwd.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_changepwd;
    }

    @Override
    protected ChangePwdPresenter createPresenter() {
        return new ChangePwdPresenter(this);
    }

    @Override
    public void changepwdsucc(ChangePwdBean changePwdBean) {
        // The server's message is shown as is. Constant.clear then runs before LoginActivity opens
        // with the activities above it cleared.
        UIUtils.showToast(changePwdBean.getMessage());
        Constant.clear();
        jumpToActivityAndClearTop(LoginActivity.class);
    }
}
