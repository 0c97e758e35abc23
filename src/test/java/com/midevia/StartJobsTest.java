/*
 * Tests the routes out of the splash activity under Robolectric. startAfterSplash advances the
 * paused main looper past the splash's wait, grants the permission request the splash made, and
 * returns the intent the splash then started. The first two tests build that activity and drive it
 * by clicks; the third denies one permission to reach the retry dialog instead. click and loginAs
 * are inherited from AppTestBase.
 */
package com.midevia;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.midevia.activity.GludeActivity;
import com.midevia.activity.LoginActivity;
import com.midevia.activity.ReleaseActivity;
import com.midevia.activity.WelComeActivity;
import com.midevia.app.MyApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start from the LAUNCHER activity, its routes and MainActivity's tabs. */
public class StartJobsTest extends AppTestBase {

    /**
     * Only its length is used here: a repeated request must ask for six permissions again.
     */
    static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS,
            Manifest.permission.CAMERA};

    private Intent startAfterSplash() {
        WelComeActivity splash = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // All zeros, i.e. PERMISSION_GRANTED for each entry. The permissions are also granted
        // through the shadow, so a later permission check agrees with this callback.
        int[] granted = new int[request.requestedPermissions.length];
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        shadowOf(getMainLooper()).idle();
        // The splash must close itself once it has routed. The returned intent is null if it
        // started nothing.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartGoesThroughTheGuideToTheHomeTab() {
        Intent next = startAfterSplash();
        // Without loginAs, the splash routes to the guide.
        assertEquals(GludeActivity.class.getName(), next.getComponent().getClassName());

        GludeActivity guide = Robolectric.buildActivity(GludeActivity.class, next).setup().get();
        ((ViewPager) guide.findViewById(R.id.glude_vp)).setCurrentItem(2);
        guide.findViewById(R.id.glude_enter).performClick();
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ViewPager pager = home.findViewById(R.id.viewPager);
        // The home tab, page 0, is shown first. The mine tab switches to page 1, turns its label
        // green and the home label black2, and going back gives the green to home again.
        assertEquals(0, pager.getCurrentItem());
        click(home.findViewById(R.id.mine_mine_ll));
        assertEquals(1, pager.getCurrentItem());
        int green = home.getResources().getColor(R.color.green);
        assertEquals(green, ((TextView) home.findViewById(R.id.main_mine_tv)).getCurrentTextColor());
        assertEquals(home.getResources().getColor(R.color.black2), ((TextView) home.findViewById(R.id.main_home_tv)).getCurrentTextColor());
        click(home.findViewById(R.id.mine_home_ll));
        assertEquals(0, pager.getCurrentItem());
        assertEquals(green, ((TextView) home.findViewById(R.id.main_home_tv)).getCurrentTextColor());

        // the centre button asks for a login first
        click(home.findViewById(R.id.main_release));
        // Without a stored login, the centre button opens LoginActivity instead of
        // ReleaseActivity, as the next test shows.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Back is sent with a null KeyEvent. Afterwards the activity must be finishing and
        // MyApp.activities must be empty.
        home.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertTrue(home.isFinishing());
        assertTrue(MyApp.activities.isEmpty());
    }

    @Test
    public void storedTokenGoesStraightToMainAndTheCentreButtonPublishes() {
        // Called before the splash is built, so the login is already there when the splash routes.
        loginAs("13800000001");
        Intent next = startAfterSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        click(home.findViewById(R.id.main_release));
        assertEquals(ReleaseActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deniedPermissionAsksAgainOrCloses() {
        WelComeActivity splash = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // Zeros are PERMISSION_GRANTED, so only index 5, the sixth requested permission, is denied
        // (PERMISSION_DENIED is -1). A request of fewer than six permissions would throw
        // ArrayIndexOutOfBoundsException. Nothing is granted through the shadow here.
        int[] denied = new int[request.requestedPermissions.length];
        denied[5] = PackageManager.PERMISSION_DENIED;
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        shadowOf(getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("提示", shadowOf(dialog).getTitle().toString());
        // While the dialog is up, the splash stays open.
        assertFalse(splash.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        ShadowActivity.PermissionsRequest again = shadowOf(splash).getLastRequestedPermission();
        // An identity check: the positive button must make a fresh request rather than leave the
        // earlier one as the last.
        assertNotSame(request, again);
        assertEquals(PERMISSIONS.length, again.requestedPermissions.length);

        // The same array denies index 5 again; this time the negative button of the new dialog
        // closes the splash.
        splash.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, denied);
        shadowOf(getMainLooper()).idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }
}
