// Stands in for com.blankj.utilcode.util.Utils (AndroidUtilCode): holds the Application given at start-up.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {

    private static Application app;

    private Utils() {
    }

    /** Called once from the Application's onCreate. */
    public static void init(Application application) {
        app = application;
    }

    /** The Application passed to init. */
    public static Application getApp() {
        return app;
    }
}
