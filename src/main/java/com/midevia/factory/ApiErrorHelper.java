/*
 * Maps a failed API call to user feedback: after hiding the shared progress dialog, it picks a
 * toast by exception type and, for server-reported codes, may clear stored session data and open
 * the login or phone-binding screen.
 */
package com.midevia.factory;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonParseException;
import com.midevia.activity.BindPhoneActivity;
import com.midevia.activity.LoginActivity;
import com.midevia.bean.ApiException;
import com.midevia.util.Constant;
import com.midevia.util.LogUtil;
import com.midevia.util.UIUtils;
import com.midevia.weights.CustomProgress;

import java.io.IOException;
import java.net.ConnectException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

/**
 * 处理Api接口Error Code
 */

public class ApiErrorHelper {

    private static final String TAG = "ApiErrorHelper";

    /**
     * 处理公共错误
     *
     * @param context
     * @param e
     */
    public static void handleCommonError(Context context, Throwable e) {
        // Runs first so the progress dialog closes on every error path, whatever branch follows.
        CustomProgress.setdismiss();
        if (e instanceof HttpException) {

            UIUtils.showToast("网络错误");
        } else if (e instanceof IOException) {
            // 无网络，服务未启动
            UIUtils.showToast("连接失败");
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            UIUtils.showToast("解析错误");
        } else if (e instanceof ConnectException) {
            UIUtils.showToast("连接失败");
        } else if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // Codes 99 and 401 both wipe Constant and return to LoginActivity with
            // FLAG_ACTIVITY_CLEAR_TOP, which clears activities above an existing instance; context
            // must be non-null here and for 402.
            if (apiException.getmErrorCode() == 99) {
                Constant.clear();
                UIUtils.showToast(apiException.getMessage());
                Intent intentZ = new Intent(context, LoginActivity.class);
                intentZ.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intentZ);


            } else if (apiException.getmErrorCode() == 401) {
                //token过期

                UIUtils.showToast(apiException.getMessage());
                Constant.clear();
                Intent intentZ = new Intent(context, LoginActivity.class);
                intentZ.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intentZ);
            } else if (apiException.getmErrorCode() == 402) {
                UIUtils.showToast("请绑定手机号");
                // Code 402 keeps the session and only opens the phone-binding screen.
                context.startActivity(new Intent(context, BindPhoneActivity.class));


            } else {
                // Any other server code shows and logs the exception's own message.
                UIUtils.showToast(e.getLocalizedMessage());
                LogUtil.e(TAG, e.getLocalizedMessage());
            }

        } else {
            // Fallback for every throwable not matched above.
            UIUtils.showToast("连接错误");
        }
    }
}
