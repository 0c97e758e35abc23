/*
 * Runs the home screen, search and category browsing end to end under Robolectric, with every
 * article published first through the store's add_article route and the screens then built and
 * driven through their views. publish signs each request with the publisher's token, which the
 * @Before method fetches for every test. deviceLocation plants a last known GPS fix whose extras
 * carry an address. pass advances the main looper's clock, and tapRow, tap and pullDown feed
 * touches or clicks to views. Tests publish their articles before building an activity, because
 * the lists are requested as the screens start.
 */
package com.midevia;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.midevia.activity.HomeTownDetailActivity;
import com.midevia.activity.InfoActivity;
import com.midevia.activity.JobDetailActivity;
import com.midevia.activity.LoginActivity;
import com.midevia.activity.NumBookDetailActivity;
import com.midevia.activity.ReleaseCarInfoActivity;
import com.midevia.activity.ReleaseInfoActivity;
import com.midevia.activity.SearchFilterActivity;
import com.midevia.activity.SearchInfoActivity;
import com.midevia.activity.SecondCarDetailActivity;
import com.midevia.activity.SelTabActivity;
import com.midevia.bean.SearchInfoBean;
import com.midevia.server.Store;
import com.midevia.util.Constant;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home tab, search, category browsing: through MainActivity and the screens it opens,
 * against the stand-in server.
 */
public class HomeJobsTest extends AppTestBase {

    /**
     * Token of the publishing account; publisher() sets it before each test so publish() can put
     * it on every request.
     */
    private String publisherToken;

    @Before
    public void publisher() {
        // A different number from the one tests log in with ("13800000001"), so the articles
        // belong to another account than the viewer.
        publisherToken = tokenFor("13800000002");
    }

    /** An article as the publish screens send it, through the server's add_article route. */
    private String publish(String categoryId, String title, String city, String... more) {
        Store.Req r = new Store.Req();
        r.token = publisherToken;
        // The extras are read as key/value pairs: ("phone", "10086", "image", url) runs with i = 0
        // and i = 2 and puts phone and image; an odd count reads past the end of the array.
        for (int i = 0; i < more.length; i += 2) {
            r.form.put(more[i], more[i + 1]);
        }
        // The fixed fields are put after the extras, so an extra with the same key is overwritten
        // by these.
        r.form.put("category_id", categoryId);
        r.form.put("title", title);
        r.form.put("city", city);
        // The reply carries the new article's id at data.id, which tests compare with the "id"
        // extra given to detail screens.
        return store.call("apimember/add_article", r).getAsJsonObject("data").get("id").getAsString();
    }

    /** The device's location (the host's part): a last known fix with its address. */
    private static void deviceLocation(String province, String city, String district) {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted first, so the app is allowed to read the last
        // known fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(39.92);
        l.setLongitude(116.46);
        l.setTime(System.currentTimeMillis());
        // The address rides in the fix's extras; the first test expects the district on
        // head_location and the city stored under "city".
        Bundle address = new Bundle();
        address.putString("province", province);
        address.putString("city", city);
        address.putString("district", district);
        l.setExtras(address);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider gets a fix; other providers are left without one.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    private static void pass(long millis) {
        // idleFor moves the looper clock forward by millis and runs every task that falls due in
        // that span, so delayed posts such as popup dismissal fire.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void tapRow(RecyclerView list, String title) {
        tapRow(list, R.id.item_title, title);
    }

    /**
     * Only attached children are scanned, so the row must be laid out on screen; otherwise the
     * AssertionError lists the texts that are shown.
     */
    private static void tapRow(RecyclerView list, int textId, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView t = row.findViewById(textId);
            if (t != null && t.getText().toString().equals(title)) {
                // A finger on the row's title.
                Rect at = new Rect();
                // getDrawingRect is in the title's own coordinates; the next call shifts it into
                // the row's, so the touch lands on the title and not on the row's corner.
                t.getDrawingRect(at);
                ((ViewGroup) row).offsetDescendantRectToMyCoords(t, at);
                long now = SystemClock.uptimeMillis();
                // A down and an up at the same point 50 ms apart make a tap rather than a long
                // press; idling afterwards runs the click handling the tap posts.
                row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
                row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + title + " in " + shown(list, textId));
    }

    /** Taps the list row (or the view itself) that shows this text. */
    private static void tap(View root, String text) {
        View v = textIn(root, text);
        assertNotNull("no " + text, v);
        // A view with its own listener is clicked directly, and no row is searched for.
        if (v.hasOnClickListeners()) {
            v.performClick();
            return;
        }
        View row = v;
        // Climbs to the direct child of a RecyclerView or AdapterView, which is the row; with
        // neither above, it stops at the root.
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView) && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        // Rows of an AdapterView (such as the history ListView) reach OnItemClickListener only
        // through performItemClick, given their position and item id.
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else if (row.getParent() instanceof RecyclerView) {
            row.performClick();
        } else {
            // No list above the text: the text view itself gets the click.
            v.performClick();
        }
    }

