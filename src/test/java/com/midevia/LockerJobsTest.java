/*
 * Runs the app's locker flows end to end under Robolectric: each test signs a user in, builds
 * MainActivity and clicks through the deposit, payment, message and locker screens, then checks
 * both the views and the in-memory store that answers the app's requests. A scan is simulated by
 * answering the capture activity the caller just started with a RESULT_OK intent that carries
 * SCAN_RESULT. Server answers arrive asynchronously, so each step that depends on one polls with
 * waitFor before asserting. The assertions rely on the store holding devices D1001 and D1002 and
 * users 13800000001 and 13800000002, and on each test creating exactly one order.
 */
package com.midevia;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.midevia.activity.KDSaveActivity;
import com.midevia.activity.MorePackageLstActivity;
import com.midevia.activity.MsgActivity;
import com.midevia.activity.MsgDetailActivity;
import com.midevia.activity.MyCaptureActivity;
import com.midevia.activity.PackageActivity;
import com.midevia.activity.PersonSaveActivity;
import com.midevia.activity.PersonSaveNextActivity;
import com.midevia.activity.SaveOrTakeOutActivity;
import com.midevia.activity.SaveSuccActivity;
import com.midevia.activity.SearchToSaveActivity;
import com.midevia.activity.SelPayWayActivity;
import com.midevia.server.StandInServer;
import com.midevia.server.Store;
import com.midevia.util.Constant;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages, lockers and depositing a parcel. */
public class LockerJobsTest extends AppTestBase {

    // ---- Deposit a parcel -----------------------------------------------------------------

