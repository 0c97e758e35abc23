/*
 * Tests the 我的 tab of MainActivity and the profile, settings and password screens reached from it,
 * signed out and signed in. openMineTab builds MainActivity and keeps its controller in main, so a
 * test can pause, resume or restart it to make the tab request the user's data again. Taps go
 * through tap, which returns the intent the tap started; the test then builds the target activity
 * from that intent. Each check compares the screen with the store behind the server and with the
 * values kept in Constant.
 */
package com.midevia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.midevia.activity.ChangePwdActivity;
import com.midevia.activity.LoginActivity;
import com.midevia.activity.MyMainActivity;
import com.midevia.activity.PersonDataActivity;
import com.midevia.activity.SettingActivity;
import com.midevia.activity.WebViewActivity;
import com.midevia.server.Store;
import com.midevia.util.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mine tab, profile, settings and password: from MainActivity's 我的 tab. */
public class MineJobsTest extends AppTestBase {

    /**
     * Controller of the most recently built MainActivity; lifecycle calls on it re-run the tab's
     * reload.
     */
    private ActivityController<MainActivity> main;

    @Test
    public void j5_mineTabSignedOutThenIn() {
        MainActivity a = openMineTab();
        // Signed out, the name line is empty and the avatar is the logo resource.
        assertEquals("", text(a, R.id.mine_nickname));
        assertEquals(R.mipmap.logo, shadowOf(((ImageView) a.findViewById(R.id.mine_img)).getDrawable()).getCreatedFromResId());
        // Signed out, each of these three entries routes to the login screen.
        for (int id : new int[]{R.id.titlebar_rightimg, R.id.mine_re, R.id.mine_zy}) {
            assertEquals(LoginActivity.class.getName(), tap(a, id).getComponent().getClassName());
        }
        // service phone: stored and handed to the dialler
        assertEquals("400-800-1234", Constant.getData("kfphone"));
        Intent dial = tap(a, R.id.mine_kf);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getData().toString());
        // about us: the web page screen on the stand-in
        WebViewActivity about = Robolectric.buildActivity(WebViewActivity.class, tap(a, R.id.ine_aboutus)).setup().get();
        assertEquals("关于我们", text(about, R.id.webview_title));
        assertEquals(server.baseUrl() + "index.php?s=/Index/wenben/type/personal_center_about_us",
                shadowOf((WebView) about.findViewById(R.id.webview_web)).getLastLoadedUrl());

