package com.midevia.util;

import android.content.Context;

import com.midevia.app.MyApp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信开放平台：注册 App 和登录授权请求。AppID 见 MyApp.App_id。
 */
public class WxHelper {

    /**
     * 创建微信 API 并把本 App 注册到微信。
     *
     * @param checkSignature 是否校验微信的签名
     */
    public static IWXAPI register(Context context, boolean checkSignature) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, MyApp.App_id, checkSignature);
        api.registerApp(MyApp.App_id);
        return api;
    }

    /**
     * 微信登录授权请求（scope snsapi_userinfo）。授权结果（code）由 WXEntryActivity 接收。
     */
    public static SendAuth.Req wxAuth() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "midevia_wx_login";
        return req;
    }
}
