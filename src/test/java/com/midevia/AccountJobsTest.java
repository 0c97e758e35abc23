/*
 * Robolectric tests that drive the account screens through their widgets and check the outcome
 * against the server's store of users, SMS codes and tokens. Each test types into fields, clicks,
 * and waits with waitFor on a condition for server replies before asserting on toasts, finishing
 * state and values saved in Constant. Activities started by the app are read from the application
 * shadow and built by hand from those intents, so a flow crosses screens step by step. WeChat
 * sign-in is simulated by building the reply intent WeChat would send, feeding it to
 * WXEntryActivity and handing that activity's intent back to the open login screen.
 */
package com.midevia;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.midevia.activity.BindPhoneActivity;
import com.midevia.activity.LoginActivity;
import com.midevia.activity.RegActivity;
import com.midevia.activity.WebViewActivity;
import com.midevia.app.MyApp;
import com.midevia.server.Store;
import com.midevia.util.Constant;
import com.midevia.wxapi.AppRegister;
import com.midevia.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Register, log in (password, SMS code), WeChat login and bind phone.
 */
public class AccountJobsTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so signInWithWeChat can deliver a new intent to the login instance openLogin built;
     * each openLogin call replaces it.
     */
    private ActivityController<LoginActivity> loginController;

    private LoginActivity openLogin() {
        // setup takes the activity through create, start and resume, so its views exist before any
        // field is typed.
        loginController = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup();
        return loginController.get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private Intent nextStarted() {
        // Each call takes the next recorded intent off the queue, so the tests read started
        // activities in order; it returns null once nothing more was started.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Taps the code button and reads the code from the SMS (the stand-in gateway's store). */
    private String sendCode(final Activity a, final int button, final String phone) {
        click(a, button);
        // The code must be in the store and the button text must end in the seconds suffix before
        // the disabled check below is meaningful.
        waitFor("SMS code and countdown", () -> store.smsCodes.containsKey(phone) && text(a, button).endsWith("s"));
        assertFalse("the code button counts down", a.findViewById(button).isEnabled());
        // Returns the code recorded for that phone, which is the newest one after a second tap.
        return store.smsCodes.get(phone).code;
    }

    /** Constant holds the signed-in user with a token the server knows. */
    private void assertSignedIn(Store.User u) {
        assertNotNull(u);
        assertEquals(u.id, Constant.getData("member_id"));
        assertEquals(u.telephone, Constant.getData("telephone"));
        assertEquals(u.realname, Constant.getData("realname"));
        // A non-empty token that maps to the same user id in the store's tokens is required, so a
        // token saved locally but unknown to the server fails.
        assertFalse(Constant.getData("token").isEmpty());
        assertEquals(u.id, store.tokens.get(Constant.getData("token")));
    }

    // Register -----------------------------------------------------------------------------------

    @Test
    public void registerFromLoginStoresTheUserAndClosesBothScreens() {
        LoginActivity login = openLogin();
        click(login, R.id.login_reg);
        // The register screen is built from the intent the login screen started, so it gets the
        // same extras.
        RegActivity reg = Robolectric.buildActivity(RegActivity.class, nextStarted()).setup().get();

        click(reg, R.id.reg_xy);
        // Each agreement link starts a WebViewActivity; reading its intent right away keeps the
        // queue aligned for the later checks.
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra(WebViewActivity.EXTRA_TITLE));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals("用户协议", text(page, R.id.webview_title));
        assertEquals(server.baseUrl() + "index.php?s=/Index/wenben/type/yonghu_xieyi",
                shadowOf((WebView) page.findViewById(R.id.webview_web)).getLastLoadedUrl());
        click(reg, R.id.reg_zc);
        assertTrue(nextStarted().getStringExtra(WebViewActivity.EXTRA_URL).endsWith("yinsi_zhengce"));

        type(reg, R.id.reg_mobile, "13912345678");
        String code = sendCode(reg, R.id.reg_vcode_tv, "13912345678");
        type(reg, R.id.reg_vcode_et, code);
        type(reg, R.id.reg_pwd, "abc123");
        type(reg, R.id.reg_realname, "王五");
        type(reg, R.id.reg_ids, "110101199503031234");
        ((CheckBox) reg.findViewById(R.id.reg_check)).setChecked(true);
        click(reg, R.id.reg_reg);
        // Registration answers asynchronously, so the store is read only after the screen
        // finishes.
        waitFor("registration", reg::isFinishing);

        Store.User u = user("13912345678");
        assertEquals("110101199503031234", u.idcard);
        assertSignedIn(u);
        assertEquals("注册成功", toast());
        // Registering from the login screen finishes that screen as well.
        assertTrue("the login screen closes too", login.isFinishing());
    }

    @Test
    public void registerRefusesEmptyFieldsUncheckedAgreementAndAWrongCode() {
        RegActivity reg = Robolectric.buildActivity(RegActivity.class, new Intent(app, RegActivity.class)).setup().get();
        // Counted first so the end can show that no refused attempt added a user.
        int users = store.users.size();
        click(reg, R.id.reg_vcode_tv);
        assertEquals("请输入手机号", toast());
        int[] fields = {R.id.reg_mobile, R.id.reg_vcode_et, R.id.reg_pwd, R.id.reg_realname, R.id.reg_ids};
        String[] toasts = {"请输入手机号", "请输入验证码", "请输入登录密码", "请输入真实姓名", "请输入身份证号码"};
        // Each pass blanks one field with spaces to get its toast, then fills it so the next pass
        // reaches the next field; whitespace-only input is refused like empty input.
        for (int i = 0; i < fields.length; i++) {
            type(reg, fields[i], "  ");
            click(reg, R.id.reg_reg);
            assertEquals(toasts[i], toast());
            // Only the phone gets a real number; the other fields get "x1", which is enough to
            // pass the empty check.
            type(reg, fields[i], i == 0 ? "13912345678" : "x1");
        }
        // All fields are filled but the agreement box is unchecked, so the agreement toast comes
        // next.
        click(reg, R.id.reg_reg);
        assertEquals("请先同意协议", toast());

        // A short number passes the local empty check and is refused by the server, seen through
        // its toast.
        type(reg, R.id.reg_mobile, "1391234");
        click(reg, R.id.reg_vcode_tv);
        waitFor("the server refuses the number", () -> "请输入正确的手机号".equals(toast()));
        ((CheckBox) reg.findViewById(R.id.reg_check)).setChecked(true);
        type(reg, R.id.reg_mobile, "13912345678");
        // The code field still holds "x1", so with the box checked the request reaches the server
        // and is refused.
        click(reg, R.id.reg_reg);
        waitFor("the server refuses the code", () -> "验证码错误或已过期".equals(toast()));
        assertFalse(reg.isFinishing());
        assertEquals(users, store.users.size());
        // No refused attempt saved a token.
        assertTrue(Constant.getData("token").isEmpty());
    }

    // Log in -------------------------------------------------------------------------------------

    @Test
    public void passwordLoginShowsTheServersMessageThenSignsIn() {
        LoginActivity login = openLogin();
        click(login, R.id.login_login);
        assertEquals("请输入手机号", toast());
        type(login, R.id.login_account, "13800000001");
        // A password of a single space counts as empty.
        type(login, R.id.login_pwd, " ");
        click(login, R.id.login_login);
        assertEquals("请输入密码", toast());
        type(login, R.id.login_pwd, "654321");
        click(login, R.id.login_login);
        // A wrong password gets the server's message as a toast and leaves the screen open with no
        // token saved.
        waitFor("wrong password refused", () -> "密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertTrue(Constant.getData("token").isEmpty());

        type(login, R.id.login_pwd, "123456");
        click(login, R.id.login_login);
        waitFor("login", login::isFinishing);
        assertSignedIn(user("13800000001"));
    }

    @Test
    public void codeLoginOnTheSecondTabSignsIn() {
        LoginActivity login = openLogin();
        View byAccount = login.findViewById(R.id.login_loginbyaccount);
        View byCode = login.findViewById(R.id.login_loginbyvcode);
        assertEquals(View.GONE, byCode.getVisibility());
        // The tabs are reached as children of the tab layout's first child; the second one
        // switches to code login.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) login.findViewById(R.id.login_tablayout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        // Idling the main looper runs the work posted by the tab click before visibility is
        // checked.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, byAccount.getVisibility());
        assertEquals(View.VISIBLE, byCode.getVisibility());

        type(login, R.id.login_mobile, "13800000002");
        sendCode(login, R.id.login_vcode_tv, "13800000002");
        final Store.SmsCode first = store.smsCodes.get("13800000002");
        // Advancing the main looper by 60 seconds runs out the countdown, after which the button
        // shows the retry text.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", text(login, R.id.login_vcode_tv));
        String code = sendCode(login, R.id.login_vcode_tv, "13800000002");
        // A reference comparison shows the store holds a new SmsCode object rather than the first
        // one.
        assertTrue("a new code was sent", first != store.smsCodes.get("13800000002"));
        type(login, R.id.login_vcode_et, code);
        click(login, R.id.login_login);
        waitFor("login", login::isFinishing);
        assertSignedIn(user("13800000002"));
    }

    // WeChat login and bind phone ----------------------------------------------------------------

    /** What WeChat sends back after the user allows the sign-in: an auth response for our entry. */
    private Intent weChatAnswers(Intent request, int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // The reply echoes the state the request carried.
        resp.state = request.getStringExtra("_wxapi_sendauth_req_state");
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The reply carries the SDK version from the request, 0 when the request has none.
        int version = request.getIntExtra("_mmessage_sdkVersion", 0);
        String content = "weixin://sendresp?appid=" + MyApp.App_id;
        // The target is named by class under the app package, so the resolveActivity check in
        // signInWithWeChat proves the manifest declares the entry.
        Intent answer = new Intent().setClassName(app.getPackageName(), app.getPackageName() + ".wxapi.WXEntryActivity");
        answer.putExtras(bundle);
        answer.putExtra("_mmessage_sdkVersion", version);
        answer.putExtra("_mmessage_appPackage", "com.tencent.mm");
        answer.putExtra("_mmessage_content", content);
        answer.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, version, "com.tencent.mm"));
        answer.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return answer;
    }

    /** Taps the WeChat button, answers as WeChat and hands WXEntryActivity's intent to the login screen. */
    private void signInWithWeChat(LoginActivity login, String code) {
        click(login, R.id.login_wechat);
        Intent request = nextStarted();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", request.getStringExtra("_wxapi_sendauth_req_scope"));
        Intent answer = weChatAnswers(request, BaseResp.ErrCode.ERR_OK, code);
        assertNotNull("the manifest declares the entry", app.getPackageManager().resolveActivity(answer, 0));
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        // A successful reply finishes the entry right after it starts LoginActivity.
        assertTrue(entry.isFinishing());
        Intent toLogin = nextStarted();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // Delivering the intent through the controller calls onNewIntent on the login screen
        // already open, as the CLEAR_TOP and SINGLE_TOP flags would.
        loginController.newIntent(toLogin);
    }

    @Test
    public void weChatLoginOfANewUserBindsAPhoneAndCreatesTheAccount() {
        LoginActivity login = openLogin();
        // The user cancels in WeChat: the entry closes and nothing else happens.
        click(login, R.id.login_wechat);
        Intent cancelled = weChatAnswers(nextStarted(), BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, cancelled).setup().get().isFinishing());
        // A cancelled reply starts no activity, so the queue is empty.
        assertEquals(null, nextStarted());

        signInWithWeChat(login, "wxcode-1");
        // peek leaves the intent queued, so the bind screen can be built from it below.
        waitFor("402 opens the bind screen", () -> {
            Intent i = shadowOf(app).peekNextStartedActivity();
            return i != null && BindPhoneActivity.class.getName().equals(i.getComponent().getClassName());
        });
        String openid = Constant.getData("openid");
        assertFalse(openid.isEmpty());
        // A WeChat user with no account gets an openid saved but no token until a phone is bound.
        assertTrue(Constant.getData("token").isEmpty());

        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, nextStarted()).setup().get();
        type(bind, R.id.bindphone_phone, "13700000007");
        String code = sendCode(bind, R.id.bindphone_sendvcode, "13700000007");
        type(bind, R.id.bindphone_vcode_et, code);
        type(bind, R.id.bindphone_pwd, "pw7777");
        type(bind, R.id.bindphone_realname, "赵六");
        type(bind, R.id.bindphone_id, "110101199707071234");
        click(bind, R.id.bindphone_finish);
        waitFor("account created", bind::isFinishing);

        Store.User u = user("13700000007");
        // The new account carries the openid and unionid saved during the WeChat step.
        assertEquals(openid, u.openid);
        assertEquals(Constant.getData("unionid"), u.unionid);
        assertSignedIn(u);
        assertTrue(login.isFinishing());

        // The same WeChat user signs in at once next time (login_by_wechat).
        Constant.clear();
        LoginActivity again = openLogin();
        signInWithWeChat(again, "wxcode-1");
        waitFor("login_by_wechat", again::isFinishing);
        assertSignedIn(u);
    }

    @Test
    public void appRegisterIsDeclaredAndRegistersTheAppIdWithWeChat() {
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // The first receiver matching the refresh action must be AppRegister.
        assertEquals(AppRegister.class.getName(), app.getPackageManager().queryBroadcastReceivers(refresh, 0).get(0).activityInfo.name);
        app.sendBroadcast(refresh);
        shadowOf(getMainLooper()).idle();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last broadcast sent is taken as the registration request the receiver sends.
        Intent register = sent.get(sent.size() - 1);
        assertEquals("com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER", register.getAction());
        assertEquals("weixin://registerapp?appid=" + MyApp.App_id, register.getStringExtra("_mmessage_content"));
    }
}
