/*
 * Starts one payment per call and reports the outcome to a JPayListener on the main thread. Alipay
 * runs PayTask on a new thread and posts the mapped status back through MAIN. WeChat pay sends a
 * PayReq and keeps the listener and AppID in static fields. WXPayEntryActivity later hands the
 * response to onWxPayResp, which maps the code and clears the listener.
 */
package com.midevia.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.midevia.app.MyApp;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 支付：微信支付（微信 SDK 的 PayReq，结果由 WXPayEntryActivity 交回）和支付宝
 * （支付宝 SDK 的 PayTask，在后台线程执行）。结果在主线程回调 JPayListener。
 */
public class JPay {

    /**
     * This is the only mode; toPay ignores the value and always uses Alipay.
     */
    public enum PayMode {
        ALIPAY
    }

    /**
     * 支付结果。
     */
    public interface JPayListener {
        void onPaySuccess();

        void onPayError(int error_code, String message);

        void onPayCancel();
    }

    /** 错误码（调用方不区分错误） */
    private static final int PAY_ERROR = 1;

    /** 正在进行的微信支付的监听和 AppID（WXPayEntryActivity 使用） */
    private static JPayListener sWxListener;
    /**
     * Static because the WeChat response arrives through WXPayEntryActivity, not through this
     * instance. Only one WeChat payment can be pending, and a new one replaces the stored
     * listener.
     */
    private static String sWxAppId;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Activity mActivity;

    private JPay(Activity activity) {
        mActivity = activity;
    }

    /**
     * 以 activity 发起支付（支付宝 SDK 需要 Activity）。
     */
    public static JPay getIntance(Activity activity) {
        // Returns a new instance on each call, bound to the given activity.
        return new JPay(activity);
    }

    /**
     * 支付宝支付：payParameters 是服务器给的订单字符串。
     */
    public void toPay(PayMode payMode, String payParameters, JPayListener listener) {
        toAliPay(payParameters, listener);
    }

    /**
     * 微信支付。
     */
    public void toWxPay(String appId, String partnerId, String prepayId, String nonceStr,
                        String timeStamp, String sign, JPayListener listener) {
        // Any empty argument fails at once with one onPayError and no request to WeChat.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(partnerId) || TextUtils.isEmpty(prepayId)
                || TextUtils.isEmpty(nonceStr) || TextUtils.isEmpty(timeStamp) || TextUtils.isEmpty(sign)) {
            if (listener != null) {
                listener.onPayError(PAY_ERROR, "参数异常");
            }
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity.getApplicationContext(), appId, false);
        // Also fails when WeChat is missing or its supported API level is below the payment level.
        if (!api.isWXAppInstalled() || api.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            if (listener != null) {
                listener.onPayError(PAY_ERROR, "未安装微信或版本过低");
            }
            return;
        }
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        // Stored before sendReq, so a response is already routed to this listener; if sending
        // fails, it is cleared again.
        sWxListener = listener;
        sWxAppId = appId;
        if (!api.sendReq(req)) {
            sWxListener = null;
            if (listener != null) {
                listener.onPayError(PAY_ERROR, "支付失败");
            }
        }
    }

    /**
     * 微信支付使用的 AppID（WXPayEntryActivity 处理回调时用）。
     */
    public static String getWxAppId() {
        // Falls back to the app's configured AppID when no WeChat payment has set one.
        return TextUtils.isEmpty(sWxAppId) ? MyApp.App_id : sWxAppId;
    }

    /**
     * WXPayEntryActivity 收到微信的支付结果后调用。
     */
    public static void onWxPayResp(int errCode, String errStr) {
        JPayListener listener = sWxListener;
        // Cleared before any callback, so a response reaches the listener at most once, and a late
        // or repeated one is ignored.
        sWxListener = null;
        if (listener == null) {
            return;
        }
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            listener.onPaySuccess();
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.onPayCancel();
        } else {
            listener.onPayError(PAY_ERROR, TextUtils.isEmpty(errStr) ? "支付失败" : errStr);
        }
    }

    /**
     * 支付宝支付：PayTask 会阻塞，放在后台线程。
     */
    private void toAliPay(final String orderInfo, final JPayListener listener) {
        if (TextUtils.isEmpty(orderInfo)) {
            if (listener != null) {
                listener.onPayError(PAY_ERROR, "参数异常");
            }
            return;
        }
        final Activity activity = mActivity;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String status;
                String memo;
                try {
                    // payV2 blocks until the Alipay flow ends, which is why this runs off the main
                    // thread.
                    Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                    status = result == null ? null : result.get("resultStatus");
                    memo = result == null ? null : result.get("memo");
                } catch (Throwable t) {
                    // An exception counts as an error, with its message as the text.
                    status = null;
                    memo = t.getMessage();
                }
                final String fStatus = status;
                final String fMemo = memo;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) {
                            return;
                        }
                        // Status 9000 maps to success and 6001 to cancel. Any other or missing
                        // status is an error carrying the memo, or a default text when the memo is
                        // empty.
                        if ("9000".equals(fStatus)) {
                            listener.onPaySuccess();
                        } else if ("6001".equals(fStatus)) {
                            listener.onPayCancel();
                        } else {
                            listener.onPayError(PAY_ERROR, TextUtils.isEmpty(fMemo) ? "支付失败" : fMemo);
                        }
                    }
                });
            }
        }).start();
    }
}
