/*
 * Walks the listing detail screens as a signed-in viewer while a second seeded user authors every
 * listing through the store's add_article route. Most details are reached by typing a title into
 * SearchInfoActivity and tapping its single result; next() builds whatever screen was started and
 * keeps its controller in opened, so tests can pause, stop and resume it to force a reload. tap()
 * injects real DOWN/UP events at the view's centre after scrolling it into sight, so popups and
 * dialogs on top receive them as a user's finger would. Results are checked both on screen and in
 * the store's collections, comments, likes, reports and uploads, read under the store's lock. The
 * tests cover fields per kind, collecting, commenting, replying, liking, reporting with gallery
 * photos and sharing.
 */
package com.midevia;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.midevia.activity.AllLeaveMsgActivity;
import com.midevia.activity.CarDetailActivity;
import com.midevia.activity.JobDetailActivity;
import com.midevia.activity.NewHouseDetailActivity;
import com.midevia.activity.PlantDetailActivity;
import com.midevia.activity.ReleaseHomeTownInfoActivity;
import com.midevia.activity.ReportActivity;
import com.midevia.activity.SearchInfoActivity;
import com.midevia.activity.adapter.AllLeaveMsgAdapter;
import com.midevia.activity.adapter.FacilityAdapter;
import com.midevia.activity.adapter.SearchInfoAdapter2;
import com.midevia.bean.MatingBean;
import com.midevia.server.Store;
import com.midevia.util.Constant;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUiAutomation;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The listing detail screens (show, collect, comment/reply/like, report, share), opened
 * from the lists as a user taps through, against the stand-in server.
 */
public class DetailJobsTest extends AppTestBase {

    /**
     * Phone of the seeded author; every publish also sends it as the listing's phone, so the call
     * button must dial it.
     */
    private static final String POSTER = "13800000002";
    private String posterToken;
    /**
     * The signed-in user; collections, comments, likes and reports are matched against its id.
     */
    private Store.User viewer;

    @Before
    public void signIn() {
        // The viewer is signed in as the login screen stores it, the city is set, and a separate
        // author session is issued, so the viewer never views their own listings.
        viewer = loginAs("13800000001");
        Constant.setData("city", "北京");
        posterToken = tokenFor(POSTER);
    }

    /** Posts as the other seeded user through the store's own add_article (the app's publish route). */
    private String publish(String categoryId, String... kv) {
        // The form defaults to two banner images, so each detail has a two-page banner and
        // hometown posts have two images; kv may override any key.
        Store.Req r = req();
        r.form.put("category_id", categoryId);
        r.form.put("id", "");
        r.form.put("phone", POSTER);
        r.form.put("image", img(1) + "," + img(2));
        for (int i = 0; i < kv.length; i += 2) {
            r.form.put(kv[i], kv[i + 1]);
        }
        // call() fails on any code other than Store.OK, so a rejected publish stops the test here.
        return call("/Apimember/add_article", r).getAsJsonObject("data").get("id").getAsString();
    }

    /**
     * Every direct route call is made as the author, with the base URL that image links are built
     * from.
     */
    private Store.Req req() {
        Store.Req r = new Store.Req();
        r.token = posterToken;
        r.base = server.baseUrl();
        return r;
    }

    /**
     * Asserts success and shows the whole JSON answer on failure.
     */
    private JsonObject call(String route, Store.Req r) {
        JsonObject o = store.call(route, r);
        assertEquals(o.toString(), Store.OK, o.get("code").getAsInt());
        return o;
    }

    /**
     * URLs of the seeded banner images, so the app can actually fetch them.
     */
    private String img(int i) {
        return server.baseUrl() + "Uploads/seed/banner_main_" + i + ".png";
    }

    // ---------------------------------------------------------------------------------------------
    // Screen helpers

