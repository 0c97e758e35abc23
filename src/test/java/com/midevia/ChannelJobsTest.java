/*
 * Drives the app's channel screens through taps and waits, against the server that AppTestBase
 * starts for each test. Listings are seeded straight through the store's add_article route as a
 * second seeded user before any screen opens. Each test then opens a channel from the
 * ReleaseInfoActivity menu or the main screen and changes tab, sort, search word, filter, category
 * cell or city. After each change it waits until the adapter's data and the first visible row
 * match the expected titles. Helpers read adapters and view trees rather than fixed row positions,
 * and waitFor idles the main looper so server answers get delivered. The last test opens list
 * screens whose rows appear without any seeding.
 */
package com.midevia;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.midevia.activity.AllCommentActivity;
import com.midevia.activity.AllPositionActivity;
import com.midevia.activity.AllPositionLstActivity;
import com.midevia.activity.HomeTownDetailActivity;
import com.midevia.activity.LoginActivity;
import com.midevia.activity.NumBookDetailActivity;
import com.midevia.activity.NumberBookActivity;
import com.midevia.activity.PositionLstActivity;
import com.midevia.activity.ReleaseCarInfoActivity;
import com.midevia.activity.ReleaseHomeTownInfoActivity;
import com.midevia.activity.ReleaseHouseInfoActivity;
import com.midevia.activity.ReleaseInfoActivity;
import com.midevia.activity.ReleaseServiceInfoActivity;
import com.midevia.activity.ReleaseWorkInfoActivity;
import com.midevia.activity.ServiceLifeDetailActivity;
import com.midevia.bean.SearchInfoBean;
import com.midevia.server.Store;
import com.midevia.util.Constant;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The channel lists and the placeholder lists, opened as the app opens them, against the stand-in server. */
public class ChannelJobsTest extends AppTestBase {

    /**
     * Session of seeded user 13800000002, so every publish() is authored by that user. It is set
     * anew before each test because the server and its token table are new each time.
     */
    private String posterToken;
    /** Where the poster is when publishing (the app sends its located position with each request). */
    private String posterLat = "", posterLon = "";

    @Before
    public void poster() {
        posterToken = tokenFor("13800000002");
    }

    /** Publishes through the stand-in's add_article route, with the keys the release forms send. */
    private String publish(String categoryId, String... kv) {
        // Built by hand as the app's request would reach the route: token, base URL and the
        // poster's position travel beside the form fields.
        Store.Req r = new Store.Req();
        r.token = posterToken;
        r.base = server.baseUrl();
        r.lat = posterLat;
        r.lon = posterLon;
        r.form.put("category_id", categoryId);
        r.form.put("id", "");
        r.form.put("image", server.baseUrl() + "Uploads/seed/avatar.png");
        // kv is read as key/value pairs, and a later put replaces an earlier one, so callers can
        // override category_id, id or image. Example: publish("76", "title", "A", "min_money",
        // "10") stores title=A and min_money=10.
        for (int i = 0; i < kv.length; i += 2) {
            r.form.put(kv[i], kv[i + 1]);
        }
        // The route is called in-process rather than over HTTP. The assert message is the whole
        // JSON answer, so a rejected publish shows the server's reason.
        JsonObject o = store.call("/Apimember/add_article", r);
        assertEquals(o.toString(), 200, o.get("code").getAsInt());
        // The new listing's id from data.id; tests compare it with the id extra the app puts on
        // detail Intents.
        return o.getAsJsonObject("data").get("id").getAsString();
    }

