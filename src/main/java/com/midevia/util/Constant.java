package com.midevia.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.midevia.app.MyApp;

/**
 * 常量和本地键值存储（SharedPreferences）。
 * 保存的键：member_id, username, realname, token, telephone, avatar, idcard（登录用户），
 * openid, unionid（微信），city, province, lat, lon（定位），kfphone, isagree, histroy。
 */
public class Constant {

    private static final String PREFS_NAME = "midevia";

    /** 我的主页（MyMainActivity）标签：MyReleaseFragment, CheckIngFragment, RefuseFragment, MyCollectFragment */
    public static final String[] sMainTab = {"已发布", "审核中", "已拒绝", "我的收藏"};

    /** 我的包裹（MyPackageActivity）标签：DQJFragment, JQFragment, FinishFragment, FeedBackFragment */
    public static final String[] sPackage = {"待取件", "寄件", "已完成", "退件"};

    private static SharedPreferences prefs() {
        return MyApp.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 读取保存的值，没有时返回 ""（不会返回 null）。
     */
    public static String getData(String key) {
        String value = prefs().getString(key, "");
        return value == null ? "" : value;
    }

    /**
     * 保存一个值；null 按 "" 保存。
     */
    public static void setData(String key, String value) {
        prefs().edit().putString(key, value == null ? "" : value).commit();
    }

    /**
     * 清除所有保存的值（退出登录、登录失效时）。
     */
    public static void clear() {
        prefs().edit().clear().commit();
    }
}
