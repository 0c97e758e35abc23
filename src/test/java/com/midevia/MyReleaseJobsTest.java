/*
 * Robolectric tests for the "my releases" and collections screens, run against the test server's
 * Store. Each test seeds data by calling Store routes directly with a signed-in user's token. It
 * then opens MainActivity and taps through to MyMainActivity, picks a tab, and checks list rows,
 * started intents, dialogs, popups and toasts, and finally the Store's own maps. Every activity
 * built here is recorded in `opened`, and closeScreens tears them down newest first after each
 * test. Taps idle the main looper so that click handlers and posted work finish before the next
 * assertion.
 */
package com.midevia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.midevia.activity.HomeTownDetailActivity;
import com.midevia.activity.MyMainActivity;
import com.midevia.activity.MyReleaseSecondCarDetailActivity;
import com.midevia.activity.MyReleaseHomeTownDetailActivity;
import com.midevia.activity.MyReleaseShareCarDetailActivity;
import com.midevia.activity.SecondHouseDetailActivity;
import com.midevia.server.Store;
import com.midevia.util.Constant;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My releases (lists by state, own detail, edit hand-off, delete, share, answer) and the collections list. */
public class MyReleaseJobsTest extends AppTestBase {

    /**
     * Controllers of the activities this test built, in build order. They are used for teardown
     * and to find MyMainActivity's controller again when the list has to be resumed.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * JUnit makes a new instance for each test, so this list holds only the current test's
     * screens.
     */
    @After
    public void closeScreens() {
        // Reversing destroys a detail screen before MyMainActivity, and MyMainActivity before
        // MainActivity, so each screen goes before the one beneath it. Screens that are already
        // destroyed are skipped.
        Collections.reverse(opened);
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    /**
     * Builds the screen that a tap asked for, using the intent the previous screen started. A null
     * intent means the tap started nothing. A wrong class fails here, before any setup runs.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertNotNull("no screen started", intent);
        // getComponent() is read directly, so only an explicit intent passes; an implicit one has
        // no component.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * Finds the user's token by reverse lookup in store.tokens, which maps token to user id. The
     * user must have been signed in with loginAs first. If one user holds several tokens, the
     * first one met in map iteration is returned.
     */
    private String tokenOf(Store.User u) {
        for (Map.Entry<String, String> e : store.tokens.entrySet()) {
            if (e.getValue().equals(u.id)) {
                return e.getKey();
            }
        }
        throw new AssertionError("not signed in: " + u.telephone);
    }

    /** Publishes as the app's release forms do: add_article with category, fields, uploaded image URL and an empty id. */
    private String publish(Store.User owner, String category, String enabled, String... fields) {
        // Tests pass "1", "0" and "2", and the articles then appear on the approved (0), pending
        // (1) and refused (2) tabs respectively.
        store.newArticleEnabled = enabled;
        Store.Req r = new Store.Req();
        r.token = tokenOf(owner);
        r.base = server.baseUrl();
        r.form.put("category_id", category);
        r.form.put("id", "");
        r.form.put("image", server.baseUrl() + "Uploads/seed/avatar.png");
        r.form.put("phone", owner.telephone);
        r.form.put("city", "北京市");
        // fields are key/value pairs taken two at a time. An odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < fields.length; i += 2) {
            r.form.put(fields[i], fields[i + 1]);
        }
        // The id of the new article is read from data.id in the route's answer, so tests can later
        // look it up in store.articles or pass it as article_id.
        return store.call("/Apimember/add_article", r).getAsJsonObject("data").get("id").getAsString();
    }

    /**
     * Calls a route as the given user, with form pairs as in publish. It fails unless the answer's
     * code is 200. Unlike publish, it sets no base URL.
     */
    private void as(Store.User u, String route, String... form) {
        Store.Req r = new Store.Req();
        r.token = tokenOf(u);
        for (int i = 0; i < form.length; i += 2) {
            r.form.put(form[i], form[i + 1]);
        }
        assertEquals(200, store.call(route, r).get("code").getAsInt());
    }

