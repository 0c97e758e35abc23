/*
 * Keeps one continuous location feed for the whole app from two sources. AMap's listener delivers
 * every successful fix. TICK runs on a main-thread Handler every INTERVAL; when no AMap fix has
 * come for three intervals, it reads the newest last-known Android location on a worker thread,
 * adds geocoded address fields and delivers it. deliver stores the result for getLastKnownLocation
 * and posts the event on the main thread. All state is static and reset by startLocation;
 * stopLocation halts both sources.
 */
package com.midevia.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.midevia.event.LocationEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Locale;

/**
 * 定位帮助类（高德定位 SDK）。
 * <p>
 * startLocation 开始连续定位，每次成功定位都以 {@link LocationEvent}（Code.SUCCESS）在主线程通过
 * EventBus 发出（首页据此保存 lat/lon、city、province）。高德定位拿不到结果时（没有 key、没有网络或
 * 定位服务），改用 Android LocationManager 已知的最后位置，并尽量用 Geocoder 反查省市区。
 * getLastKnownLocation 返回最近一次的定位结果，没有任何结果时返回 null。
 */
public class AMapLocationHelper {

    /** 连续定位间隔 */
    private static final long INTERVAL = 2000L;

    /** Location 的 extras 里可带的地址字段（有 Geocoder 时以 Geocoder 为准） */
    private static final String EXTRA_PROVINCE = "province";
    private static final String EXTRA_CITY = "city";
    private static final String EXTRA_DISTRICT = "district";
    private static final String EXTRA_ADDRESS = "address";

    private static Context sContext;
    private static AMapLocationClient sClient;
    private static Handler sHandler;
    /**
     * Cleared by stopLocation. TICK and the fallback thread both check it before doing more work.
     */
    private static boolean sRunning;
    /** 后台线程正在读取 Android 位置并反查地址 */
    private static volatile boolean sFallbackBusy;

    /** 最近一次发出的定位 */
    private static AMapLocation sLast;
    /** 最近一次高德成功定位的时间（elapsedRealtime），0 表示还没有 */
    private static long sLastAmapFix;

    /** 最近一次由 Android 位置转换的结果，避免对同一位置重复反查地址 */
    private static Location sConvertedFrom;
    private static AMapLocation sConverted;