    /**
     * setup() drives create, start, resume and visible, so views are attached and first loads are
     * sent.
     */
    private static <T extends Activity> T open(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** Taps the view showing text (the nearest view on its way up that takes clicks). */
    private static void tap(View root, String text) {
        // Exact text, depth first, so the first matching view wins.
        View v = textIn(root, text);
        assertNotNull("nothing shows " + text, v);
        // The text usually sits in a child of a row whose click listener is on the row itself, so
        // the climb goes up to the nearest view that takes clicks.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        // Clicked directly without idling the looper; callers wait for the effect afterwards.
        v.performClick();
    }

    /** Taps the cell of a grid (AdapterView) that shows text. */
    private static void tapCell(AdapterView<?> grid, String text) {
        // getView(i, null, grid) builds a fresh cell for each position only to read its text, so
        // cells that were never laid out are found too.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (textIn(grid.getAdapter().getView(i, null, grid), text) != null) {
                // A null view, position i and id 0 are enough to fire the grid's
                // OnItemClickListener for that cell.
                grid.performItemClick(null, i, 0);
                return;
            }
        }
        // Reached only when no cell of the adapter shows the text.
        throw new AssertionError("no cell " + text);
    }

    @SuppressWarnings("unchecked")
    private static List<String> titles(Activity a) {
        // Titles come from the adapter's data, not from the rows on screen, so rows scrolled out
        // of sight still count.
        RecyclerView rv = a.findViewById(R.id.releaseinfo_lst);
        List<String> t = new ArrayList<>();
        for (SearchInfoBean.DataBean d : ((BaseQuickAdapter<SearchInfoBean.DataBean, ?>) rv.getAdapter()).getData()) {
            t.add(d.getTitle());
        }
        return t;
    }

    /** Waits until the list holds these titles, the first of them in a row on the screen. */
    private static void waitForTitles(final Activity a, String... expected) {
        // The whole list must match, order included. The first row's item_title must also show the
        // first title, so data and rendering both have caught up. An empty expectation only needs
        // empty data.
        final List<String> want = Arrays.asList(expected);
        final RecyclerView rv = a.findViewById(R.id.releaseinfo_lst);
        waitFor("list " + want, () -> titles(a).equals(want) && (want.isEmpty() || rv.getChildCount() > 0
                && want.get(0).equals(((TextView) rv.getChildAt(0).findViewById(R.id.item_title)).getText().toString())));
    }

    /**
     * Fills the search box and presses the search button; callers wait for the answer.
     */
    private static void search(Activity a, String word) {
        ((EditText) a.findViewById(R.id.releaseinfo_content)).setText(word);
        a.findViewById(R.id.releaseinfo_search).performClick();
    }

    /** The sort popup under 全部 (tab_all) and one of its options. */
    private static void sort(Activity a, String option) {
        // The popup opened by release_all is found as the application's latest popup window.
        a.findViewById(R.id.release_all).performClick();
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), option);
    }

    /** Waits until the banner pages the server's two banner images. */
    private static void waitForBanner(Activity a) {
        // The banner's first child is its ViewPager. Two pages are expected because the server
        // offers two banner images.
        final ViewPager pager = (ViewPager) ((ViewGroup) a.findViewById(R.id.releaseinfo_banner)).getChildAt(0);
        waitFor("banner", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
    }

    /** The channel screen of a menu entry of ReleaseInfoActivity, opened as the menu opens it. */
    private <T extends Activity> T fromInfoMenu(String entry, Class<T> expected) {
        // Opened without extras. The menu entries arrive from the server, so the entry is awaited
        // before the tap.
        final ReleaseInfoActivity info = open(ReleaseInfoActivity.class, new Intent());
        waitFor("menu", () -> textIn(info.findViewById(R.id.release_menu), entry) != null);
        tap(info.findViewById(R.id.release_menu), entry);
        // next() asserts that the started Intent targets expected and builds that screen from it.
        return next(info, expected);
    }

    @Test
    public void carChannelFollowsTabSortWordAndPages() {
        // Two posts in category 76, one in 77 and one in 71. The 71 post's title also contains 大众,
        // yet it must never show on the car channel.
        String vw = publish("76", "title", "大众新车", "min_money", "10", "max_money", "15");
        publish("76", "title", "丰田新车", "min_money", "12", "max_money", "18");
        publish("77", "title", "二手大众", "car_money", "50000");
        publish("71", "title", "大众二手房");
        // One detail fetch of the first car, which the 最热 sort below then ranks above the other
        // car.
        Store.Req view = new Store.Req();
        view.form.put("id", vw);
        store.call("/Apimember/get_art_info", view);

        final ReleaseCarInfoActivity car = fromInfoMenu("汽车", ReleaseCarInfoActivity.class);
        assertEquals("汽车", ((TextView) car.findViewById(R.id.titlebar_title)).getText().toString());
        // Default order puts the later publish first: 丰田新车, then 大众新车.
        waitForTitles(car, "丰田新车", "大众新车");
        waitForBanner(car);
        waitFor("notices", () -> textIn(car.findViewById(R.id.marqueeView), "欢迎使用同城信息平台，发布信息请遵守平台规范") != null);

        sort(car, "最热");
        waitForTitles(car, "大众新车", "丰田新车");
        // The 二手车 cell switches the list to the category 77 post.
        tapCell((AdapterView<?>) car.findViewById(R.id.release_menu), "二手车");
        waitForTitles(car, "二手大众");
        // Keeps the data list object itself. Searching 大众 leaves the same single title, so only a
        // new list object shows that the search answer has arrived.
        final Object shown = ((BaseQuickAdapter<?, ?>) ((RecyclerView) car.findViewById(R.id.releaseinfo_lst)).getAdapter()).getData();
        search(car, "大众");
        waitFor("the word's answer", () -> ((BaseQuickAdapter<?, ?>) ((RecyclerView) car.findViewById(R.id.releaseinfo_lst)).getAdapter()).getData() != shown);
        waitForTitles(car, "二手大众");
        // The 大众 word still applies, so 新车 shows only 大众新车.
        tapCell((AdapterView<?>) car.findViewById(R.id.release_menu), "新车");
        waitForTitles(car, "大众新车");

        // 21 new cars: the first page holds 20, the end of the list asks for the rest.
        search(car, "");
        // The cleared word brings both new cars back.
        waitForTitles(car, "大众新车", "丰田新车");
        // 19 more posts make 21 in category 76, one more than the first page holds.
        for (int i = 0; i < 19; i++) {
            publish("76", "title", "新车" + i);
        }
        // 最新 puts newest first, so 大众新车, published first, ends up at index 20.
        sort(car, "最新");
        // At least 20, because the first page may already be complete before the end of the list
        // is reached.
        waitFor("first page", () -> titles(car).size() >= 20);
        ((RecyclerView) car.findViewById(R.id.releaseinfo_lst)).scrollBy(0, 100000);
        // Scrolling far past the end brings the list's bottom into view, which asks for the second
        // page with the last row.
        waitFor("second page", () -> titles(car).size() == 21);
        assertEquals("大众新车", titles(car).get(20));
    }

    @Test
    public void houseChannelFollowsRentOrSaleAndTab() {
        // One sale post in 70, one in 71 and one rent post in 72; only the first should show on
        // the opening tab.
        publish("70", "title", "阳光新城", "house_danjia", "12000", "house_shou", "在售");
        publish("71", "title", "学区二手房", "house_danjia", "9000");
        publish("72", "title", "临街门面", "house_yuezu_money", "3000");

        // The channel opens on the sale side of category 70, so neither the 71 nor the 72 post
        // shows yet.
        final ReleaseHouseInfoActivity house = fromInfoMenu("房产", ReleaseHouseInfoActivity.class);
        waitForTitles(house, "阳光新城");
        waitForBanner(house);
        // The rent tab of category 70 holds nothing.
        house.findViewById(R.id.release_rent).performClick();
        waitForTitles(house);
        house.findViewById(R.id.release_sold).performClick();
        waitForTitles(house, "阳光新城");
        // Switching to the 门面 cell keeps the sale tab, under which the rent-only post does not
        // show.
        tapCell((AdapterView<?>) house.findViewById(R.id.release_menu), "门面");
        waitForTitles(house);
        house.findViewById(R.id.release_rent).performClick();
        waitForTitles(house, "临街门面");
        // A word matching no title empties the list while tab and cell stay as they are.
        search(house, "写字楼");
        waitForTitles(house);
    }

    /** A job matching the filters used below, but for the overridden keys. */
    private void job(String categoryId, String title, String... override) {
        // Defaults that pass every filter chosen below; each override changes one of them so
        // exactly one criterion fails.
        List<String> kv = new ArrayList<>(Arrays.asList("title", title, "min_money", "5000", "max_money", "8000",
                "work_xueli", "本科", "work_nianxian", "3-5年", "label", "五险一金,包吃", "work_type", "0"));
        for (int i = 0; i < override.length; i += 2) {
            // The value sits right after its key. Example: overriding work_xueli (index 6) sets
            // index 7 to 大专.
            kv.set(kv.indexOf(override[i]) + 1, override[i + 1]);
        }
        publish(categoryId, kv.toArray(new String[0]));
    }

    @Test
    public void workChannelFollowsEveryFilter() {
        // Six jobs in category 60 and one in 61. 销售经理 alone keeps every default.
        job("60", "销售经理");
        job("60", "销售助理", "min_money", "1000", "max_money", "2000");
        job("60", "销售专员", "work_xueli", "大专");
        job("60", "销售主管", "work_nianxian", "1-2年");
        job("60", "销售代表", "label", "包住");
        job("60", "兼职销售", "work_type", "1");
        job("61", "货车司机");

        final ReleaseWorkInfoActivity work = fromInfoMenu("招聘", ReleaseWorkInfoActivity.class);
        // Newest first across all of category 60, both work types included.
        waitForTitles(work, "兼职销售", "销售代表", "销售主管", "销售专员", "销售助理", "销售经理");
        // The release_qz tab drops the work_type 1 post.
        work.findViewById(R.id.release_qz).performClick();
        waitForTitles(work, "销售代表", "销售主管", "销售专员", "销售助理", "销售经理");

        // The filter popup is picked cell by cell. Only 销售经理 matches salary, years, education and
        // both welfare labels; each other post differs in exactly one of them.
        work.findViewById(R.id.release_sx).performClick();
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tapCell((AdapterView<?>) pop.findViewById(R.id.pop_salary_gv), "5000-8000");
        tapCell((AdapterView<?>) pop.findViewById(R.id.pop_workyears_gv), "3-5年");
        tapCell((AdapterView<?>) pop.findViewById(R.id.pop_education_gv), "本科");
        tapCell((AdapterView<?>) pop.findViewById(R.id.pop_welfare_gv), "五险一金");
        tapCell((AdapterView<?>) pop.findViewById(R.id.pop_welfare_gv), "包吃");
        pop.findViewById(R.id.pop_btn).performClick();
        waitForTitles(work, "销售经理");

        // release_jz keeps only the work_type 1 post.
        work.findViewById(R.id.release_jz).performClick();
        waitForTitles(work, "兼职销售");
        // The 司机 cell's only post has work_type 0, so the release_jz tab shows nothing there.
        tapCell((AdapterView<?>) work.findViewById(R.id.release_menu), "司机");
        waitForTitles(work);
    }

    @Test
    public void serviceChannelFollowsTabAndWord() {
        // Two posts in 65 and one in 66; the newer 65 post's id is kept to check the detail's
        // extra.
        publish("65", "title", "日常保洁", "life_serve_range", "全城");
        String deep = publish("65", "title", "开荒保洁", "life_serve_range", "全城");
        publish("66", "title", "空调维修", "life_serve_range", "城区");

        final ReleaseServiceInfoActivity life = fromInfoMenu("生活服务", ReleaseServiceInfoActivity.class);
        waitForTitles(life, "开荒保洁", "日常保洁");
        // Without a session, tapping a row leads to login instead of the detail.
        tap(life.findViewById(R.id.releaseinfo_lst), "开荒保洁");
        started(life, LoginActivity.class);
        // The session is stored as the login screen stores it, and the same tap then opens the
        // detail carrying the tapped post's id.
        loginAs("13800000001");
        tap(life.findViewById(R.id.releaseinfo_lst), "开荒保洁");
        assertEquals(deep, started(life, ServiceLifeDetailActivity.class).getStringExtra("id"));
        search(life, "日常");
        waitForTitles(life, "日常保洁");
        // The 家电维修 cell keeps the word 日常, which its only post does not match.
        tapCell((AdapterView<?>) life.findViewById(R.id.release_menu), "家电维修");
        waitForTitles(life);
        search(life, "");
        waitForTitles(life, "空调维修");
    }

    /** The hometown posts shown: their texts, in list order. */
    private static List<String> posts(Activity a) {
        // Texts of every item_content view in depth-first child order, which follows the list's
        // row order.
        List<String> t = new ArrayList<>();
        collect(a.findViewById(R.id.list), t);
        return t;
    }

    private static void collect(View v, List<String> out) {
        // Descent stops at an item_content view, and that view is read as a TextView.
        if (v.getId() == R.id.item_content) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void hometownChannelShowsThePickedCityAndPages() {
        // The screen is opened signed in. The stored city 北京市 must match posts whose city is 北京.
        loginAs("13800000001");
        Constant.setData("city", "北京市");
        publish("90", "title", "", "content", "北京的春天", "city", "北京");
        publish("90", "title", "", "content", "上海的弄堂", "city", "上海");
        // Same city but category 71, so it stays off the hometown list.
        publish("71", "title", "北京二手房", "city", "北京");

        final ReleaseHomeTownInfoActivity town = fromInfoMenu("家乡", ReleaseHomeTownInfoActivity.class);
        waitFor("北京 posts", () -> posts(town).equals(Arrays.asList("北京的春天")));
        // The city button opens a dialog; idling lets it show before its 上海 entry is tapped.
        town.findViewById(R.id.titlebar_right_tv).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "上海");
        waitFor("上海 posts", () -> posts(town).equals(Arrays.asList("上海的弄堂")));
        // The title bar shows the picked city.
        assertEquals("上海", ((TextView) town.findViewById(R.id.titlebar_right_tv)).getText().toString());

        tap(town.findViewById(R.id.list), "上海的弄堂");
        final HomeTownDetailActivity detail = next(town, HomeTownDetailActivity.class);
        waitFor("the post", () -> "上海的弄堂".equals(((TextView) detail.findViewById(R.id.detail_content)).getText().toString()));

        // 20 more 上海 posts make 21, so the oldest, 上海的弄堂, moves to the second page.
        for (int i = 0; i < 20; i++) {
            publish("90", "title", "", "content", "上海帖" + i, "city", "上海");
        }
        ((com.github.jdsjlzx.recyclerview.LRecyclerView) town.findViewById(R.id.list)).refresh();
        // refresh() reloads from the first page, where the newest post, 上海帖19, is on top.
        waitFor("first page", () -> posts(town).contains("上海帖19"));
        final RecyclerView list = town.findViewById(R.id.list);
        list.scrollBy(0, 100000);
        // Scrolling again inside the condition keeps the bottom in view while new rows arrive,
        // until the second page holds the oldest post.
        waitFor("second page", () -> {
            list.scrollBy(0, 100000);
            return posts(town).contains("上海的弄堂");
        });
    }

    @Test
    public void infoScreenListsNearestFirst() {
        // The first post is placed near the device position set below and the second far away:
        // about 0.01 degrees apart against about 8.7 degrees of latitude.
        posterLat = "39.9100";
        posterLon = "116.4000";
        publish("66", "title", "空调维修");
        posterLat = "31.2300";
        posterLon = "121.4700";
        publish("76", "title", "大众新车");
        // The device position that distances are measured from, as the app stores its located
        // position.
        Constant.setData("lat", "39.9000");
        Constant.setData("lon", "116.3900");

        // The info screen is reached from the home header, which appears only after the main
        // screen has loaded.
        final MainActivity main = open(MainActivity.class, new Intent());
        waitFor("home header", () -> main.findViewById(R.id.head_releaseinfo) != null);
        main.findViewById(R.id.head_releaseinfo).performClick();
        final ReleaseInfoActivity info = next(main, ReleaseInfoActivity.class);
        // Nearest first puts 空调维修 on top even though it was published earlier.
        waitForTitles(info, "空调维修", "大众新车");
        waitForBanner(info);
        search(info, "大众");
        waitForTitles(info, "大众新车");
    }

    @Test
    public void phoneBookShowsTheTappedCarrierAndOpensAnEntry() {
        // One entry in category 91 and one in 92; the first carrier tab shows the 91 entry without
        // any tap.
        publish("91", "title", "移动营业厅", "phone", "10086", "content", "");
        publish("92", "title", "联通营业厅", "phone", "10010", "content", "");
        final NumberBookActivity book = fromInfoMenu("号码簿", NumberBookActivity.class);
        waitFor("carrier tabs", () -> textIn(book.findViewById(R.id.book_menu), "中国联通") != null);
        waitFor("移动 entries", () -> textIn(book.findViewById(R.id.book_tabs), "移动营业厅") != null);
        tap(book.findViewById(R.id.book_menu), "中国联通");
        // After the tap, the 联通 entry must show and the 移动 entry must be gone.
        waitFor("联通 entries", () -> textIn(book.findViewById(R.id.book_tabs), "联通营业厅") != null
                && textIn(book.findViewById(R.id.book_tabs), "移动营业厅") == null);

        tap(book.findViewById(R.id.book_tabs), "联通营业厅");
        NumBookDetailActivity detail = next(book, NumBookDetailActivity.class);
        assertEquals("联通营业厅", ((TextView) detail.findViewById(R.id.titlebar_title)).getText().toString());
        // Title, number and image all come from the entry that was tapped; the image arrives as an
        // Intent extra.
        assertEquals("10010", ((TextView) detail.findViewById(R.id.detail_mobile)).getText().toString());
        assertEquals(server.baseUrl() + "Uploads/seed/avatar.png", detail.getIntent().getStringExtra("image"));
        waitFor("the image", () -> ((android.widget.ImageView) detail.findViewById(R.id.detail_icon)).getDrawable() != null);
    }

    @Test
    public void placeholderListsOpenWithTheirRows() {
        // Nothing is published: these lists show their rows without any server data.
        AllCommentActivity comments = open(AllCommentActivity.class, new Intent());
        assertEquals("全部评论", ((TextView) comments.findViewById(R.id.titlebar_title)).getText().toString());
        assertTrue(((RecyclerView) comments.findViewById(R.id.list)).getChildCount() > 2);
        AllPositionActivity positions = open(AllPositionActivity.class, new Intent());
        RecyclerView rows = positions.findViewById(R.id.list);
        assertTrue(rows.getChildCount() > 2);
        // The second row is tapped; it is expected to open PositionLstActivity.
        rows.getChildAt(1).performClick();
        PositionLstActivity jobs = next(positions, PositionLstActivity.class);
        assertTrue(((RecyclerView) jobs.findViewById(R.id.position_lst)).getChildCount() > 0);
        AllPositionLstActivity all = open(AllPositionLstActivity.class, new Intent());
        assertEquals("全部职位", ((TextView) all.findViewById(R.id.titlebar_title)).getText().toString());
    }
}
