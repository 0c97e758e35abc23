/*
 * Checks whether the Baidu or Gaode map app is installed and opens a driving route between two
 * points in it. Each open method builds that app's URI scheme string from the start and end
 * coordinates and names. It then hands the string to open, which wraps it in a VIEW intent pinned
 * to the app's package. A launch that throws shows a toast instead.
 */
package com.midevia.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.midevia.app.MyApp;

/**
 * 调起手机上已安装的地图 App 规划路线（坐标为高德定位给出的 GCJ-02 坐标）。
 */
public class MapNaviUtils {

    private static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    private static final String PN_GAODE_MAP = "com.autonavi.minimap";

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU_MAP);
    }

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    private static boolean isInstalled(String packageName) {
        // An installed package returns its info; a missing one throws NameNotFoundException, which
        // becomes the false result.
        try {
            MyApp.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 百度地图驾车路线：起点 (slat, slon, sname)，终点 (dlat, dlon, dname)。
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        // Each endpoint is one encoded value. For slat 39.9, slon 116.4 and a null sname it reads
        // "name:|latlng:39.9,116.4" before encoding.
        String uri = "baidumap://map/direction"
                + "?origin=" + Uri.encode("name:" + nonNull(sname) + "|latlng:" + slat + "," + slon)
                + "&destination=" + Uri.encode("name:" + nonNull(dname) + "|latlng:" + dlat + "," + dlon)
                + "&coord_type=gcj02"
                + "&mode=driving"
                + "&src=" + Uri.encode(context.getPackageName());
        open(context, uri, PN_BAIDU_MAP);
    }

    /**
     * 高德地图驾车路线：起点 (slat, slon, sname)，终点 (dlat, dlon, dname)。
     */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        // Only the names and the package name are encoded; the coordinates are appended as plain
        // decimal text.
        String uri = "amapuri://route/plan/"
                + "?sourceApplication=" + Uri.encode(context.getPackageName())
                + "&slat=" + slat + "&slon=" + slon + "&sname=" + Uri.encode(nonNull(sname))
                + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + Uri.encode(nonNull(dname))
                + "&dev=0&t=0";
        open(context, uri, PN_GAODE_MAP);
    }

    private static void open(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Pinning the package keeps the URI from being offered to any other app that handles the
        // same scheme.
        intent.setPackage(packageName);
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a context that is not an Activity needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // This also catches ActivityNotFoundException, for example when the package no longer
            // has a matching activity.
            UIUtils.showToast("无法打开地图");
        }
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