    private static final AMapLocationListener AMAP_LISTENER = new AMapLocationListener() {
        @Override
        public void onLocationChanged(final AMapLocation location) {
            // Failed fixes leave sLastAmapFix alone, so after three intervals of failures TICK
            // switches to the Android fallback.
            if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                sLastAmapFix = SystemClock.elapsedRealtime();
                deliver(location);
            }
            // 失败时由 TICK 使用 Android 的最后位置
        }
    };

    private static final Runnable TICK = new Runnable() {
        @Override
        public void run() {
            if (!sRunning || sContext == null) {
                return;
            }
            // Example: the last AMap fix was 7000 ms ago, beyond 6000 ms, and no worker is
            // running, so one is started.
            if (!amapFresh() && !sFallbackBusy) {
                // Set on the main thread before the worker starts, so the next tick cannot start a
                // second worker; only the worker's finally clears it.
                sFallbackBusy = true;
                final Context context = sContext;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            AMapLocation fallback = fromLocationManager(context);
                            // Freshness is checked again because an AMap fix may have arrived
                            // while the geocoder was working; in that case the AMap fix wins.
                            if (fallback != null && sRunning && !amapFresh()) {
                                deliver(fallback);
                            }
                        } finally {
                            sFallbackBusy = false;
                        }
                    }
                }).start();
            }
            // Rescheduled on every run, whether or not a worker was started, until stopLocation
            // removes it.
            sHandler.postDelayed(this, INTERVAL);
        }
    };

    private AMapLocationHelper() {
    }

    /**
     * 开始连续定位（重复调用无副作用）。
     */
    public static synchronized void startLocation(Context context) {
        // The application context is stored when there is one. A call with the same context while
        // running returns early.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (sRunning && app == sContext) {
            return;
        }
        // A different context restarts everything: the old client is destroyed, and all cached
        // fixes and conversions are dropped.
        stopLocation();
        sContext = app;
        sRunning = true;
        sLast = null;
        sLastAmapFix = 0;
        sConvertedFrom = null;
        sConverted = null;
        sHandler = new Handler(Looper.getMainLooper());
        try {
            AMapLocationClient client = new AMapLocationClient(app);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setInterval(INTERVAL);
            option.setNeedAddress(true);
            option.setOnceLocation(false);
            client.setLocationOption(option);
            client.setLocationListener(AMAP_LISTENER);
            client.startLocation();
            sClient = client;
        } catch (Throwable t) {
            // 高德定位不可用时只用 Android 位置
            sClient = null;
        }
        // Posted at once. sLastAmapFix is 0, so the first tick already starts a fallback read,
        // giving a fix before AMap answers.
        sHandler.post(TICK);
    }

    /**
     * 停止定位。
     */
    public static synchronized void stopLocation() {
        sRunning = false;
        if (sHandler != null) {
            // Removes pending ticks; a worker already running still finishes and checks sRunning
            // before delivering.
            sHandler.removeCallbacks(TICK);
        }
        if (sClient != null) {
            try {
                sClient.stopLocation();
                sClient.onDestroy();
            } catch (Throwable ignored) {
            }
            sClient = null;
        }
    }

    /**
     * 最近一次的定位结果：本类已发出的定位，其次 Android LocationManager 的最后位置。都没有时返回
     * null。
     */
    public static AMapLocation getLastKnownLocation(Context context) {
        // Without a delivered fix, this reads LocationManager and may run a Geocoder lookup on the
        // caller's thread.
        if (sLast != null) {
            return sLast;
        }
        return fromLocationManager(context);
    }

    private static boolean amapFresh() {
        // Fresh means an AMap fix within INTERVAL * 3 = 6000 ms; 0 means none yet and never counts
        // as fresh.
        return sLastAmapFix != 0 && SystemClock.elapsedRealtime() - sLastAmapFix < INTERVAL * 3;
    }

    /** 保存并在主线程发出定位事件 */
    private static void deliver(final AMapLocation location) {
        // Stored before posting, so getLastKnownLocation sees the fix even while the event is
        // still queued.
        sLast = location;
        Runnable post = new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new LocationEvent(LocationEvent.Code.SUCCESS, location));
            }
        };
        // On the main thread the event is posted synchronously; from the worker it goes through
        // sHandler. If no Handler was ever made, the event is dropped but sLast is still updated.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            post.run();
        } else if (sHandler != null) {
            sHandler.post(post);
        }
    }

    /** LocationManager 中最新的最后位置，转换为 AMapLocation；没有时返回 null */
    private static AMapLocation fromLocationManager(Context context) {
        Location best = null;
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (lm == null) {
                return null;
            }
            for (String provider : lm.getAllProviders()) {
                Location l;
                try {
                    l = lm.getLastKnownLocation(provider);
                } catch (SecurityException e) {
                    // Providers the app may not read, or that no longer exist, are skipped rather
                    // than ending the search.
                    continue;
                } catch (IllegalArgumentException e) {
                    continue;
                }
                // Newest by fix time wins: a gps fix at time 1000 and a network fix at 2000 gives
                // the network fix.
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
        } catch (Throwable ignored) {
            return null;
        }
        return best == null ? null : convert(context, best);
    }

    /** Android 位置转为高德定位结果，并补上省、市、区、地址 */
    private static AMapLocation convert(Context context, Location location) {
        synchronized (AMapLocationHelper.class) {
            // A location with the same time and coordinates as the last conversion returns the
            // cached object and skips a second Geocoder call.
            if (sConvertedFrom != null && sConverted != null
                    && sConvertedFrom.getTime() == location.getTime()
                    && sConvertedFrom.getLatitude() == location.getLatitude()
                    && sConvertedFrom.getLongitude() == location.getLongitude()) {
                return sConverted;
            }
        }
        // The lock is released here, so the slow Geocoder call does not block startLocation or
        // stopLocation.
        AMapLocation result = new AMapLocation(location);
        result.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        Bundle extras = location.getExtras();
        // Extras fill the address first; Geocoder values below overwrite whichever of them it
        // provides.
        if (extras != null) {
            if (extras.getString(EXTRA_PROVINCE) != null) result.setProvince(extras.getString(EXTRA_PROVINCE));
            if (extras.getString(EXTRA_CITY) != null) result.setCity(extras.getString(EXTRA_CITY));
            if (extras.getString(EXTRA_DISTRICT) != null) result.setDistrict(extras.getString(EXTRA_DISTRICT));
            if (extras.getString(EXTRA_ADDRESS) != null) result.setAddress(extras.getString(EXTRA_ADDRESS));
        }
        try {
            if (Geocoder.isPresent()) {
                List<Address> list = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    Address a = list.get(0);
                    if (a.getAdminArea() != null) result.setProvince(a.getAdminArea());
                    // 直辖市没有 locality 时用省级名称
                    String city = a.getLocality() != null ? a.getLocality() : a.getAdminArea();
                    if (city != null) result.setCity(city);
                    if (a.getSubLocality() != null) result.setDistrict(a.getSubLocality());
                    if (a.getMaxAddressLineIndex() >= 0 && a.getAddressLine(0) != null) {
                        result.setAddress(a.getAddressLine(0));
                    }
                    if (a.getCountryName() != null) result.setCountry(a.getCountryName());
                }
            }
        } catch (Throwable ignored) {
            // 无法反查地址时只有经纬度
        }
        synchronized (AMapLocationHelper.class) {
            // A copy is cached, so later changes to the caller's Location cannot alter the cache
            // key.
            sConvertedFrom = new Location(location);
            sConverted = result;
        }
        return result;
    }
}