    @Test
    public void freeBoxDepositFromHomeScanEndsWithOpenBoxAndMessages() {
        MainActivity main = home("13800000001");
        // Tapping the scan header starts the capture screen, and scan answers it with the device
        // code; that result is what routes the app to the save-or-take-out choice.
        click(main, R.id.head_saoyisao);
        scan(main, "D1001");
        SaveOrTakeOutActivity choose = next(main, SaveOrTakeOutActivity.class);
        click(choose, R.id.saveortakeout_save);
        SearchToSaveActivity save = next(choose, SearchToSaveActivity.class);
        click(save, R.id.searchtosave_kd);
        KDSaveActivity kd = next(save, KDSaveActivity.class);
        // The depositor line comes from the signed-in phone number that home passed to loginAs.
        assertEquals("存件人：13800000001", text(kd, R.id.kdsave_cunmobile));
        click(kd, R.id.kdsave_next);
        // Without a recipient phone the deposit screen refuses with a toast and starts nothing, so
        // the field is filled only after this check.
        assertEquals("请输入收件人手机号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(kd).getNextStartedActivity());
        ((EditText) kd.findViewById(R.id.kdsave_qumobile)).setText("13800000002");
        click(kd, R.id.kd_sao);
        // A second scan on the deposit screen fills the tracking number field instead of choosing
        // a device.
        scan(kd, "YT9000001");
        assertEquals("YT9000001", text(kd, R.id.kdsave_no));
        click(kd, R.id.kdsave_next);
        PersonSaveNextActivity sizes = next(kd, PersonSaveNextActivity.class);
        List<View> tabs = boxTabs(sizes);
        // Tab 0 is the small size, priced 0.00 with 4 free boxes; because it costs nothing,
        // completing goes straight to the success screen rather than to payment as in the next
        // test.
        assertEquals("¥0.00 小箱 剩余空箱(4)", tabText(tabs.get(0)));
        click(tabs.get(0));
        click(sizes, R.id.next_complete);
        // The order is created by an asynchronous request, and peek leaves the queued intent in
        // place for next to take.
        waitFor("the order", () -> shadowOf(sizes).peekNextStartedActivity() != null);
        SaveSuccActivity done = next(sizes, SaveSuccActivity.class);
        // The success screen loads the order detail in its own request, so the take-out code stays
        // empty until that answer arrives.
        waitFor("the order detail", () -> !text(done, R.id.succ_takeoutcode).isEmpty());

        // Only one order exists in this test, so the first value in the map is the order just
        // placed.
        Store.Order o = store.orders.values().iterator().next();
        assertEquals("格口号：" + o.boxNo + "(已开)", text(done, R.id.succ_num));
        assertEquals(o.orderNo, text(done, R.id.succ_no));
        assertEquals("13800000001", text(done, R.id.succ_mobile));
        assertEquals(o.opencode, text(done, R.id.succ_takeoutcode));
        // Status 1 marks the free order as placed, while the unpaid order in the next test keeps
        // status 0.
        assertEquals("1", o.status);
        assertEquals("YT9000001", o.postNo);
        assertEquals("13800000002", o.quPhone);
        assertFalse(box(o).free);
        // Two messages in order: type 0 to the depositor, then type 1 to the recipient.
        assertEquals(2, store.messages.size());
        assertEquals("13800000001 0", store.messages.get(0).phone + " " + store.messages.get(0).type);
        assertEquals("13800000002 1", store.messages.get(1).phone + " " + store.messages.get(1).type);
    }

    @Test
    public void paidBoxFromPackageShortcutStaysUnpaid() {
        MainActivity main = home("13800000001");
        click(main, R.id.head_package);
        PackageActivity lockers = next(main, PackageActivity.class);
        // The scan button on the locker screen leads into the same save-or-take-out flow as the
        // home scan.
        click(lockers, R.id.package_saoma);
        SaveOrTakeOutActivity choose = next(lockers, SaveOrTakeOutActivity.class);
        click(choose, R.id.saveortakeout_save);
        SearchToSaveActivity save = next(choose, SearchToSaveActivity.class);
        // Choosing this option before scanning routes the scan result to PersonSaveActivity
        // instead of the courier deposit screen.
        click(save, R.id.searchtosave_other);
        scan(save, "D1002");
        PersonSaveActivity person = next(save, PersonSaveActivity.class);
        assertEquals("存件人：13800000001", text(person, R.id.personsave_cunmobile));
        EditText phone = person.findViewById(R.id.personsave_qumobile);
        // The recipient number is checked with the server as it is typed, and an unregistered
        // number gets the server's refusal toast.
        phone.setText("13900000009");
        waitFor("the server's refusal", () -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        phone.setText("13800000002");
        // A registered number fills the verification line with the recipient's name.
        waitFor("the recipient", () -> text(person, R.id.personsave_data).equals("验证信息：李四"));
        click(person, R.id.personsave_next);
        PersonSaveNextActivity sizes = next(person, PersonSaveNextActivity.class);
        List<View> tabs = boxTabs(sizes);
        // Tab 2 has no free box, so clicking it does not select it and completing is refused with
        // a toast.
        assertEquals("¥3.00 大箱 剩余空箱(0)", tabText(tabs.get(2)));
        click(tabs.get(2)); // no free box: not chosen
        click(sizes, R.id.next_complete);
        assertEquals("请先选择柜子", ShadowToast.getTextOfLatestToast());
        // Tab 1 is the medium size ("m", asserted below), which costs 2.00 and therefore leads to
        // the payment screen.
        click(tabs.get(1));
        click(sizes, R.id.next_complete);
        waitFor("the order", () -> shadowOf(sizes).peekNextStartedActivity() != null);
        SelPayWayActivity pay = next(sizes, SelPayWayActivity.class);
        waitFor("the amount", () -> text(pay, R.id.selpay_btn).equals("确认支付¥2.00"));
        assertEquals("2.00", text(pay, R.id.selpay_money));
        // The payment countdown starts at fifteen minutes.
        assertEquals("00:15:00", text(pay, R.id.selpayway_countdown));

        // The same toast is expected twice, so it is reset before each click; otherwise the second
        // wait would pass on the first toast.
        ShadowToast.reset();
        click(pay, R.id.selpay_btn); // WeChat, the first row
        waitFor("the unpaid answer", () -> "支付未开通，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        ListView ways = pay.findViewById(R.id.selpay_lst);
        // Selecting the second payment row changes which method the button uses.
        ways.performItemClick(ways.getChildAt(1), 1, 0);
        ShadowToast.reset();
        click(pay, R.id.selpay_btn);
        waitFor("the unpaid answer", () -> "支付未开通，订单未支付".equals(ShadowToast.getTextOfLatestToast()));

        Store.Order o = store.orders.values().iterator().next();
        // An unpaid order keeps status 0 and its box stays taken, no message is sent and no
        // further screen opens.
        assertEquals("0", o.status);
        assertEquals("m", o.boxSize);
        assertFalse(box(o).free);
        assertTrue(store.messages.isEmpty());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void paymentLinkScanHandsThePaidRequestToWeChatAndAlipay() {
        loginAs("13800000001");
        // The order is placed directly through the server API, so it starts unpaid for a 2.00
        // medium box.
        Store.Order o = createOrder("D1002", "m", "13800000002");
        // Registering this package makes the payment SDK find the app as installed, with the
        // metadata it reads from it.
        PackageInfo wechat = new PackageInfo(); // WeChat on the phone, as it describes itself
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000);
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).installPackage(wechat);

        MainActivity main = home("13800000001");
        click(main, R.id.head_saoyisao);
        // A scanned URL whose path ends in /pay/ plus the order id opens the payment screen for
        // that order.
        scan(main, "http://www.shop.example/index.php/pay/" + o.id);
        SelPayWayActivity pay = next(main, SelPayWayActivity.class);
        waitFor("the amount", () -> text(pay, R.id.selpay_money).equals("2.00"));
        // This flag makes the server answer the pay call as successful, so the client builds a
        // payment request instead of showing the unpaid toast.
        StandInServer.payAnswersPaid = true;
        click(pay, R.id.selpay_btn);
        // The request is started through the application context, so the check watches the
        // application's started activities rather than the screen's.
        waitFor("the request to WeChat", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // The prepay id is the server's answer, "paid-" followed by the order number.
        assertEquals("paid-" + o.orderNo, toWeChat.getStringExtra("_wxapi_payreq_prepayid"));
        assertEquals("Sign=WXPay", toWeChat.getStringExtra("_wxapi_payreq_packagevalue"));

        ListView ways = pay.findViewById(R.id.selpay_lst);
        // The second row makes the button go through the other payment SDK, which on the JVM ends
        // in the failure toast.
        ways.performItemClick(ways.getChildAt(1), 1, 0);
        click(pay, R.id.selpay_btn);
        waitFor("Alipay's answer on this machine (the screen shows it 500 ms later)", () -> {
            // The toast is posted with a delay, so each poll advances the main looper by 100 ms
            // until it appears.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return "支付失败".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    // ---- Messages --------------------------------------------------------------------------

    @Test
    public void depositMessagesShowByType() {
        loginAs("13800000001");
        // The order placed by the first user is what gives the recipient a pick-up message.
        Store.Order o = createOrder("D1001", "s", "13800000002");

        // home signs in again, so the message screen is seen as the recipient.
        MainActivity main = home("13800000002");
        click(main, R.id.head_msg);
        MsgActivity msg = next(main, MsgActivity.class);
        waitFor("the latest messages", () -> text(msg, R.id.item_qucontent).startsWith("您有一个快递待取"));
        assertEquals("您有一个快递待取，取件码 " + o.opencode, text(msg, R.id.item_qucontent));
        // messages.get(1) is the recipient's message; its millisecond time, formatted to the
        // minute, must match the date on the screen.
        String sent = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(store.messages.get(1).time));
        assertEquals(sent, text(msg, R.id.item_qudate));
        assertEquals("", text(msg, R.id.item_cuncontent)); // this user deposited nothing

        // The deposit row opens the detail screen with type 0; taking the intent here keeps it
        // from reaching the next call to next.
        click(msg, R.id.msg_cun_re);
        assertEquals("0", shadowOf(msg).getNextStartedActivity().getStringExtra("type"));
        click(msg, R.id.msg_qu_re);
        MsgDetailActivity detail = next(msg, MsgDetailActivity.class);
        assertEquals("取件消息", text(detail, R.id.titlebar_title));
        RecyclerView list = detail.findViewById(R.id.list);
        // Rows load asynchronously, so the wait polls until the order number is drawn.
        waitFor("the message list", () -> rowTexts(list).contains(o.orderNo));
        assertEquals(1, rows(list));
        List<String> row = rowTexts(list);
        // A row shows the locker address, the box number and the pick-up code.
        assertTrue(row.contains("幸福路1号幸福小区东门"));
        assertTrue(row.contains(o.boxNo));
        assertTrue(row.contains(o.opencode));
    }

    // ---- Lockers ---------------------------------------------------------------------------

    @Test
    public void lockersShowFreeBoxesAndNavigateInTheChosenMapApp() {
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions are granted first so the home screen can read the last known fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The fix is set as the GPS provider's last known location before MainActivity starts.
        Location here = new Location(LocationManager.GPS_PROVIDER); // a few steps from D1002
        here.setLatitude(39.9152);
        here.setLongitude(116.404);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        MainActivity main = home("13800000001");
        // Advancing the looper lets the location request run, and its result is stored under "lat"
        // in Constant.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor("the location", () -> !Constant.getData("lat").isEmpty());
        click(main, R.id.head_package);
        PackageActivity lockers = next(main, PackageActivity.class);
        ListView nearby = lockers.findViewById(R.id.package_info);
        waitFor("the lockers", () -> nearby.getChildCount() == 3);
        // Each row joins the locker name and its free-box count, as built by row.
        assertEquals("阳光花园快递柜 闲 5", row(nearby, 0));
        assertEquals("幸福小区东门快递柜 闲 9", row(nearby, 1));
        assertEquals("市民中心快递柜 闲 4", row(nearby, 2));
        String distance = ((TextView) nearby.getChildAt(0).findViewById(R.id.item_desc)).getText().toString();
        // The distance is computed from the set fix, so only a one- or two-digit metre value
        // without a leading zero is required.
        assertTrue(distance, distance.matches("阳光大道88号阳光花园北门 [1-9]\\d?m"));

        // Tapping a locker opens a sheet of map apps; item 0 refers to an app that is not
        // installed, so a toast asks the user to download it.
        nearby.performItemClick(nearby.getChildAt(0), 0, 0);
        click(sheetItem(0)); // Baidu map, not on this device
        assertEquals("请先下载百度地图", ShadowToast.getTextOfLatestToast());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Registering a package under this name lets sheet item 1 start navigation.
        shadowOf(app.getPackageManager()).installPackage(amap);
        nearby.performItemClick(nearby.getChildAt(0), 0, 0);
        click(sheetItem(1));
        Intent navi = shadowOf(lockers).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navi.getAction());
        assertEquals("com.autonavi.minimap", navi.getPackage());
        // The start point is the fix set above, and the destination is the locker's stored
        // coordinates and address.
        assertEquals("39.9152", navi.getData().getQueryParameter("slat"));
        assertEquals("116.404", navi.getData().getQueryParameter("slon"));
        assertEquals("39.91512", navi.getData().getQueryParameter("dlat"));
        assertEquals("116.40396", navi.getData().getQueryParameter("dlon"));
        assertEquals("阳光大道88号阳光花园北门", navi.getData().getQueryParameter("dname"));

        // Twenty more devices, D204 to D2023, bring the total to 23, which is more than one page
        // of the full list.
        for (int i = 4; i <= 23; i++) {
            Store.Device d = new Store.Device();
            d.id = "D20" + i;
            d.name = "快递柜" + i;
            d.address = "路" + i;
            d.lat = "39.95";
            d.lng = "116.45";
            store.devices.put(d.id, d);
        }
        click(lockers, R.id.package_more);
        MorePackageLstActivity all = next(lockers, MorePackageLstActivity.class);
        RecyclerView list = all.findViewById(R.id.list);
        // The first page fills at least 20 rows, and scrolling far past the end asks for the next
        // page until all 23 appear.
        waitFor("page 1", () -> rows(list) >= 20);
        list.scrollBy(0, 100000);
        waitFor("page 2", () -> rows(list) == 23);
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** The app after sign-in, with its agreement accepted, on the home tab. */
    private MainActivity home(String telephone) {
        loginAs(telephone);
        // Marking the agreement as accepted keeps the home screen from stopping at the agreement
        // step.
        Constant.setData("isagree", "true");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A second of looper time lets delayed setup posts run before the header is looked up.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("the home header", () -> main.findViewById(R.id.head_saoyisao) != null);
        return main;
    }

    /** An order the signed-in user placed (through the server's API). */
    private Store.Order createOrder(String device, String size, String recipient) {
        // The form goes out with the signed-in user's token, so the order belongs to whoever
        // loginAs last set.
        Store.Req r = new Store.Req();
        r.token = Constant.getData("token");
        r.form.put("device_id", device);
        r.form.put("boxsize", size);
        r.form.put("qu_phone", recipient);
        assertEquals(200, store.call("/Apiorder/create_order", r).get("code").getAsInt());
        // Returns the first order in the store, which is the new one only while it is the sole
        // order.
        return store.orders.values().iterator().next();
    }

    /** The camera's part: the scanner answers the caller with the decoded text. */
    private void scan(Activity caller, String decoded) {
        // Takes the intent the caller started, so the activity that the result triggers is the
        // next one queued.
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(MyCaptureActivity.class.getName(), started.getComponent().getClassName());
        // RESULT_OK with SCAN_RESULT imitates a successful decode by the capture screen.
        shadowOf(caller).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", decoded));
    }

    /**
     * Waits until the size tabs are built from the server's answer, then returns them in display
     * order.
     */
    private List<View> boxTabs(PersonSaveNextActivity sizes) {
        ViewGroup tabs = sizes.findViewById(R.id.next_tab_tabs);
        waitFor("the box sizes", () -> tabs.getChildCount() > 0);
        List<View> list = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            list.add(tabs.getChildAt(i));
        }
        return list;
    }

    /**
     * Joins price, size name and remaining count with single spaces, for one-string comparisons.
     */
    private static String tabText(View tab) {
        return ((TextView) tab.findViewById(R.id.view_price)).getText() + " "
                + ((TextView) tab.findViewById(R.id.view_type)).getText() + " "
                + ((TextView) tab.findViewById(R.id.view_less)).getText();
    }

    /** A locker row: its name and free boxes. */
    private static String row(ListView list, int i) {
        // The index counts child views on screen, which match adapter positions only while the
        // list is not scrolled.
        View row = list.getChildAt(i);
        return ((TextView) row.findViewById(R.id.item_title)).getText() + " "
                + ((TextView) row.findViewById(R.id.item_empty)).getText();
    }

    /**
     * Returns the item at that position in the sheet of the most recently shown dialog.
     */
    private static View sheetItem(int which) {
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(R.id.sheet_content);
        return content.getChildAt(which);
    }

    /** The texts of the rows on screen. */
    private static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        collect(list, texts);
        return texts;
    }

    /**
     * Walks the view tree depth first; any TextView, subclasses included, adds its text, and other
     * leaf views add nothing.
     */
    private static void collect(View v, List<String> texts) {
        if (v instanceof TextView) {
            texts.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