        // signed in elsewhere; the tab reloads on resume from get_user_info
        Store.User u = loginAs("13800000001");
        String token = Constant.getData("token");
        u.realname = "张老三";
        u.avatar = server.baseUrl() + "Uploads/seed/avatar.png";
        // Pausing and resuming makes the tab request get_user_info again.
        main.pause().resume();
        waitFor("real name from the server", () -> "张老三".equals(text(a, R.id.mine_nickname)));
        assertEquals(u.avatar, Constant.getData("avatar"));
        // The profile answer stores the token again, and it must come back unchanged.
        assertEquals(token, Constant.getData("token"));
        // A drawable without a resource id (-1) means the avatar was loaded from its URL and is no
        // longer the logo.
        waitFor("avatar drawn", () -> ((ImageView) a.findViewById(R.id.mine_img)).getDrawable() instanceof BitmapDrawable
                && shadowOf(((ImageView) a.findViewById(R.id.mine_img)).getDrawable()).getCreatedFromResId() == -1);
        assertEquals(SettingActivity.class.getName(), tap(a, R.id.titlebar_rightimg).getComponent().getClassName());
        assertEquals(PersonDataActivity.class.getName(), tap(a, R.id.mine_re).getComponent().getClassName());
        // my releases and collections are the tabs of the 我的主页 screen
        MyMainActivity my = Robolectric.buildActivity(MyMainActivity.class, tap(a, R.id.mine_zy)).setup().get();
        assertEquals(4, ((ViewPager) my.findViewById(R.id.main_vp)).getAdapter().getCount());
    }

    @Test
    public void j5_expiredTokenSendsToLogin() {
        // The server does not know this token, so the tab's request clears it and sends the user
        // to login.
        Constant.setData("token", "expired");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = main.get();
        click(a.findViewById(R.id.mine_mine_ll));
        waitFor("login screen", () -> {
            Intent next = shadowOf(a).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(LoginActivity.class.getName());
        });
        assertEquals("", Constant.getData("token"));
    }

    @Test
    public void j6_profileAvatarAndNickname() throws Exception {
        Store.User u = loginAs("13800000001");
        MainActivity a = openMineTab();
        // The profile screen is built from main's intent before main is paused and stopped, as
        // when a screen covers it.
        ActivityController<PersonDataActivity> pc = Robolectric.buildActivity(PersonDataActivity.class, tap(a, R.id.mine_re));
        main.pause().stop();
        PersonDataActivity p = pc.setup().get();
        assertEquals("张三", text(p, R.id.persondata_nickname));
        assertEquals("13800000001", text(p, R.id.persondata_contact));

        // an image the device holds in its Pictures folder, picked in the gallery
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File photo = new File(pictures, "IMG_0001.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", out);
        }
        click(p.findViewById(R.id.persondata_img));
        Intent pick = shadowOf(p).getNextStartedActivityForResult().intent;
        PictureSelectorActivity gallery = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup().get();
        GridView grid = findFirst(gallery.getWindow().getDecorView(), GridView.class);
        // Picking the first grid item makes the picker finish with a result.
        grid.performItemClick(null, 0, 0);
        assertTrue(gallery.isFinishing());
        int uploadsBefore = store.uploads.size();
        // The shown avatar URL is read before the result is delivered, so the wait can see it
        // change.
        final String shownAvatar = field(p, "headurl");
        shadowOf(p).receiveResult(pick, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        // the screen sends what it holds when saved: the upload's answer (the new URL) must be in
        waitFor("upload", () -> store.uploads.size() > uploadsBefore && !shownAvatar.equals(field(p, "headurl")));

        click(p.findViewById(R.id.persondata_nickname));
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.alert2_edit).getRootView();
        ((EditText) dialog.findViewById(R.id.alert2_edit)).setText("  小张  ");
        dialog.findViewById(R.id.alert2_pos).performClick();
        assertEquals("小张", text(p, R.id.persondata_nickname));
        // Saving sends the current nickname and the uploaded avatar URL, then closes the screen on
        // success.
        click(p.findViewById(R.id.titlebar_right_tv));
        waitFor("saved", p::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小张", u.username);
        assertTrue(u.avatar.startsWith(server.baseUrl() + "Uploads/image/"));
        // The upload is keyed by the URL path after the base URL, and its bytes must equal the
        // picked file.
        assertArrayEquals(Files.readAllBytes(photo.toPath()),
                store.uploads.get(u.avatar.substring(server.baseUrl().length())).bytes);

        // Mine reloads the new avatar; its name line is the real name, not the nickname
        main.restart().resume();
        waitFor("Mine shows the new avatar", () -> u.avatar.equals(Constant.getData("avatar")));
        // The name line shows the real name, not the nickname that was just changed.
        assertEquals("张三", text(a, R.id.mine_nickname));
    }

    @Test
    public void j7_settingsCacheAndLogout() throws Exception {
        loginAs("13800000001");
        MainActivity a = openMineTab();
        // A 2048-byte file in the cache's img folder gives a cache size shown in KB.
        File cached = new File(a.getCacheDir(), "img/cached.bin");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class, tap(a, R.id.titlebar_rightimg)).setup().get();
        assertTrue(text(s, R.id.setting_cache_tv).matches("[0-9.]+KB"));
        click(s.findViewById(R.id.setting_clear_re));
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        // After clearing, the size reads 0B.
        assertEquals("0B", text(s, R.id.setting_cache_tv));

        click(s.findViewById(R.id.setting_loginout));
        // Logout goes back to MainActivity with CLEAR_TOP and empties the token and member id.
        Intent back = shadowOf(s).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("", Constant.getData("token"));
        assertEquals("", Constant.getData("member_id"));
        // A resume after logout redraws the tab as signed out.
        main.pause().resume();
        assertEquals("", text(a, R.id.mine_nickname));
    }

    @Test
    public void j7_changePassword() {
        Store.User u = loginAs("13800000001");
        String token = Constant.getData("token");
        MainActivity a = openMineTab();
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class, tap(a, R.id.titlebar_rightimg)).setup().get();
        click(s.findViewById(R.id.setting_changepwd));
        ChangePwdActivity c = Robolectric.buildActivity(ChangePwdActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
        assertEquals("修改密码", text(c, R.id.titlebar_title));

        // the new password typed twice must match; nothing is sent otherwise
        changePwd(c, "13800000001", "123456", "654321", "654322");
        assertEquals("两次新密码输入不一致,请重输", ShadowToast.getTextOfLatestToast());
        // a wrong old password: the server's message, nothing changes
        changePwd(c, "13800000001", "000000", "654321", "654321");
        waitFor("server message", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(c).getNextStartedActivity());
        assertEquals(token, Constant.getData("token"));
        assertEquals(200, login("13800000001", "123456"));

        // A successful change signs out locally, removes the token on the server and sends the
        // user to login.
        changePwd(c, "13800000001", "123456", "654321", "654321");
        waitFor("login screen", () -> shadowOf(c).peekNextStartedActivity() != null);
        Intent next = shadowOf(c).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", Constant.getData("token"));
        assertEquals("", Constant.getData("telephone"));
        assertFalse(store.tokens.containsKey(token));
        assertEquals(200, login("13800000001", "654321"));
    }

    // ------------------------------------------------------------------------------------------

    /** Opens the app's main screen and taps the 我的 tab. */
    private MainActivity openMineTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = main.get();
        click(a.findViewById(R.id.mine_mine_ll));
        // Signed in, the tab asks for the profile too: its answer (it stores the token again) must
        // not land after a later step signs out.
        final boolean signedIn = !Constant.getData("token").isEmpty();
        // Waits for the service phone and, when signed in, for the nickname as well.
        waitFor("service phone", () -> !Constant.getData("kfphone").isEmpty() && (!signedIn || !text(a, R.id.mine_nickname).isEmpty()));
        return a;
    }

    /**
     * Returns null when the tap started nothing, and takes the intent out of the activity's queue.
     */
    private static Intent tap(Activity a, int id) {
        click(a.findViewById(id));
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Fills the four fields and submits; matching the new password with its repeat happens before
     * anything is sent.
     */
    private static void changePwd(ChangePwdActivity c, String phone, String old, String pwd, String again) {
        ((EditText) c.findViewById(R.id.changepwd_phone)).setText(phone);
        ((EditText) c.findViewById(R.id.changepwd_pwd)).setText(old);
        ((EditText) c.findViewById(R.id.changepwd_newpwd)).setText(pwd);
        ((EditText) c.findViewById(R.id.changepwd_repwd)).setText(again);
        click(c.findViewById(R.id.changepwd_btn));
    }

    /**
     * Calls the server's login API directly, without any screen, and returns the result code,
     * where 200 means the password was accepted.
     */
    private int login(String telephone, String password) {
        Store.Req r = new Store.Req();
        r.form.put("telephone", telephone);
        r.form.put("password", password);
        return store.call("/Apimember/login", r).get("code").getAsInt();
    }

}
