/*
 * Runs once per process, before any activity. onCreate fills the static fields and starts location
 * updates, so other code can rely on those fields only after it has run. Pages register themselves
 * in activities through BaseActivity. exit finishes each one from a copy of that list, clears the
 * list, stops location and then kills the process.
 */
package com.midevia.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.Utils;
import com.midevia.util.AMapLocationHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：保存全局 Context、屏幕宽高、微信开放平台参数和已打开的 Activity 列表。
 */
public class MyApp extends Application {

    /**
     * 微信开放平台的 AppID 和 AppSecret。代码里没有写死的值：由设置提供，系统属性
     * "midevia.wx.appid" / "midevia.wx.secret" 优先，其次是 manifest 的 application
     * meta-data "WX_APP_ID" / "WX_APP_SECRET"；都没有时为空串。
     */
    public static String App_id = "";
    public static String AppSecret = "";

    /** 系统属性名和 meta-data 名 */
    private static final String WX_APPID_PROPERTY = "midevia.wx.appid";
    private static final String WX_SECRET_PROPERTY = "midevia.wx.secret";
    private static final String WX_APPID_META = "WX_APP_ID";
    private static final String WX_SECRET_META = "WX_APP_SECRET";

    /** 屏幕宽、高（像素），在 onCreate 中取得 */
    public static int W;
    public static int H;

    /**
     * Holds the application context, not an activity, so callers of getContext never keep a page
     * alive.
     */
    private static Context sContext;

    /** BaseActivity 在 onCreate 加入、onDestroy 移除 */
    public static List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        Utils.init(this);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Read once at launch, so both values reflect the orientation the device had at that
        // moment.
        W = dm.widthPixels;
        H = dm.heightPixels;

        App_id = readSetting(WX_APPID_PROPERTY, WX_APPID_META);
        AppSecret = readSetting(WX_SECRET_PROPERTY, WX_SECRET_META);

        // 开始定位，定位结果以 LocationEvent 发出（首页接收）
        AMapLocationHelper.startLocation(this);
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * 退出应用：关闭所有已打开的页面并结束进程。
     */
    public static void exit() {
        // Iterates over a copy so the loop is not disturbed when BaseActivity.onDestroy removes a
        // page from the list.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared here rather than left to each onDestroy, because the process may be killed
        // before those callbacks run.
        activities.clear();
        AMapLocationHelper.stopLocation();
        // 结束进程（不用 System.exit：由系统回收）
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Returns the trimmed system property when it is non-blank, otherwise the trimmed meta-data
     * value, otherwise an empty string. For example, the property "  abc " gives "abc". With no
     * property and integer meta-data 123 it gives "123". A failed package lookup falls through to
     * the empty string.
     */
    private String readSetting(String property, String metaName) {
        String value = System.getProperty(property);
        if (value != null && !value.trim().isEmpty()) {
            return value.trim();
        }
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            // Uses get with String.valueOf instead of getString, so a meta-data value the manifest
            // stored as a number is still returned, not dropped.
            if (meta != null && meta.get(metaName) != null) {
                return String.valueOf(meta.get(metaName)).trim();
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "";
    }
}
