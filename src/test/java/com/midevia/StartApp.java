/*
 * Runs one cold start under Robolectric and records where it lands. The server address goes into a
 * system property before any activity exists, and the launch intent names the splash. After the
 * splash's timed wait and a fully granted permission request, the intent the splash starts names
 * the screen that is built, printed and drawn to a PNG. The finally block clears the property and
 * stops the server even if a step throws.
 */
package com.midevia;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midevia.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): Robolectric is the Android host. Starts the stand-in server, points the app
 * at it, launches the manifest's LAUNCHER activity, lets the splash run, grants the permissions it
 * asks for, and prints what the screen it reaches shows (texts on stdout, a PNG under target/).
 * Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(0);
        // Set before the first activity is built so the app can find the server from its start. It
        // is cleared in finally so it does not carry over into later tests in the same JVM.
        System.setProperty("midevia.server", server.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
            // The main looper is paused under Robolectric, so the splash's delayed work runs only
            // when the clock is advanced. If no permission request was made within these 3
            // seconds, request is null and the grant below throws.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
            ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
            shadowOf(app).grantPermissions(request.requestedPermissions);
            // A new int[] is all zeros, and PERMISSION_GRANTED is 0, so every requested permission
            // is reported as granted, which matches the shadow grant above.
            splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[request.requestedPermissions.length]);
            shadowOf(getMainLooper()).idle();

            Intent next = shadowOf(splash).getNextStartedActivity();
            Class<? extends Activity> screen = activityClass(next);
            Activity reached = Robolectric.buildActivity(screen, next).setup().get();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

            View decor = reached.getWindow().getDecorView();
            System.out.println("== " + screen.getName());
            printTexts(decor);
            // Relies on setup() having laid the decor view out, because a width or height of 0
            // makes createBitmap throw. NATIVE graphics mode makes draw paint real pixels.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // The directory comes from the screenshot.dir property, else target relative to the
            // working directory. It must already exist, because FileOutputStream does not create
            // it.
            File out = new File(System.getProperty("screenshot.dir", "target"), "start.png");
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("screenshot: " + out.getAbsolutePath());
        } finally {
            System.clearProperty("midevia.server");
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Works only for explicit intents, since getComponent() is null for an implicit one and
        // that throws here. The cast is unchecked.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void printTexts(View view) {
        // INVISIBLE and GONE views are skipped along with their whole subtree. Texts are printed
        // depth first, in child order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
