/*
 * Drives the login screen: each public method starts one network request and hands the parsed
 * result to a matching loginView callback. Retrofit calls run on the io scheduler and report on
 * the Android main thread through BaseSubscriber, with failures passed to
 * ApiErrorHelper.handleCommonError. WeChat login takes two chained OkHttpUtils requests in
 * getAccessToken: the authorization code is exchanged for a token and openid, then the profile is
 * fetched and openid, unionid, nickname and avatar url go to getwechatsucc. loginbywechat takes
 * that same openid and unionid pair to the app's own server, and methods that show the waiting
 * dialog hide it in onNext.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.loginView;
import com.midevia.api.ApiRetrofit;
import com.midevia.app.MyApp;
import com.midevia.app.OkHttpUtils;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.LoginBean;
import com.midevia.bean.LoginByWeChatBean;
import com.midevia.bean.SendVCodeBean;
import com.midevia.bean.XieYiBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;
import com.midevia.util.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<loginView> {


    public LoginPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }


    public void sendvcode(String phone) {
        // The dialog is shown before the request starts and hidden in onNext once the send-code
        // result arrives.
        mContext.showWaitingDialog("加载中...");
        // subscribeOn moves the network call to the io pool; observeOn brings onNext and onError
        // back to the main thread, where the dialog and view may be touched.
        ApiRetrofit.getInstance().sendvcode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SendVCodeBean>(mContext) {
                    @Override
                    public void onNext(SendVCodeBean bean) {
                        mContext.hideWaitingDialog();
                        // The bean reaches the view unchecked; the view decides what a failed send
                        // looks like.
                        getView().sendvcodesucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    //密码登录
    public void loginBypwd(String phone, String pwd) {
        mContext.showWaitingDialog("加载中...");
        // Phone and password go to the server as given; no empty or format check happens here.
        ApiRetrofit.getInstance().loginByPwd(phone, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LoginBean>(mContext) {
                    @Override
                    public void onNext(LoginBean bean) {
                        mContext.hideWaitingDialog();
                        getView().loginbypwd(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    //验证码登录
    public void loginByCode(String mobile, String code) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().loginByCode(mobile, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LoginBean>(mContext) {
                    @Override
                    public void onNext(LoginBean bean) {
                        mContext.hideWaitingDialog();
                        // Code login reports through the same loginbypwd callback as password
                        // login, so the view handles both LoginBean results in one place.
                        getView().loginbypwd(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    //    请求url获取access_token
    public void getAccessToken(String code) {
        // The token-exchange url is built from the app id and secret held in MyApp plus the
        // one-time code, with grant_type fixed to authorization_code. The code is appended as is,
        // without url encoding.
        StringBuffer loginUrl = new StringBuffer()
                .append("https://api.weixin.qq.com/sns/oauth2/access_token")
                .append("?appid=").append(MyApp.App_id)
                .append("&secret=").append(MyApp.AppSecret)
                .append("&code=").append(code)
                .append("&grant_type=authorization_code");
        OkHttpUtils.ResultCallback<String> loadUserInfoCallback = new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // All three start as null so the catch block can tell how far parsing got.
                // getString throws at the first missing key and leaves the later ones null, so a
                // reply without openid also leaves accessToken null and takes the toast path.
                String accessToken = null, unionid = null, openid = null;
                try {
                    JSONObject obj = new JSONObject(response);
                    openid = obj.getString("openid");
                    accessToken = obj.getString("access_token");
                    unionid = obj.getString("unionid");
                } catch (JSONException e) {
                    e.printStackTrace();
                    // unionid may be missing (an app not bound to an open-platform account); the
                    // login goes on with the openid. Without a token it stops here.
                    if (accessToken == null) {
                        UIUtils.showToast("登录失败");
                        return;
                    }
                }

                // openid and unionid are reassigned above, so the nested callback can't capture
                // them; these effectively final copies carry them into it.
                String finalOpenid = openid;
                String finalUnionid = unionid;

                //获取用户基本信息
                //https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID
                String getUserInfoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openid;
                OkHttpUtils.get(getUserInfoUrl, new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject userObj = new JSONObject(response);
                            String nickname = userObj.getString("nickname");
                            // These four reads keep no values; they only make a reply that lacks
                            // sex, city, province or country fall into the catch below and fail
                            // the login.
                            userObj.getString("sex");
                            userObj.getString("city");
                            userObj.getString("province");
                            userObj.getString("country");
                            String header_img = userObj.getString("headimgurl");

                            // finalUnionid is null here when the token reply had no unionid.
                            getView().getwechatsucc(finalOpenid, finalUnionid, nickname, header_img);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            UIUtils.showToast("登录失败");
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // A transport failure of either request ends in the same toast, and the
                        // view gets no callback.
                        UIUtils.showToast("登录失败");
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                UIUtils.showToast("登录失败");
            }
        };
        OkHttpUtils.get(loginUrl.toString(), loadUserInfoCallback);
    }

    /**
     * Takes the same openid and unionid pair that getAccessToken passes to getwechatsucc; unionid
     * may be null.
     */
    public void loginbywechat(String openid, String unionid) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().loginbywechat(openid, unionid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LoginByWeChatBean>(mContext) {
                    @Override
                    public void onNext(LoginByWeChatBean bean) {
                        mContext.hideWaitingDialog();
                        getView().loginbywechatsucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }

    /**
     * 获取协议
     */
    public void getxieyi() {
        // No waiting dialog is shown, unlike the login calls, so the agreement loads without
        // blocking the screen.
        ApiRetrofit.getInstance().getxieyi()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<XieYiBean>(mContext) {
                    @Override
                    public void onNext(XieYiBean bean) {
                        getView().getxieyisucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * 获取注册协议
     */
    public void getzc() {
        // Like getxieyi, this delivers a XieYiBean to getxieyisucc, so both agreements reach the
        // view through one callback.
        ApiRetrofit.getInstance().getzc()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<XieYiBean>(mContext) {
                    @Override
                    public void onNext(XieYiBean bean) {
                        getView().getxieyisucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

}
