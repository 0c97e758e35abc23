/*
 * Passes each incoming intent to the SDK, which either rejects it or calls back onReq or onResp on
 * this activity. Every path ends in finish: a rejected or throwing intent right away, a request at
 * once, a response after it is read. Only a successful auth response leads anywhere else, by
 * starting LoginActivity with its code.
 */
package com.midevia.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.midevia.activity.LoginActivity;
import com.midevia.util.WxHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调页面（微信登录、分享的结果）。没有界面，处理完即关闭。
 * 登录授权成功时把 code 作为 "wx.code" 交给已打开的 LoginActivity（onNewIntent）。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is made before the first intent is handled; onNewIntent reuses the same
        // instance.
        api = WxHelper.register(this, false);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest WeChat result when this instance is reused.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        boolean handled;
        try {
            handled = api.handleIntent(intent, this);
        } catch (RuntimeException e) {
            handled = false;
        }
        if (!handled) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // The instanceof check guards the cast below; a success of any other command, such as a
        // share, falls through to finish.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH
                && resp.errCode == BaseResp.ErrCode.ERR_OK
                && resp instanceof SendAuth.Resp) {
            // 登录授权成功：code 交给 LoginActivity 换取 access_token
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("wx.code", ((SendAuth.Resp) resp).code);
            // CLEAR_TOP with SINGLE_TOP brings an existing LoginActivity to the front and closes
            // the activities above it, instead of opening a second login screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        // 取消、拒绝或分享的结果：直接关闭
        finish();
    }
}