    private static void pullDown(View v) {
        long t = SystemClock.uptimeMillis();
        // Down at y = 10, then moves at 30, 70 … 390 (ten of them, 40 apart), then up at 400: a
        // drag of 390 px down, all stamped with the same time t.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 400; y += 40) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    /** The jobs the home's second tab holds (also while that tab is not shown yet). */
    private static int jobsHeld() {
        // Reads the adapter field of the job fragment held by FragmentFactory, so the count is
        // known before the tab's views exist.
        return AppTestBase.<BaseQuickAdapter<?, ?>>field(com.midevia.activity.fragment.FragmentFactory.getInstance()
                .getHeadNewJobFragment(), "homeHotAdapter").getData().size();
    }

    @Test
    public void homeShowsTheCitysListsAndOpensDetailsByKind() {
        loginAs("13800000001");
        // One car (category 77) and one job (60) in Beijing, plus a job (61) in 上海 that the city
        // filter must drop later.
        final String car = publish("77", "出售二手车", "北京市");
        final String job = publish("60", "招聘销售员", "北京");
        publish("61", "招聘司机", "上海");
        deviceLocation("北京市", "北京市", "朝阳区");

        // setup() runs create, start and resume before the agreement popup is looked up.
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The agreement shows first and goes once agreed.
        PopupWindow xieyi = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(xieyi.isShowing());
        xieyi.getContentView().findViewById(R.id.pop_agree).performClick();
        // Half a second lets the dismissal posted by the agree button run.
        pass(500);
        assertFalse(xieyi.isShowing());
        assertEquals("true", Constant.getData("isagree"));

        // The location fix names the district and stores the city.
        pass(2000);
        final TextView location = main.findViewById(R.id.head_location);
        assertEquals("朝阳区", location.getText().toString());
        assertEquals("北京市", Constant.getData("city"));

        // Without a city all three articles come back, so each list shows 3 titles, while jobsHeld
        // counts 2, the articles in categories 60 and 61.
        final View banner = main.findViewById(R.id.head_banner);
        final RecyclerView hot = main.findViewById(R.id.head_hot_lst);
        final RecyclerView newest = main.findViewById(R.id.headnew_lst);
        // The first lists were asked for before any city was known: every city's articles.
        waitFor("banner, notices, lists", () -> textIn(main.findViewById(R.id.marqueeView), "快递柜存取件：扫描柜机上的二维码即可") != null
                && ((ViewGroup) ((ViewGroup) banner).getChildAt(0)).getChildCount() == 2
                && shown(hot, R.id.item_title).size() == 3 && shown(newest, R.id.item_title).size() == 3
                && jobsHeld() == 2);

        // Picking 北京 in the city picker reloads every list for that city.
        location.performClick();
        // Lets the city picker dialog appear before its "北京" entry is clicked.
        pass(100);
        textIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "北京").performClick();
        assertEquals("北京", location.getText().toString());
        // The 上海 job drops out once the city is set, so each list goes from 3 titles to 2.
        waitFor("lists of 北京", () -> shown(hot, R.id.item_title).size() == 2 && shown(newest, R.id.item_title).size() == 2);
        assertTrue(shown(hot, R.id.item_title).contains("出售二手车") && shown(hot, R.id.item_title).contains("招聘销售员"));
        // Both lists hold the same two titles in the same order.
        assertEquals(shown(hot, R.id.item_title), shown(newest, R.id.item_title));

        // A tapped item opens the detail screen of its kind.
        tapRow(hot, "出售二手车");
        // The car (category 77) opens SecondCarDetailActivity and the job opens JobDetailActivity,
        // each with the id publish returned.
        assertEquals(car, started(main, SecondCarDetailActivity.class).getStringExtra("id"));
        tapRow(newest, "招聘销售员");
        assertEquals(job, started(main, JobDetailActivity.class).getStringExtra("id"));

        // The second tab holds the city's jobs; a pull reloads them (and only them).
        TabLayout tabs = main.findViewById(R.id.head_tab);
        // Index 1 is the second tab, which holds the jobs.
        tabs.getTabAt(1).select();
        pass(100);
        final RecyclerView jobs = main.findViewById(R.id.headnewjob_lst);
        // Only the Beijing job shows; 招聘司机 belongs to 上海.
        waitFor("jobs tab", () -> shown(jobs, R.id.item_title).equals(Collections.singletonList("招聘销售员")));
        // Published after the tab loaded, so only a reload can show it.
        publish("62", "招聘服务员", "北京");
        pullDown(main.findViewById(R.id.common_refresh_layout));
        // Lets the refresh's delayed steps run before the jobs list is polled.
        pass(3500);
        waitFor("reloaded jobs", () -> shown(jobs, R.id.item_title).size() == 2);
        // The newest job is listed first.
        assertEquals("招聘服务员", shown(jobs, R.id.item_title).get(0));
        // The hot list stays at 2 even though a third Beijing article now exists, which shows the
        // pull reloaded only the jobs.
        assertEquals(2, shown(hot, R.id.item_title).size());
    }