    private static TextView find(View v, String text) {
        // Contains rather than equals, and only views actually shown, so composed texts such as a
        // price line match a part and hidden copies are skipped.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown()) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * A finger on the middle of the view, as a user taps it: the view is scrolled into sight, then
     * DOWN and UP go to the screen there, so whichever window and view shows at that point gets them.
     */
    private static void tap(View v) {
        // The main looper is idled before and after scrolling so pending layout and earlier taps
        // settle before the point is measured.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idleFor(Duration.ofMillis(100));
        // immediate=true scrolls the parents at once so the centre lies on screen.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        main.idleFor(Duration.ofMillis(100));
        // The minimum size a finger can hit: 16dp, for example 16px at density 1 and 48px at
        // density 3.
        float finger = 16 * v.getResources().getDisplayMetrics().density;
        // An image counts as seen only with a drawable and a text view only with text; other views
        // pass.
        boolean seen = v instanceof ImageView ? ((ImageView) v).getDrawable() != null
                : !(v instanceof TextView) || ((TextView) v).getText().length() > 0;
        assertTrue("a user can't see or tap " + v, v.isShown() && seen && v.getWidth() >= finger && v.getHeight() >= finger);
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        // DOWN and UP 50 ms apart at the same point go through UiAutomation, so whichever window
        // is on top there receives them, as with a real finger.
        long t = SystemClock.uptimeMillis();
        ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowUiAutomation.injectInputEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // 300 ms of looper time lets click handlers run and ButterKnife's tap lock open again.
        main.idleFor(Duration.ofMillis(300));
    }

    /** The row of a list that shows text. */
    private static View row(ViewGroup list, String text) {
        // Only direct children are checked, so the whole row comes back for finding its buttons.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The controller of the screen next() opened last. */
    private static ActivityController<? extends Activity> opened;

    /**
     * The class comes from the started Intent itself, so callers need not know which detail kind a
     * listing opens. The static opened is overwritten by every call.
     */
    private static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            opened = Robolectric.buildActivity(cls, intent).setup();
            return opened.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** SearchInfoActivity: type the title, search, tap the single result: the detail of its kind. */
    private Activity openFromSearch(final String title) {
        // The search must have narrowed to one row before this tap, so the started screen belongs
        // to the given title.
        SearchInfoActivity search = search(title);
        tap(find(search.findViewById(R.id.list), title));
        return next(search);
    }

    /** SearchInfoActivity showing the single result for the title. */
    private SearchInfoActivity search(final String title) {
        // Opened without a keyword, the screen loads a first page; its list object is kept so the
        // keyword's answer is recognised by a new list.
        SearchInfoActivity search = Robolectric.buildActivity(SearchInfoActivity.class).setup().get();
        final RecyclerView list = search.findViewById(R.id.list);
        final SearchInfoAdapter2 adapter = (SearchInfoAdapter2) list.getAdapter();
        waitFor("first page", () -> !adapter.getData().isEmpty());
        final List<?> firstPage = adapter.getData();
        ((EditText) search.findViewById(R.id.search_keyword)).setText(title);
        tap(search.findViewById(R.id.search_search));
        // The answer must be a new list with the one matching title, and that row must be shown
        // before it can be tapped.
        waitFor("result " + title, () -> adapter.getData() != firstPage && adapter.getData().size() == 1
                && adapter.getData().get(0).getTitle().equals(title) && find(list, title) != null);
        return search;
    }

    /** Waits until the screen shows the view count of a load made after the server counted n views. */
    private void waitReloaded(final Activity a, final String id, final String n) {
        // Each load of a detail counts a view: the first open makes 1 and a reload on return makes
        // 2. Both the store and the screen's 浏览 line must reach n.
        waitFor("reloaded", () -> n.equals(store.articles.get(id).get("watch_num")) && ("浏览:" + n).equals(text(a, R.id.detail_watched)));
    }

    /**
     * Looks through the whole window, so texts anywhere on the screen count.
     */
    private static void waitShown(final Activity a, final String text) {
        waitFor(text, () -> find(a.getWindow().getDecorView(), text) != null);
    }

    /**
     * The latest popup must be open, or the tap would go to a view the user cannot see.
     */
    private static View popup(int id) {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(w != null && w.isShowing());
        return w.getContentView().findViewById(id);
    }

    /**
     * Compares icons by the resource id the drawable was created from.
     */
    private static int iconOf(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** Types into the comment popup of the screen and confirms. */
    private static void leaveMsg(String msg) {
        ((EditText) popup(R.id.pop_msg_et)).setText(msg);
        // Tapped through the screen, so the popup's confirm button receives the touch.
        tap(popup(R.id.pop_btn));
    }

    // ---------------------------------------------------------------------------------------------
    // Listing detail

    @Test
    public void detailShowsListingOfEachKind() {
        // A car with price range, gearbox and a four-part address, plus a second car in the same
        // category for the suggestions.
        String carId = publish("76", "title", "新车甲", "content", "一手好车", "min_money", "10", "max_money", "20",
                "car_pailiang", "1.5L", "car_biansu", "自动挡", "province", "北京", "city", "北京", "area", "朝阳区", "address", "建国路1号");
        String otherCar = publish("76", "title", "新车乙", "min_money", "8", "max_money", "9");
        // The author comments first; empty comment_id and type 0 make a top-level comment, so the
        // detail opens with one.
        Store.Req c = req();
        c.form.put("article_id", carId);
        c.form.put("comment_id", "");
        c.form.put("content", "还能便宜吗");
        c.form.put("type", "0");
        call("/Apimember/add_comment", c);
        // The floor plans are a JSON array with one entry, so exactly one plan view is expected.
        final String houseId = publish("70", "title", "新房丙", "content", "南北通透", "house_danjia", "30000", "house_mianji", "90",
                "house_shou", "在售", "house_zhuli", "[{\"text\":\"三室两厅\",\"image\":\"" + img(1) + "\"}]");
        // house_peitao names facilities by id; "3,7" should mark two entries of the full facility
        // list.
        publish("72", "title", "门面丁", "house_yuezu_money", "3000", "house_yajin_rule", "押1付1", "house_peitao", "3,7");
        // Two comma-separated labels should become two welfare tags.
        publish("60", "title", "销售戊", "content", "底薪加提成", "min_money", "3000", "max_money", "5000",
                "label", "包吃,包住", "work_company", "某公司");

        // a car: fields, banner, comments, suggestions, call
        CarDetailActivity car = (CarDetailActivity) openFromSearch("新车甲");
        // The price line is composed from min_money and max_money.
        waitShown(car, "指导价:10-20元");
        assertEquals("新车甲", text(car, R.id.titlebar_title));
        // Province, city, area and address are joined without separators.
        assertEquals("北京北京朝阳区建国路1号", text(car, R.id.detail_address));
        assertEquals("自动挡", text(car, R.id.detail_bsxtype));
        assertEquals("李四", text(car, R.id.detail_releasename));
        final ViewPager banner = (ViewPager) ((ViewGroup) car.findViewById(R.id.detail_banner)).getChildAt(0);
        // Two pages, from the two images every publish sends.
        assertEquals(2, banner.getAdapter().getCount());
        waitFor("banner image loaded", () -> ((ImageView) banner.getChildAt(0)).getDrawable() != null);
        assertEquals("全部评论(1)", text(car, R.id.detail_allleavemsg));
        assertNotNull(find(car.findViewById(R.id.detail_leavemsg_lst), "还能便宜吗"));
        // The call button dials the listing's phone rather than calling it outright.
        tap(car.findViewById(R.id.detail_call_tv));
        Intent dial = shadowOf(car).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + POSTER, dial.getDataString());
        RecyclerView guess = car.findViewById(R.id.detail_guesslike_lst);
        // Only the other car is suggested, not the listing being viewed.
        assertEquals(1, guess.getChildCount());
        assertNotNull(find(guess, "新车乙"));
        // Tapping a suggestion opens another car detail with that listing's id.
        tap(find(guess, "新车乙"));
        Intent suggested = shadowOf(car).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName(), suggested.getComponent().getClassName());
        assertEquals(otherCar, suggested.getStringExtra("id"));

        // a new house: floor plans
        NewHouseDetailActivity house = (NewHouseDetailActivity) openFromSearch("新房丙");
        waitShown(house, "30000元/m²");
        ViewGroup plans = house.findViewById(R.id.detail_hxll);
        assertNotNull(find(plans, "三室两厅"));
        // each return to the screen loads it again: the floor plans are shown once
        opened.pause().resume();
        // The first open counted 1 and the resume reload 2; the plan list must not grow on reload.
        waitReloaded(house, houseId, "2");
        assertEquals(1, plans.getChildCount());
        assertEquals("在售", text(house, R.id.detail_state));

        // a shop front: facilities of house_peitao marked among all of get_peitao
        PlantDetailActivity plant = (PlantDetailActivity) openFromSearch("门面丁");
        final RecyclerView facilities = plant.findViewById(R.id.detail_ptlst);
        // The facility list gets its adapter only once both the listing and the full facility list
        // have arrived.
        waitFor("facilities", () -> facilities.getAdapter() instanceof FacilityAdapter);
        List<String> marked = new ArrayList<>();
        for (MatingBean.DataBean f : ((FacilityAdapter) facilities.getAdapter()).getData()) {
            if (f.isIssel()) {
                marked.add(f.getTitle());
            }
        }
        // Exactly these two entries are marked, in adapter order, from ids 3 and 7.
        assertEquals("[停车位, 卫生间]", marked.toString());
        // Monthly rent and deposit rule are joined with a space.
        assertEquals("3000元/月 押1付1", text(plant, R.id.detail_salary));

        // a job: salary and welfare tags
        JobDetailActivity job = (JobDetailActivity) openFromSearch("销售戊");
        waitShown(job, "3000-5000元/月");
        ViewGroup tags = job.findViewById(R.id.detail_fl);
        // One tag per label in "包吃,包住".
        assertEquals(2, tags.getChildCount());
        assertNotNull(find(tags, "包住"));
    }

    /** A listing deleted while its row still shows: the detail answers an error and its call button does nothing. */
    @Test
    public void callOnADetailThatFailedToLoadDoesNothing() {
        String id = publish("76", "title", "新车己", "min_money", "10", "max_money", "20");
        // The row is shown before the listing is removed, so the tap still opens a detail for an
        // id the server no longer holds.
        SearchInfoActivity search = search("新车己");
        // The server's io threads read the store concurrently, so it is changed under its lock
        // like every other read here.
        synchronized (store) {
            store.articles.remove(id);
        }
        tap(find(search.findViewById(R.id.list), "新车己"));
        CarDetailActivity car = (CarDetailActivity) next(search);
        // The detail answers with this error toast instead of filling its fields.
        waitFor("the error", () -> "信息不存在或已删除".equals(ShadowToast.getTextOfLatestToast()));
        tap(car.findViewById(R.id.detail_call_tv));
        // With nothing loaded, the call button starts no activity.
        assertNull(shadowOf(car).getNextStartedActivity());
    }

    // ---------------------------------------------------------------------------------------------
    // Collect

    private boolean collected(String articleId) {
        // A collection counts only when both the listing and the viewer match.
        synchronized (store) {
            for (Store.Collect c : store.collections) {
                if (c.articleId.equals(articleId) && c.memberId.equals(viewer.id)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Test
    public void collectTogglesOnServerAndIconFollows() {
        final String id = publish("77", "title", "二手车甲", "content", "车况好", "car_money", "50000");
        final Activity car = openFromSearch("二手车甲");
        waitShown(car, "车况好");
        final ImageView icon = car.findViewById(R.id.titlebar_collect);
        // The screen opens with the uncollected icon.
        assertEquals(R.mipmap.icon_collect2, iconOf(icon));

        tap(icon);
        // Both the stored collection and the icon must change before the test moves on.
        waitFor("collected", () -> collected(id) && iconOf(icon) == R.mipmap.icon_collect);

        // back on the detail (e.g. from My collections), the reload keeps the server's state
        opened.pause().stop().restart().resume();
        // The reload after stop/restart/resume is the second view of this listing.
        waitReloaded(car, id, "2");
        // The icon after reload reflects the server's state, not a value kept by the screen.
        assertEquals(R.mipmap.icon_collect, iconOf(icon));

        tap(icon);
        waitFor("uncollected", () -> !collected(id) && iconOf(icon) == R.mipmap.icon_collect2);
    }

    // ---------------------------------------------------------------------------------------------
    // Comment, reply, like

    private List<Store.Comment> comments() {
        // A copy taken under the lock, so callers can index it while server threads add comments.
        synchronized (store) {
            return new ArrayList<>(store.comments);
        }
    }

    /**
     * liked("") matches a like stored with an empty comment id, which is how a like on the post
     * itself is checked.
     */
    private boolean liked(String commentId) {
        synchronized (store) {
            for (Store.Like l : store.likes) {
                if (l.commentId.equals(commentId) && l.memberId.equals(viewer.id)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Test
    public void commentReplyAndLikeOnDetail() {
        final String id = publish("79", "title", "租车甲", "content", "按天租", "car_money", "200");
        Activity car = openFromSearch("租车甲");
        waitShown(car, "按天租");

        tap(car.findViewById(R.id.detail_leave_sg));
        // Blank text is refused with a toast and nothing reaches the server.
        leaveMsg("   ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(comments().isEmpty());
        leaveMsg("押金多少");
        final RecyclerView msgs = car.findViewById(R.id.detail_leavemsg_lst);
        waitFor("comment shown", () -> find(msgs, "押金多少") != null);
        // The only stored comment; an empty parentId marks it as top-level.
        Store.Comment comment = comments().get(0);
        assertEquals(id, comment.articleId);
        assertEquals(viewer.id, comment.memberId);
        assertEquals("", comment.parentId);
        assertEquals("全部评论(1)", text(car, R.id.detail_allleavemsg));

        // The reply button inside that comment's row opens the same popup for a reply.
        tap(row(msgs, "押金多少").findViewById(R.id.item_answer));
        leaveMsg("五百");
        waitFor("reply shown", () -> find(msgs, "五百") != null);
        // The reply is the second stored comment, and its parentId points at the first.
        assertEquals(comment.id, comments().get(1).parentId);

        // The like button of the same row likes the comment and confirms with a toast.
        tap(row(msgs, "押金多少").findViewById(R.id.ltem_dz));
        waitFor("liked", () -> liked(comment.id) && "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void hometownPostLikeAndAllCommentsPaged() {
        // 21 top-level comments, one more than a page, numbered from 1 in order of posting.
        final String id = publish("90", "title", "", "content", "老街的早点铺", "city", "北京");
        for (int i = 1; i <= 21; i++) {
            Store.Req c = req();
            c.form.put("article_id", id);
            c.form.put("comment_id", "");
            c.form.put("content", "评论" + i + "号");
            c.form.put("type", "0");
            call("/Apimember/add_comment", c);
        }
        // Opened without extras; the city 北京 set in signIn picks the post's city.
        ReleaseHomeTownInfoActivity channel = Robolectric.buildActivity(ReleaseHomeTownInfoActivity.class).setup().get();
        final RecyclerView posts = channel.findViewById(R.id.list);
        waitFor("hometown posts", () -> find(posts, "老街的早点铺") != null);
        tap(find(posts, "老街的早点铺"));
        final Activity post = next(channel);
        waitShown(post, "老街的早点铺");
        assertEquals("李四", text(post, R.id.detail_name));
        // Two images, from the two URLs every publish sends.
        assertEquals(2, ((RecyclerView) post.findViewById(R.id.detail_imglst)).getAdapter().getItemCount());
        // The comment count shows all 21, not just a page.
        assertEquals("21", text(post, R.id.detail_msg));

        // the post itself is liked (type 0) and the count reloads
        tap(post.findViewById(R.id.detail_up));
        // The post's own like is stored with an empty comment id, and the reloaded count shows 1.
        waitFor("post liked", () -> liked("") && text(post, R.id.detail_up).equals("1"));

        tap(post.findViewById(R.id.detail_watchall));
        AllLeaveMsgActivity all = (AllLeaveMsgActivity) next(post);
        final RecyclerView list = all.findViewById(R.id.list);
        // The screen's private adapter, read by field name.
        final AllLeaveMsgAdapter adapter = field(all, "allLeaveMsgAdapter");
        // At least 20, since the first page may complete before the second is asked for.
        waitFor("first page", () -> adapter.getDataList().size() >= 20);
        assertEquals("用户评价(21)", text(all, R.id.all_all));
        // Reaching the list's end asks for the second page.
        list.scrollBy(0, 100000);
        waitFor("second page", () -> adapter.getDataList().size() == 21);
        // Newest first, so the oldest comment is the last of 21, at index 20.
        assertEquals("评论1号", adapter.getDataList().get(20).getContent());

        // Back to the top, with the looper idled, so the newest comment's row is laid out again
        // before it is looked up.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        final View first = row(list, "评论21号");
        tap(first.findViewById(R.id.item_answer));
        leaveMsg("同意");
        waitFor("reply listed", () -> find(list, "同意") != null);
        // Index 21 is the 22nd stored comment, the reply; its parent at index 20 is 评论21号, the
        // last of the seeded 21.
        Store.Comment reply = comments().get(21);
        assertEquals("同意", reply.content);
        assertEquals(comments().get(20).id, reply.parentId);

        // The row is looked up again, because the list may have rebound its rows after the reply.
        tap(row(list, "评论21号").findViewById(R.id.ltem_dz));
        waitFor("comment liked", () -> liked(comments().get(20).id));
    }

    // ---------------------------------------------------------------------------------------------
    // Report

    @Test
    public void reportWithReasonTextAndPickedImage() throws Exception {
        final String id = publish("71", "title", "二手房甲", "content", "学区房", "house_zongjia", "300");
        Activity house = openFromSearch("二手房甲");
        // The price line is built from house_zongjia.
        waitShown(house, "售价300元");
        tap(house.findViewById(R.id.detail_report));
        ReportActivity report = (ReportActivity) next(house);

        // Submitting without a reason is refused with a toast.
        tap(report.findViewById(R.id.report_btn));
        assertEquals("请输入投诉理由", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.report_title)).setText("虚假信息");
        ((EditText) report.findViewById(R.id.report_desc)).setText("房子已经卖了");

        // the device holds two photos in its Pictures folder; the gallery lists them and the user picks both
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Either the folder exists already or it must be creatable before photos are written into
        // it.
        assertTrue(pictures.isDirectory() || pictures.mkdirs());
        List<String> photoBytes = new ArrayList<>();
        for (String seed : new String[]{"avatar", "peitao_1"}) {
            // The seeded upload's bytes, kept as strings to compare with what the server stores.
            byte[] png = store.uploads.get("Uploads/seed/" + seed + ".png").bytes;
            try (FileOutputStream out = new FileOutputStream(new File(pictures, seed + ".png"))) {
                out.write(png);
            }
            photoBytes.add(Arrays.toString(png));
        }
        RecyclerView grid = report.findViewById(R.id.report_imglst);
        // The only cell before any pick opens the gallery for a result.
        tap(grid.getChildAt(0));
        ShadowActivity.IntentForResult pick = shadowOf(report).getNextStartedActivityForResult();
        // The gallery is built from the Intent the report screen started, as the system would
        // launch it.
        ActivityController<PictureSelectorActivity> gallery = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup();
        // The first GridView in the gallery window, depth first, is taken as the photo grid.
        GridView photos = findFirst(gallery.get().getWindow().getDecorView(), GridView.class);
        tap(photos.getChildAt(0));
        tap(photos.getChildAt(1));
        // The confirm button's counter shows both photos picked out of 9.
        tap(find(gallery.get().getWindow().getDecorView(), "完成(2/9)"));
        assertTrue(gallery.get().isFinishing());
        gallery.pause().stop().destroy();
        // The gallery's result is handed back to the report screen as its onActivityResult.
        shadowOf(report).receiveResult(pick.intent, shadowOf(gallery.get()).getResultCode(), shadowOf(gallery.get()).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Two picked photos plus one more cell.
        assertEquals(3, grid.getAdapter().getItemCount());

        tap(report.findViewById(R.id.report_btn));
        // The report is stored only after the photos are uploaded.
        waitFor("report stored", () -> !store.reports.isEmpty());
        Store.Report stored = store.reports.get(0);
        assertEquals(id, stored.articleId);
        assertEquals(viewer.id, stored.memberId);
        assertEquals("虚假信息", stored.title);
        assertEquals("房子已经卖了", stored.content);
        List<String> uploaded = new ArrayList<>();
        // Stored images are full URLs; stripping the base URL gives the upload keys.
        for (String url : stored.image.split(",")) {
            uploaded.add(Arrays.toString(store.uploads.get(url.substring(server.baseUrl().length())).bytes));
        }
        // Compared as sets because upload order is not fixed; the size check below keeps the count
        // exact.
        assertEquals(new HashSet<>(photoBytes), new HashSet<>(uploaded));
        assertEquals(2, uploaded.size());
        // The screen closes once the report is stored.
        waitFor("report closed", report::isFinishing);
    }

    // ---------------------------------------------------------------------------------------------
    // Share

    @Test
    public void shareHandsWebpageRequestToWeChat() {
        publish("65", "title", "保洁甲", "content", "深度保洁", "life_serve_range", "全城");
        Activity service = openFromSearch("保洁甲");
        waitShown(service, "深度保洁");

        // WeChat is not on the device: the user is told so and nothing is sent
        tap(service.findViewById(R.id.titlebar_rightimg));
        // Sharing to chat is tried first while the package is absent.
        tap(popup(R.id.pop_share_wechat));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // Nothing is started anywhere in the app when the package is missing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // the host app installed: the request goes to WeChat's entry activity
        PackageInfo wechat = new PackageInfo();
        // Only the package name is registered, which is enough for the installed check.
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        // Lets pending work on the main looper settle before the share is tried again.
        shadowOf(Looper.getMainLooper()).idle();
        tap(service.findViewById(R.id.titlebar_rightimg));
        // The pyq option must send the request with the timeline scene.
        tap(popup(R.id.pop_share_pyq));
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(sent);
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The request is rebuilt from the Intent's extras with the SDK's Bundle constructor, as
        // the receiving app reads it.
        SendMessageToWX.Req req = new SendMessageToWX.Req(sent.getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        // The shared URL must equal the screen's own url field, read by reflection.
        assertEquals(field(service, "url"), ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }
}
