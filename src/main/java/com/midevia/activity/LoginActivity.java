/*
 * Login screen with three routes: account and password, mobile and SMS code, or WeChat. The tab
 * listener records the chosen tab in loginposition and shows the matching input panel; click then
 * checks that panel's fields and calls the presenter. Results come back through the loginView
 * callbacks. For WeChat, the auth request is sent through the registered api, the returned code
 * reaches onNewIntent as the "wx.code" extra, the presenter exchanges it, then getwechatsucc
 * stores the ids and starts the WeChat login. Each successful login writes the user's profile to
 * Constant under fixed keys and finishes the screen.
 */
package com.midevia.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.midevia.R;
import com.midevia.activity.presenter.LoginPresenter;
import com.midevia.activity.view.loginView;
import com.midevia.base.BaseActivity;
import com.midevia.bean.LoginBean;
import com.midevia.bean.LoginByWeChatBean;
import com.midevia.bean.SendVCodeBean;
import com.midevia.bean.XieYiBean;
import com.midevia.util.Constant;
import com.midevia.util.CountDownUtil;
import com.midevia.util.NotEmpty;
import com.midevia.util.UIUtils;
import com.midevia.util.WxHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * @desc 登录页
 */
public class LoginActivity extends BaseActivity<loginView, LoginPresenter> implements loginView {

    /**
     * Holds the most recently initialized LoginActivity, set in initView and cleared when it is
     * destroyed, so other screens can reach it.
     */
    public static Activity instance;

