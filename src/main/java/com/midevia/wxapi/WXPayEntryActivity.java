/*
 * Hands WeChat payment results to JPay and finishes after every request or response. The API is
 * created with the app id JPay supplies; an intent the SDK rejects, or whose handling throws, also
 * closes the activity at once.
 */
package com.midevia.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.midevia.util.JPay;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调页面。没有界面：把结果交给 JPay 的监听后关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, JPay.getWxAppId(), false);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the result delivered to a reused instance.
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
        // Responses of other command types are dropped; only the pay command reaches JPay, with
        // its error code and message.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            JPay.onWxPayResp(resp.errCode, resp.errStr);
        }
        finish();
    }
}