    /**
     * performClick returns true only if a click listener ran. Idling then runs whatever that
     * listener posted to the main looper.
     */
    private static void tap(View v) {
        assertNotNull(v);
        assertTrue(v.performClick());
        shadowOf(getMainLooper()).idle();
    }

    /** MainActivity → 我的 tab → 我的主页. */
    private MyMainActivity openMyMain() {
        // The first tap selects the 我的 tab; the second starts MyMainActivity, whose intent open()
        // then consumes.
        ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(mc);
        MainActivity main = mc.get();
        tap(main.findViewById(R.id.mine_mine_ll));
        tap(main.findViewById(R.id.mine_zy));
        return open(MyMainActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** Taps the tab and returns the list of the page it shows. */
    private static RecyclerView page(MyMainActivity my, int tab) {
        // The tab layout's first child is the strip holding one view per tab, so child index
        // equals tab index.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) my.findViewById(R.id.tablayout)).getChildAt(0);
        tap(tabs.getChildAt(tab));
        ViewPager pager = my.findViewById(R.id.main_vp);
        assertEquals(tab, pager.getCurrentItem());
        // The fragment that the pager's adapter returns for this position; its view supplies
        // R.id.list.
        Fragment shown = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        return shown.getView().findViewById(R.id.list);
    }

    /**
     * Looks only at rows currently attached to the RecyclerView, matching the text exactly. On
     * failure the message lists the texts that are shown.
     */
    private static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            if (t != null && t.getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + shown(list, textId));
    }

    @Test
    public void myReleasesListByStateAndDelete() {
        // other signs in first, so the second loginAs leaves me as the session.
        Store.User other = loginAs("13800000002");
        Store.User me = loginAs("13800000001"); // the app's session
        // me gets one article per state (76 approved, 77 pending, 79 refused). other's approved 76
        // article must not appear in any of me's lists.
        publish(me, "76", "1", "title", "大众新车", "content", "全新", "min_money", "10", "max_money", "15",
                "car_pailiang", "1.5T", "car_biansu", "自动", "province", "北京市", "area", "东城区", "address", "幸福路1号");
        String pending = publish(me, "77", "0", "title", "丰田二手车", "content", "一手车主", "car_money", "52000",
                "car_shangpai", "2018-05", "car_licheng", "6万公里", "car_pailiang", "1.8L", "car_biansu", "自动", "car_color", "白色");
        publish(me, "79", "2", "title", "商务租车", "content", "带司机", "car_money", "300", "car_driving_year", "8");
        publish(other, "76", "1", "title", "别人的车", "min_money", "8", "max_money", "9");

        MyMainActivity my = openMyMain();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) my.findViewById(R.id.tablayout)).getChildAt(0);
        List<String> tabTitles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabTitles.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList(Constant.sMainTab), tabTitles);
        // Tabs are visited 0, 2, 1, so the pending page is current for the row tap and the resume
        // below.
        final RecyclerView approved = page(my, 0);
        waitFor("approved list", () -> !shown(approved, R.id.item_title).isEmpty());
        assertEquals(Arrays.asList("大众新车"), shown(approved, R.id.item_title));
        final RecyclerView refused = page(my, 2);
        waitFor("refused list", () -> !shown(refused, R.id.item_title).isEmpty());
        assertEquals(Arrays.asList("商务租车"), shown(refused, R.id.item_title));
        final RecyclerView checking = page(my, 1);
        waitFor("pending list", () -> !shown(checking, R.id.item_title).isEmpty());
        assertEquals(Arrays.asList("丰田二手车"), shown(checking, R.id.item_title));
        // The list labels a pending article 审核中, while its detail screen (checked below) says 待审核.
        assertEquals("审核中", ((TextView) checking.getChildAt(0).findViewById(R.id.item_state)).getText().toString());

        // The pending article is category 77, whose row opens MyReleaseSecondCarDetailActivity.
        tap(row(checking, R.id.item_title, "丰田二手车"));
        final MyReleaseSecondCarDetailActivity detail = open(MyReleaseSecondCarDetailActivity.class, shadowOf(my).getNextStartedActivity());
        waitFor("own detail", () -> ((TextView) detail.findViewById(R.id.detail_title)).getText().toString().equals("丰田二手车"));
        assertEquals("待审核", ((TextView) detail.findViewById(R.id.state)).getText().toString());

        // delete asks first: cancel keeps it, confirm removes it on the server and closes the screen
        tap(detail.findViewById(R.id.titlebar_collect));
        // The delete button opens a confirm dialog; alert_neg cancels it, alert_pos confirms.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否确认删除", ((TextView) ask.findViewById(R.id.alert_msg)).getText().toString());
        tap(ask.findViewById(R.id.alert_neg));
        assertFalse(ask.isShowing());
        assertTrue(store.articles.containsKey(pending));
        tap(detail.findViewById(R.id.titlebar_collect));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.alert_pos));
        waitFor("deleted", detail::isFinishing);
        assertFalse(store.articles.containsKey(pending));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        // back on the list, the pending page reloads without it
        for (ActivityController<?> c : opened) {
            if (c.get() == my) {
                c.pause().resume();
            }
        }
        waitFor("pending list reloaded", () -> checking.getAdapter().getItemCount() == 0);
    }

    @Test
    public void approvedListingSharesAndItsCommentsCanBeAnswered() {
        Store.User other = loginAs("13800000002");
        Store.User me = loginAs("13800000001"); // the app's session
        // An approved category-78 article carrying the route, time, seat and price fields.
        String id = publish(me, "78", "1", "title", "周末拼车", "content", "顺路", "car_chufadi", "北京",
                "car_mudidi", "天津", "car_chufa_date", "2024-06-01", "car_chufa_time", "08:00",
                "car_daoda_time", "10:00", "car_kongyu", "3", "car_pin_money", "50");
        as(other, "/Apimember/add_comment", "article_id", id, "content", "还有座位吗", "type", "0");
        // The comment just added is taken as the first one in store.comments; the answer below is
        // expected at index 1 with this id as its parentId.
        String question = store.comments.get(0).id;

        MyMainActivity my = openMyMain();
        final RecyclerView approved = page(my, 0);
        waitFor("approved list", () -> approved.getChildCount() > 0);
        // me has only this one article, so the first row is it.
        tap(approved.getChildAt(0));
        final MyReleaseShareCarDetailActivity detail = open(MyReleaseShareCarDetailActivity.class, shadowOf(my).getNextStartedActivity());
        final RecyclerView comments = detail.findViewById(R.id.detail_leavemsg_lst);
        waitFor("comments shown", () -> comments.getChildCount() > 0);
        assertEquals(Arrays.asList("还有座位吗"), shown(comments, R.id.item_content));

        // approved: the right button shares instead of editing
        tap(detail.findViewById(R.id.titlebar_rightimg));
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        assertNotNull(share.getContentView().findViewById(R.id.pop_share_wechat));
        assertNull(shadowOf(detail).getNextStartedActivity());
        // Dismissing the share popup means getLatestPopupWindow below returns the answer input
        // instead.
        share.dismiss();

        // Answering a comment goes through an input popup. Its pop_btn stores a new comment from
        // me whose parentId is the question.
        tap(comments.getChildAt(0).findViewById(R.id.item_answer));
        PopupWindow input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(input.isShowing());
        ((EditText) input.getContentView().findViewById(R.id.pop_msg_et)).setText("还有两个");
        tap(input.getContentView().findViewById(R.id.pop_btn));
        waitFor("answer stored", () -> store.comments.size() == 2);
        Store.Comment answer = store.comments.get(1);
        assertEquals(me.id, answer.memberId);
        assertEquals(question, answer.parentId);
        assertEquals("还有两个", answer.content);
        waitFor("answered toast", () -> "已留言".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** An approved hometown post shares from its share icon instead of opening the editor. */
    @Test
    public void approvedHometownPostShares() {
        Store.User me = loginAs("13800000001");
        publish(me, "90", "1", "title", "家乡的春天", "content", "花开了");
        MyMainActivity my = openMyMain();
        final RecyclerView approved = page(my, 0);
        waitFor("approved list", () -> approved.getChildCount() > 0);
        tap(approved.getChildAt(0));
        final MyReleaseHomeTownDetailActivity detail = open(MyReleaseHomeTownDetailActivity.class, shadowOf(my).getNextStartedActivity());
        // Waits until the activity's releaseDetailBean_, read with the inherited field helper, is
        // set, i.e. the detail has loaded, before the button is tapped.
        waitFor("detail", () -> field(detail, "releaseDetailBean_") != null);
        tap(detail.findViewById(R.id.titlebar_rightimg));
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        assertNotNull(share.getContentView().findViewById(R.id.pop_share_wechat));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void collectionsOpenThePublicDetailAndUncollect() {
        Store.User other = loginAs("13800000002");
        Store.User me = loginAs("13800000001"); // the app's session
        // other publishes both articles, and me collects them through save_collection.
        String hometown = publish(other, "90", "1", "title", "家乡的秋天", "content", "稻子熟了");
        String house = publish(other, "71", "1", "title", "学区二手房", "content", "南北通透", "house_zongjia", "300",
                "house_mianji", "89", "house_danjia", "33700", "house_louceng", "6/18", "house_chaoxiang", "南北");
        as(me, "/Apimember/save_collection", "article_id", hometown);
        as(me, "/Apimember/save_collection", "article_id", house);

        MyMainActivity my = openMyMain();
        final RecyclerView list = page(my, 3);
        waitFor("collections", () -> list.getChildCount() >= 2);
        // The two kinds lay out differently: the house row shows item_title, while the hometown
        // row shows only item_content.
        assertEquals(Arrays.asList("学区二手房"), shown(list, R.id.item_title));
        assertEquals(Arrays.asList("稻子熟了"), shown(list, R.id.item_content));

        // The hometown row itself is tapped, but the house row is tapped on its item_card. Each
        // started intent carries the article id as the "id" extra and is checked, not opened.
        tap(row(list, R.id.item_content, "稻子熟了"));
        Intent started = shadowOf(my).getNextStartedActivity();
        assertEquals(HomeTownDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(hometown, started.getStringExtra("id"));
        View houseRow = row(list, R.id.item_title, "学区二手房");
        tap(houseRow.findViewById(R.id.item_card));
        started = shadowOf(my).getNextStartedActivity();
        assertEquals(SecondHouseDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(house, started.getStringExtra("id"));

        // getItemCount() > 0 stops the wait from passing while the list is briefly empty during a
        // reload, when both shown lists would be empty too.
        tap(houseRow.findViewById(R.id.item_cancelcollect));
        waitFor("list without it", () -> list.getAdapter().getItemCount() > 0 && shown(list, R.id.item_title).isEmpty()
                && shown(list, R.id.item_content).equals(Arrays.asList("稻子熟了")));
        assertEquals(1, store.collections.size());
        assertEquals(hometown, store.collections.get(0).articleId);
    }

    @Test
    public void myReleasesPageTwentyAtATime() {
        Store.User me = loginAs("13800000001");
        // 21 articles against a page size of 20: the first load brings 20, and scrolling to the
        // end loads the 21st.
        for (int i = 1; i <= 21; i++) {
            publish(me, "76", "1", "title", "新车" + i, "min_money", "10", "max_money", "12");
        }
        MyMainActivity my = openMyMain();
        final RecyclerView list = page(my, 0);
        final BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor("first page", () -> adapter.getData().size() >= 20);
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitFor("second page", () -> adapter.getData().size() == 21);
        // Scrolls and idles again so that position 20, the last row, is laid out for
        // findViewByPosition.
        list.scrollToPosition(adapter.getItemCount() - 1);
        shadowOf(getMainLooper()).idle();
        // Newest first: 新车21 is at position 0 and 新车1, published first, is at position 20.
        assertEquals("新车1", ((TextView) list.getLayoutManager().findViewByPosition(20).findViewById(R.id.item_title)).getText().toString());
    }
}