    @Override
    protected void onDestroy() {
        // The check stops an older instance that is destroyed later from clearing a newer one
        // already stored by initView.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        super.initView();
        instance=this;
        // api must be set here before any WeChat click, since click calls api.sendReq without a
        // null check.
        api = WxHelper.register(this,false);
        loginTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loginposition=tab.getPosition();
                // Tab 0 shows the account panel; any other position shows the code panel.
                if (tab.getPosition()==0){
                    loginLoginbyaccount.setVisibility(View.VISIBLE);
                    loginLoginbyvcode.setVisibility(View.GONE);
                }else {
                    loginLoginbyaccount.setVisibility(View.GONE);
                    loginLoginbyvcode.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later getIntent sees this one rather than the launching
        // intent.
        setIntent(intent);

        // Only intents carrying the WeChat code start the token exchange; others are stored and
        // otherwise ignored.
        if (intent.hasExtra("wx.code")) {//传递微信code
            String code=intent.getStringExtra("wx.code");//登陆code
            mPresenter.getAccessToken(code);
        }
    }


    @OnClick({R.id.login_login,R.id.login_vcode_tv,R.id.login_reg,R.id.login_wechat})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.login_login:
                // Fields are checked in order, and the first empty one stops the click, so with
                // both empty only the phone prompt appears.
                if (loginposition==0){
                    if (NotEmpty.isempty(loginAccount.getText().toString().trim(),"请输入手机号")){
                        return;
                    }
                    if (NotEmpty.isempty(loginPwd.getText().toString().trim(),"请输入密码")){
                        return;
                    }
                    mPresenter.loginBypwd(loginAccount.getText().toString().trim(),loginPwd.getText().toString().trim());
                }else {
                    if (NotEmpty.isempty(loginMobile.getText().toString().trim(),"请输入手机号")){
                        return;
                    }
                    if (NotEmpty.isempty(loginVcodeEt.getText().toString().trim(),"请输入验证码")){
                        return;
                    }
                    mPresenter.loginByCode(loginMobile.getText().toString().trim(),loginVcodeEt.getText().toString().trim());
                }

                break;
            case R.id.login_vcode_tv:
                // Sending a code needs only the mobile field, whichever tab is selected.
                if (NotEmpty.isempty(loginMobile.getText().toString().trim(),"请输入手机号")){
                    return;
                }
                mPresenter.sendvcode(loginMobile.getText().toString().trim());
                break;
            case R.id.login_reg:
                jumpToActivity(RegActivity.class);
                break;
            case R.id.login_wechat:
                api.sendReq(WxHelper.wxAuth());
                break;
        }
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter( this);
    }

    @Bind(R.id.imageview)
    ImageView imageview;
    @Bind(R.id.login_tablayout)
    TabLayout loginTablayout;
    @Bind(R.id.login_account)
    EditText loginAccount;
    @Bind(R.id.login_pwd)
    EditText loginPwd;
    @Bind(R.id.login_loginbyaccount)
    AutoLinearLayout loginLoginbyaccount;
    @Bind(R.id.login_mobile)
    EditText loginMobile;
    @Bind(R.id.login_vcode_et)
    EditText loginVcodeEt;
    @Bind(R.id.login_vcode_tv)
    TextView loginVcodeTv;
    @Bind(R.id.login_loginbyvcode)
    AutoLinearLayout loginLoginbyvcode;
    @Bind(R.id.login_reg)
    TextView loginReg;
    @Bind(R.id.login_login)
    Button loginLogin;
    @Bind(R.id.login_wechat)
    ImageView loginWechat;

    /**
     * Starts at 0, so until a tab is selected the login button checks the account and password
     * fields.
     */
    int loginposition=0;

    @Override
    public void sendvcodesucc(SendVCodeBean bean) {
        UIUtils.showToast(bean.getMessage());
        // 60*1000L is 60000 ms of countdown on the send-code text; the listener passed in re-sends
        // a code to whatever mobile text is present when it is pressed.
        new CountDownUtil(loginVcodeTv).setCountDownMillis(60*1000L).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.sendvcode(loginMobile.getText().toString().trim());
            }
        }).start();
    }

    @Override
    public void loginbypwd(LoginBean bean) {
        UIUtils.showToast(bean.getMessage());

        // These keys are read back elsewhere, for example realname and telephone on the
        // scan-to-store screen.
        Constant.setData("member_id",bean.getData().getMember_id());
        Constant.setData("username",bean.getData().getUsername());
        Constant.setData("realname",bean.getData().getRealname());
        Constant.setData("token",bean.getData().getToken());
        Constant.setData("telephone",bean.getData().getTelephone());
        Constant.setData("avatar",bean.getData().getAvatar());
        Constant.setData("idcard",bean.getData().getIdcard());
        finish();
    }

    String openid_="";
    String unionid_="";
    @Override
    public void getwechatsucc(String openid, String unionid, String info, String extra) {
        // Kept in fields as well as stored in Constant, then used right away to log in by WeChat.
        unionid_=unionid;
        openid_=openid;
        //存储微信openid和unionid
        Constant.setData("openid",openid_);
        Constant.setData("unionid",unionid_);
        mPresenter.loginbywechat(openid_,unionid_);//微信登陆
    }

    @Override
    public void loginbywechatsucc(LoginByWeChatBean bean) {
        UIUtils.showToast(bean.getMessage());
        // Stores the same keys as the password login, so later screens cannot tell which route was
        // used.
        Constant.setData("member_id",bean.getData().getMember_id());
        Constant.setData("username",bean.getData().getUsername());
        Constant.setData("realname",bean.getData().getRealname());
        Constant.setData("token",bean.getData().getToken());
        Constant.setData("telephone",bean.getData().getTelephone());
        Constant.setData("avatar",bean.getData().getAvatar());
        Constant.setData("idcard",bean.getData().getIdcard());


        finish();
    }

    /**
     * Empty bodies that satisfy the loginView interface; this screen takes no action on them.
     */
    @Override
    public void getxieyisucc(XieYiBean bean) {

    }

    @Override
    public void getzcsucc(XieYiBean bean) {

    }


    /**
     * Set in initView by WxHelper.register and used only for the WeChat auth request.
     */
    private IWXAPI api;

}
