/*
 * Registers the app with WeChat whenever this receiver gets a broadcast.
 */
package com.midevia.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.midevia.app.MyApp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

    /**
     * Each call creates a new API object with no app id and signature checking off, then registers
     * MyApp.App_id on it.
     */
    @Override
    public void onReceive(Context Context, Intent intent) {
        // 将该app注册到微信
        WXAPIFactory.createWXAPI(Context, null, false).registerApp(MyApp.App_id);
    }
	
}
