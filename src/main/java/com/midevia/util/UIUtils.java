/*
 * Static UI helpers: the status bar height, toasts from any thread, date and number formatting,
 * the dial screen and WeChat link sharing. Toasts use the application context from MyApp, so they
 * need no Activity. The dial path reports failure as a toast instead of throwing.
 */
package com.midevia.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.midevia.app.MyApp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 界面相关的小工具。
 */
public class UIUtils {

    /**
     * 状态栏高度（像素）。页面内容延伸到状态栏下面（见 StatusBarUtils），用这个高度的占位留出空间。
     */
    public static int statusbarheight = readStatusBarHeight();

    /**
     * Created on the first toast shown off the main thread and reused for later ones.
     */
    private static Handler sMainHandler;

    /**
     * Runs once, during class initialisation, to fill statusbarheight.
     */
    private static int readStatusBarHeight() {
        try {
            Resources res = Resources.getSystem();
            // This reads the platform's own dimension resource; an id of 0 means the resource was
            // not found.
            int id = res.getIdentifier("status_bar_height", "dimen", "android");
            if (id > 0) {
                return res.getDimensionPixelSize(id);
            }
            // Fallback of 25dp in pixels; at density 2.0 this is 50.5, which truncates to 50.
            return (int) (25 * res.getDisplayMetrics().density + 0.5f);
        } catch (Throwable t) {
            // Any failure leaves a height of 0, so the placeholder collapses.
            return 0;
        }
    }

    /**
     * 显示短提示；可在任意线程调用。
     */
    public static void showToast(final String msg) {
        if (TextUtils.isEmpty(msg) || MyApp.getContext() == null) {
            return;
        }
        // On the main thread the toast is shown directly; from any other thread it is posted to
        // the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApp.getContext(), msg, Toast.LENGTH_SHORT).show();
        } else {
            if (sMainHandler == null) {
                sMainHandler = new Handler(Looper.getMainLooper());
            }
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MyApp.getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 毫秒时间戳转日期文字，如 "2020-08-10 14:05"。
     */
    public static String ms2Date(long ms) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // device's default time zone applies.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(ms));
    }

    /**
     * 保留两位小数，如 1.2345 → "1.23"。
     */
    public static String setdouble(double d) {
        // DecimalFormat rounds half-even and uses the default locale's decimal separator, so 0.125
        // gives "0.12".
        return new DecimalFormat("0.00").format(d);
    }

    /**
     * 打开拨号界面并填好号码（由用户确认拨打）。
     */
    public static void callPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            showToast("暂无联系电话");
            return;
        }
        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            showToast("无法拨打电话");
        }
    }

    /**
     * 分享链接给微信好友。
     */
    public static void sharewechat(String url) {
        shareToWx(url, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * 分享链接到微信朋友圈。
     */
    public static void sharepyq(String url) {
        shareToWx(url, SendMessageToWX.Req.WXSceneTimeline);
    }

    private static void shareToWx(String url, int scene) {
        Context context = MyApp.getContext();
        // Creates the API and registers the app on every share, with signature checking off.
        IWXAPI api = WxHelper.register(context, false);
        if (!api.isWXAppInstalled()) {
            showToast("请先安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // Both the title and the description are the app's label.
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        msg.title = label == null ? "" : label.toString();
        msg.description = msg.title;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp keeps each request's transaction id distinct.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