    @Test
    public void hotPhoneBookAndHometownRowsOpenTheirScreens() {
        loginAs("13800000001");
        String image = server.baseUrl() + "Uploads/seed/numbook.png";
        // The extras become the phone and image fields that the phone book detail screen receives.
        publish("91", "移动营业厅", "北京", "phone", "10086", "image", image);
        // An empty title, so this row is found by its content text and not by its title.
        String post = publish("90", "", "北京", "content", "家乡的桂花开了");
        // Preset agreement, so no popup covers the screen.
        Constant.setData("isagree", "true");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView hot = main.findViewById(R.id.head_hot_lst);
        waitFor("hot list", () -> shown(hot, R.id.item_title).size() == 1 && shown(hot, R.id.item_content).size() == 1);
        tapRow(hot, "移动营业厅");
        Intent book = started(main, NumBookDetailActivity.class);
        // The book detail gets title, mobile (the published phone) and image as extras.
        assertEquals(Arrays.asList("移动营业厅", "10086", image),
                Arrays.asList(book.getStringExtra("title"), book.getStringExtra("mobile"), book.getStringExtra("image")));
        tapRow(hot, R.id.item_content, "家乡的桂花开了");
        assertEquals(post, started(main, HomeTownDetailActivity.class).getStringExtra("id"));
    }

    @Test
    public void homeAsksForLoginFirst() {
        // No loginAs here, so the viewer is not logged in.
        publish("77", "出售二手车", "北京");
        Constant.setData("isagree", "true");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull("agreed before: no agreement", shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        final RecyclerView hot = main.findViewById(R.id.head_hot_lst);
        waitFor("hot list", () -> shown(hot, R.id.item_title).size() == 1);
        tapRow(hot, "出售二手车");
        // Tapping an article and tapping head_saoyisao both start LoginActivity.
        started(main, LoginActivity.class);
        main.findViewById(R.id.head_saoyisao).performClick();
        started(main, LoginActivity.class);
    }

    @Test
    public void searchByWordPagesTwentyAtATimeAndKeepsHistory() {
        // 25 car articles exceed one page of 20; the job is there for the keyword test below.
        for (int i = 1; i <= 25; i++) {
            publish("77", "二手车" + i, "北京");
        }
        publish("61", "招聘司机", "北京");
        Constant.setData("isagree", "true");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.head_search_tv).performClick();
        final SearchFilterActivity filter = next(main, SearchFilterActivity.class);
        final ViewGroup hot = filter.findViewById(R.id.searchfilter_hot);
        waitFor("hot keywords", () -> hot.getChildCount() == 5);

        // An empty word is refused.
        EditText word = filter.findViewById(R.id.searchfilter_keyword);
        // Whitespace only counts as empty: a toast appears and no activity starts.
        word.setText("  ");
        filter.findViewById(R.id.searchfilter_search).performClick();
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(filter).getNextStartedActivity());

        pass(100);
        word.setText("二手车");
        filter.findViewById(R.id.searchfilter_search).performClick();
        SearchInfoActivity results = next(filter, SearchInfoActivity.class);
        final RecyclerView list = results.findViewById(R.id.list);
        // The first answer brings a list of its own (read the adapter's list anew each time).
        final BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // At least 20, since the second page may already be on its way.
        waitFor("first page", () -> adapter.getData().size() >= 20);
        // Scrolling to the last row asks for more: 20 plus the remaining 5 makes 25.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor("second page", () -> adapter.getData().size() == 25);
        for (Object item : adapter.getData()) {
            assertTrue(((SearchInfoBean.DataBean) item).getTitle().startsWith("二手车"));
        }
        list.scrollToPosition(0);
        pass(50);
        String first = shown(list, R.id.item_title).get(0);
        tapRow(list, first);
        String id = started(results, SecondCarDetailActivity.class).getStringExtra("id");
        // The tapped row's id leads back to the article with that title in the store.
        assertEquals(first, store.articles.get(id).get("title"));

