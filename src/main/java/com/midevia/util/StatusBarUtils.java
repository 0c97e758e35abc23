/*
 * Makes the activity's content draw under the status bar. The bar is turned transparent on 5.0+ or
 * translucent on 4.4. On 6.0+ the icons switch to dark unless withoutUseStatusBarColor is true.
 */
package com.midevia.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;


/**
 * 沉浸式状态栏：内容延伸到状态栏下面（页面自己用 UIUtils.statusbarheight 高的占位留出空间）。
 */
public class StatusBarUtils {

    /**
     * @param activity                 页面
     * @param useThemeStatusBarColor   调用方都传 false：状态栏透明
     * @param withoutUseStatusBarColor true 时保持白色状态栏文字；false 时（6.0 以上）用深色文字，
     *                                 用于白色标题栏
     */
    public static void setStatusBar(Activity activity, boolean useThemeStatusBarColor, boolean withoutUseStatusBarColor) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        // These two flags lay the content out under the status bar and keep the insets stable when
        // the bars show or hide.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag would put a system scrim over the bar, hiding the transparent
            // colour set below.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !withoutUseStatusBarColor) {
            option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // This replaces the whole visibility value, so any flags set earlier on the decor view are
        // cleared.
        decorView.setSystemUiVisibility(option);
    }
}
