/*
 * Robolectric tests for the parcel-locker screens. Deposits are created through the Store's
 * create_order route, from the depositor for the recipient. The app is then driven with real touch
 * events from PackageActivity into MyPackageActivity's four tabs, their detail screens and
 * TakeOutNoticeActivity. Assertions read views, started intents, toasts and popup windows, and
 * then the Store's order status and box state. Every activity built is kept in `open`. leave()
 * waits for shown lists to get their answers, then destroys screens newest first; tests also call
 * it mid-way to switch user.
 */
package com.midevia;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.midevia.activity.DQJDetailActivity;
import com.midevia.activity.FinishDetailActivity;
import com.midevia.activity.JCDetalActivity;
import com.midevia.activity.MyFeedBackDetailActivity;
import com.midevia.activity.MyPackageActivity;
import com.midevia.activity.PackageActivity;
import com.midevia.activity.SaveOrTakeOutActivity;
import com.midevia.activity.TakeOutNoticeActivity;
import com.midevia.activity.TakeOutSuccActivity;
import com.midevia.activity.fragment.DQJFragment;
import com.midevia.activity.fragment.FeedBackFragment;
import com.midevia.activity.fragment.FinishFragment;
import com.midevia.activity.fragment.JQFragment;
import com.midevia.server.Store;
import com.midevia.util.Constant;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My parcels (MyPackageActivity's four tabs and their detail screens), pick up or return
 * (TakeOutNoticeActivity). Deposits go through the server's own create_order.
 */
public class ParcelJobsTest extends AppTestBase {

    /**
     * DEPOSITOR creates every deposit, and RECIPIENT is sent as qu_phone, the one who picks up.
     */
    private static final String DEPOSITOR = "13800000001", RECIPIENT = "13800000002";
    /**
     * Intents are built on the application, and shadowOf(app) sees activity starts from any
     * screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A route of the stand-in called as the app calls it, by the signed-in user with this phone. */
    private JsonObject call(String route, String phone, String... form) {
        // Signs the request with the token of the user signed in under this phone, then adds form
        // pairs taken two at a time.
        Store.Req r = new Store.Req();
        r.token = tokenFor(phone);
        for (int i = 0; i < form.length; i += 2) r.form.put(form[i], form[i + 1]);
        return store.call(route, r);
    }

    /**
     * A deposit (D1001 by default) for the recipient, with the fields PersonSaveNextActivity sends;
     * each with its own courier number (the same request again counts as a retry).
     */
    private Store.Order deposit(String boxsize) {
        return deposit("D1001", boxsize);
    }

    private Store.Order deposit(String device, String boxsize) {
        // post_no is derived from the order count, so each call gets a new courier number: SF100
        // with no orders yet, then SF101. Fields sent empty are left blank on purpose.
        JsonObject res = call("/Apiorder/create_order", DEPOSITOR, "device_id", device, "boxsize", boxsize,
                "cun_phone", DEPOSITOR, "post_no", "SF10" + store.orders.size(), "verification_text", "", "qu_phone", RECIPIENT, "city", "");
        // store.orders is looked up by the id in the answer's data, giving the live order object.
        // Tests read its status and change fields on it directly.
        return store.orders.get(res.getAsJsonObject("data").get("id").getAsString());
    }

    /** The screens open, oldest first. */
    private final List<ActivityController<?>> open = new ArrayList<>();

    /**
     * setup() runs create, start and resume. The controller is kept so that leave() can destroy
     * it.
     */
    private <T extends Activity> T start(Class<T> cls, Intent i) {
        ActivityController<T> c = Robolectric.buildActivity(cls, i).setup();
        open.add(c);
        return c.get();
    }

    /**
     * Pops the next start from the whole app and builds it. Starts are consumed in order, so an
     * unexpected earlier start fails the class check.
     */
    private <T extends Activity> T next(Class<T> cls) {
        Intent i = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started, wanted " + cls.getSimpleName(), i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return start(cls, i);
    }

    /**
     * The user backs out of every open screen (MyPackageActivity's pages are kept process-wide, so
     * first each shown page's own answer: a late one would fill the next screen's page).
     */
    @After
    public void leave() {
        // Only live MyPackageActivity screens are checked. A page counts as answered once its
        // list's noMore field, read with the field helper, is true.
        for (ActivityController<?> c : open) {
            if (c.get() instanceof MyPackageActivity && !c.get().isDestroyed()) {
                for (Fragment f : ((MyPackageActivity) c.get()).getSupportFragmentManager().getFragments()) {
                    if (f.getView() != null && f.getView().findViewById(R.id.list) != null) {
                        RecyclerView list = f.getView().findViewById(R.id.list);
                        waitFor(f.getClass().getSimpleName() + "'s answer", () -> AppTestBase.<Boolean>field(list, "noMore"));
                    }
                }
            }
        }
        // Newest first. Clearing makes a later call harmless, since @After runs again after a
        // mid-test leave(). Idling runs work posted during destroy.
        for (int i = open.size() - 1; i >= 0; i--) {
            open.get(i).pause().stop().destroy();
        }
        open.clear();
        shadowOf(getMainLooper()).idle();
    }

    /** A finger's tap on the middle of the view: it must show, and the touch goes where it lands. */
    private static void tap(View v) {
        // The view must be shown and laid out. The events go to the root view, so whatever view
        // covers that point gets the touch.
        assertTrue("not on screen: " + v, v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // For example, a view at (100, 200) in its window, 80 wide and 40 high, is tapped at (140,
        // 220).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Same coordinates 60 ms later, so DOWN and UP form a single tap.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    /** My parcels through PackageActivity's shortcut, signed in with this phone. */
    private MyPackageActivity myParcels(String phone) {
        // Signs in first, so the screens below load this user's parcels.
        loginAs(phone);
        PackageActivity pkg = start(PackageActivity.class, new Intent(app, PackageActivity.class));
        tap(pkg.findViewById(R.id.package_mypackage));
        return next(MyPackageActivity.class);
    }

    /** The list of a tab (selected as the user selects it), once it shows rows. */
    private static RecyclerView tab(MyPackageActivity my, Class<? extends Fragment> page, int index) {
        // The strip's child at index is that tab's title view, checked against Constant.sPackage
        // before it is tapped.
        TextView title = (TextView) ((ViewGroup) my.<ViewGroup>findViewById(R.id.tablayout).getChildAt(0)).getChildAt(index);
        assertEquals(Constant.sPackage[index], title.getText().toString());
        tap(title);
        ViewPager vp = my.findViewById(R.id.order_vp);
        // the pager slides on drawn frames (computeScroll), which Robolectric doesn't draw
        waitFor("page " + index, () -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            vp.computeScroll();
            return vp.getScrollX() == index * vp.getWidth();
        });
        RecyclerView[] list = new RecyclerView[1];
        waitFor(page.getSimpleName() + " list", () -> {
            for (Fragment f : my.getSupportFragmentManager().getFragments()) {
                // Pages kept off-screen are also in the fragment manager, so only a shown one of
                // the wanted class is taken; if several match, the last wins.
                if (page.isInstance(f) && f.getView() != null && f.getView().isShown()) {
                    list[0] = f.getView().findViewById(R.id.list);
                }
            }
            // A tab with no rows never passes this wait. Tests therefore open only tabs that hold
            // at least one parcel.
            return list[0] != null && rows(list[0]) > 0 && !list[0].isLayoutRequested();
        });
        return list[0];
    }

    private static View row(RecyclerView list, int i) {
        // Data row i sits at layout position i + 1. It is null if that position is not laid out.
        return list.getLayoutManager().findViewByPosition(i + 1);
    }

    @Test
    public void recipientSeesTheParcelOnTheWaitingTabAndPicksItUp() {
        Store.Order o = deposit("s");
        RecyclerView list = tab(myParcels(RECIPIENT), DQJFragment.class, 0);
        assertEquals(1, rows(list));
        View row = row(list, 0);
        assertEquals("待取出", ((TextView) row.findViewById(R.id.item_state)).getText().toString());
        // On the same row, item_location opens the detail, and item_qc (tapped later) opens the
        // pick-up notice.
        tap(row.findViewById(R.id.item_location));
        DQJDetailActivity detail = next(DQJDetailActivity.class);
        waitFor("detail", () -> text(detail, R.id.detail_num).equals(o.orderNo));
        assertEquals("待取出", text(detail, R.id.detail_state));
        assertEquals(o.opencode, text(detail, R.id.detail_qjcode));
        assertEquals("张三", text(detail, R.id.detail_sendperson));
        tap(detail.findViewById(R.id.titlebar_back));
        assertTrue(detail.isFinishing());

        tap(row.findViewById(R.id.item_qc));
        TakeOutNoticeActivity notice = next(TakeOutNoticeActivity.class);
        waitFor("notice", () -> text(notice, R.id.notice_title).equals("格口号：" + o.boxNo));
        tap(notice.findViewById(R.id.notice_open));
        // peek leaves the start in place for next() to consume below.
        waitFor("success screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("格口号：" + o.boxNo + "(已开)", text(next(TakeOutSuccActivity.class), R.id.notice_title));
        assertTrue(notice.isFinishing());
        // Opening with no fee due sets status "3", frees the box and finishes the notice.
        assertEquals("3", o.status);
        assertTrue(box(o).free);
    }

    @Test
    public void recipientReturnsTheParcelAndTheDepositorFindsItOnTheReturnTab() {
        Store.Order o = deposit("s");
        View row = row(tab(myParcels(RECIPIENT), DQJFragment.class, 0), 0);
        tap(row.findViewById(R.id.item_qc));
        TakeOutNoticeActivity notice = next(TakeOutNoticeActivity.class);
        waitFor("notice", () -> text(notice, R.id.notice_title).equals("格口号：" + o.boxNo));
        // notice_contact starts a dial intent for the depositor's phone.
        tap(notice.findViewById(R.id.notice_contact));
        assertEquals("tel:" + DEPOSITOR, shadowOf(app).getNextStartedActivity().getDataString());
        tap(notice.findViewById(R.id.notice_back));
        waitFor("returned", notice::isFinishing);
        assertEquals("已退回", ShadowToast.getTextOfLatestToast());
        assertEquals("4", o.status);
        // Returning sets status "4", and the box stays taken.
        assertFalse("the parcel waits in its box for the depositor", box(o).free);

        // Closes the recipient's screens so that myParcels can sign the depositor in and open a
        // fresh MyPackageActivity.
        leave();
        MyPackageActivity my = myParcels(DEPOSITOR);
        RecyclerView returned = tab(my, FeedBackFragment.class, 3);
        assertEquals("退回待取出", ((TextView) row(returned, 0).findViewById(R.id.item_state)).getText().toString());
        tap(row(returned, 0).findViewById(R.id.item_state));
        MyFeedBackDetailActivity detail = next(MyFeedBackDetailActivity.class);
        waitFor("return detail", () -> text(detail, R.id.detail_num).equals(o.orderNo));
        assertEquals("退回待取出", text(detail, R.id.detail_state));
        assertEquals(o.opencode, text(detail, R.id.detail_qjcode));
    }

    @Test
    public void depositorSeesDepositsAndFinishedParcelsAndAnUnpaidOneOnlyOnHisOwnTab() {
        // The two small-box deposits can be picked up at once. The medium one starts at status
        // "0", which the depositor's list shows as 待付款.
        Store.Order taken = deposit("s"), waiting = deposit("s"), unpaid = deposit("m");
        assertEquals("0", unpaid.status);
        // The recipient opens taken's box, so it moves to the finished tab.
        call("/Apidevice/open_device_box", RECIPIENT, "device_id", "D1001", "opencode", taken.opencode);

        MyPackageActivity my = myParcels(DEPOSITOR);
        RecyclerView mine = tab(my, JQFragment.class, 1);
        // Two rows: unpaid at row 0, then waiting at row 1. taken is on the finished tab instead.
        assertEquals(2, rows(mine));
        assertEquals("待付款", ((TextView) row(mine, 0).findViewById(R.id.item_state)).getText().toString());
        tap(row(mine, 1).findViewById(R.id.item_location));
        JCDetalActivity jc = next(JCDetalActivity.class);
        waitFor("deposit detail", () -> text(jc, R.id.detail_num).equals(waiting.orderNo));
        assertEquals("待取出", text(jc, R.id.detail_state));
        assertEquals("李四", text(jc, R.id.detail_receiveperson));

        RecyclerView finished = tab(my, FinishFragment.class, 2);
        assertEquals(1, rows(finished));
        tap(row(finished, 0).findViewById(R.id.item_state));
        FinishDetailActivity fin = next(FinishDetailActivity.class);
        waitFor("finished detail", () -> text(fin, R.id.detail_num).equals(taken.orderNo));
        assertEquals("已取出", text(fin, R.id.detail_state));

        leave();
        RecyclerView toPickUp = tab(myParcels(RECIPIENT), DQJFragment.class, 0);
        assertEquals("the unpaid deposit is not in a box yet", 1, rows(toPickUp));
        // Rows are matched by their location text ending with the order's opencode.
        assertTrue(((TextView) row(toPickUp, 0).findViewById(R.id.item_location)).getText().toString().endsWith(waiting.opencode));
    }

    /** The popup's views (it is a window of its own). */
    private static View popup(Activity a, int id) {
        // Every root view the window manager holds is searched. The first shown view with this id
        // is returned, or null if there is none.
        ShadowWindowManagerImpl wm = Shadow.extract(a.getWindowManager());
        for (View root : wm.getViews()) {
            View v = root.findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    @Test
    public void aFeeDueAsksForPaymentAndTheUnpaidBoxStaysShut() {
        Store.Order o = deposit("s");
        // A fee is put on the live order, so opening the box asks for payment first.
        o.quMoney = "2.00";
        tap(row(tab(myParcels(RECIPIENT), DQJFragment.class, 0), 0).findViewById(R.id.item_qc));
        TakeOutNoticeActivity notice = next(TakeOutNoticeActivity.class);
        waitFor("notice", () -> text(notice, R.id.notice_title).equals("格口号：" + o.boxNo));
        tap(notice.findViewById(R.id.notice_open));
        waitFor("pay popup", () -> popup(notice, R.id.pop_btn) != null);
        assertEquals("2.00", ((TextView) popup(notice, R.id.pop_money)).getText().toString());
        ListView ways = (ListView) popup(notice, R.id.pop_lst);
        // Both payment ways, the first two rows, give the same toast. Resetting before each one
        // makes the wait see a fresh toast rather than the last one.
        for (int way = 0; way < 2; way++) {
            tap(ways.getChildAt(way));
            ShadowToast.reset();
            tap(popup(notice, R.id.pop_btn));
            waitFor("pay answer", () -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("支付未开通，订单未支付", ShadowToast.getTextOfLatestToast());
        }
        // No screen was started, the status stays "1" and the box stays taken.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("1", o.status);
        assertFalse(box(o).free);
    }

    @Test
    public void aParcelTakenMeanwhileIsNotOfferedForPayment() {
        Store.Order o = deposit("s");
        tap(row(tab(myParcels(RECIPIENT), DQJFragment.class, 0), 0).findViewById(R.id.item_qc));
        TakeOutNoticeActivity notice = next(TakeOutNoticeActivity.class);
        waitFor("notice", () -> text(notice, R.id.notice_title).equals("格口号：" + o.boxNo));
        // The parcel is taken through the route after the notice has shown it, so the notice's own
        // data is out of date when open is tapped.
        call("/Apidevice/open_device_box", RECIPIENT, "device_id", "D1001", "opencode", o.opencode);
        ShadowToast.reset();
        tap(notice.findViewById(R.id.notice_open));
        waitFor("answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("该快递已取出", ShadowToast.getTextOfLatestToast());
        assertNull(popup(notice, R.id.pop_btn));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aScannedLockerListsItsParcelsAndTheShortcutThenListsAll() {
        // One parcel waits in D1003 and one in D1001; scanning D1003 should list only the first.
        Store.Order here = deposit("D1003", "s");
        deposit("s");
        loginAs(RECIPIENT);
        PackageActivity pkg = start(PackageActivity.class, new Intent(app, PackageActivity.class));
        tap(pkg.findViewById(R.id.package_saoma));
        Activity saveOrTakeOut = next(SaveOrTakeOutActivity.class);
        tap(saveOrTakeOut.findViewById(R.id.saveortakeout_takeout));
        // takeout starts a scan screen for a result. The test answers RESULT_OK with SCAN_RESULT
        // D1003, which starts MyPackageActivity for that locker.
        Intent scan = shadowOf(saveOrTakeOut).getNextStartedActivityForResult().intent;
        shadowOf(saveOrTakeOut).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "D1003"));
        RecyclerView atLocker = tab(next(MyPackageActivity.class), DQJFragment.class, 0);
        assertEquals(1, rows(atLocker));
        assertTrue(((TextView) row(atLocker, 0).findViewById(R.id.item_location)).getText().toString().endsWith(here.opencode));
        // the system rebuilds the screen (a rotation): its pages still list the scanned locker's
        ActivityController<?> screen = open.get(open.size() - 1);
        screen.recreate();
        assertEquals(1, rows(tab((MyPackageActivity) screen.get(), DQJFragment.class, 0)));

        leave();
        // Through the shortcut, with no scanned locker, both waiting parcels are listed.
        assertEquals(2, rows(tab(myParcels(RECIPIENT), DQJFragment.class, 0)));
    }
}