        // A tapped hot keyword searches too; words are kept once each.
        tap(hot, "招聘");
        SearchInfoActivity jobs = next(filter, SearchInfoActivity.class);
        final RecyclerView jobList = jobs.findViewById(R.id.list);
        waitFor("jobs", () -> shown(jobList, R.id.item_title).equals(Collections.singletonList("招聘司机")));
        tap(hot, "二手车");
        assertEquals("二手车", shadowOf(filter).getNextStartedActivity().getStringExtra("searchcontent"));
        // Searches ran 二手车, 招聘, 二手车 again: the word searched most recently comes first and a
        // repeated word is kept once.
        assertEquals("二手车,招聘", Constant.getData("histroy"));
        main.findViewById(R.id.head_search_tv).performClick();
        SearchFilterActivity again = next(main, SearchFilterActivity.class);
        ListView history = again.findViewById(R.id.searchfilter_histroy_lst);
        pass(50);
        // The second filter screen lists both kept words.
        assertEquals(2, history.getChildCount());
        // History rows are ListView items, so tap goes through performItemClick.
        tap(history, "招聘");
        assertEquals("招聘", next(again, SearchInfoActivity.class).getIntent().getStringExtra("searchcontent"));
    }

    /** A search made while the next page is on its way: that late page is not taken for the new list. */
    @Test
    public void aNewSearchDropsThePageStillOnItsWay() throws Exception {
        for (int i = 1; i <= 25; i++) {
            publish("77", "二手车" + i, "北京");
        }
        publish("61", "招聘司机", "北京");
        // Opened straight from an intent, with the word in "searchcontent".
        SearchInfoActivity results = Robolectric.buildActivity(SearchInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SearchInfoActivity.class).putExtra("searchcontent", "二手车")).setup().get();
        RecyclerView list = results.findViewById(R.id.list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor("first page", () -> adapter.getData().size() == 20);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Running the queue sends the request for the next page.
        shadowOf(getMainLooper()).idle();
        // the next page's answer waits in the main thread's queue
        for (long end = System.currentTimeMillis() + 20000; shadowOf(getMainLooper()).isIdle() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        // With the store's lock held, the new search starts and the queue runs; the list must stay
        // at 20, since taking the late page would make it 25.
        synchronized (store) {
            ((EditText) results.findViewById(R.id.search_keyword)).setText("招聘");
            results.findViewById(R.id.search_search).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(20, adapter.getData().size());
        }
        // Once the lock is released, the new search's single job replaces the list.
        waitFor("the new search", () -> adapter.getData().size() == 1);
    }

    @Test
    public void categoryScreenListsOnlyTheTappedCategory() {
        // Two articles in category 77 against one each in 76 and 78; only the two in 77 may show.
        publish("77", "二手车甲", "北京");
        publish("76", "新车丙", "北京");
        publish("77", "二手车乙", "北京");
        publish("78", "拼车丁", "北京");
        Constant.setData("isagree", "true");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.head_releaseinfo).performClick();
        final ReleaseInfoActivity info = next(main, ReleaseInfoActivity.class);
        waitFor("channel menu", () -> textIn(info.findViewById(R.id.release_menu), "汽车") != null);
        tap(info.findViewById(R.id.release_menu), "汽车");
        final ReleaseCarInfoActivity cars = next(info, ReleaseCarInfoActivity.class);
        waitFor("category cells", () -> textIn(cars.findViewById(R.id.release_menu), "更多") != null);
        tap(cars.findViewById(R.id.release_menu), "更多");
        SelTabActivity tabs = next(cars, SelTabActivity.class);
        final RecyclerView menu = tabs.findViewById(R.id.position_menu);
        // Car holds four categories, each checked by its name below.
        waitFor("categories of car", () -> menu.getChildCount() == 4);
        for (String name : new String[]{"新车", "二手车", "拼车", "租车"}) {
            assertNotNull(name, textIn(menu, name));
        }
        tap(menu, "二手车");
        InfoActivity list = next(tabs, InfoActivity.class);
        assertEquals("二手车", ((TextView) list.findViewById(R.id.titlebar_title)).getText().toString());
        final RecyclerView rows = list.findViewById(R.id.info_lst);
        waitFor("category list", () -> !shown(rows, R.id.item_title).isEmpty());
        // 二手车乙 was published after 二手车甲 and is listed first.
        assertEquals(Arrays.asList("二手车乙", "二手车甲"), shown(rows, R.id.item_title));
    }
}
