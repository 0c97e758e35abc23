/*
 * Robolectric tests that publish each kind of listing and edit existing ones by driving the real
 * screens. Each test logs in, gives the device a last known GPS location with address extras, and
 * opens ReleaseActivity from MainActivity's centre button or from a seeded article's detail
 * screen. It then picks a type in SelReleaseTabActivity, fills the form fragment, picks pictures
 * in PictureSelectorActivity and submits. Finally it checks the article and uploads the fake
 * server's Store recorded. The `release` field carries the current release screen between the
 * helpers. Every screen opened goes into `opened` so the @After method can tear it down.
 */
package com.midevia;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelectorActivity;
import com.midevia.activity.MyReleaseCarDetailActivity;
import com.midevia.activity.MyReleaseJobDetailActivity;
import com.midevia.activity.MyReleaseNumBookDetailActivity;
import com.midevia.activity.MyReleasePlantDetailActivity;
import com.midevia.activity.ReleaseActivity;
import com.midevia.activity.SelPositionTabActivity;
import com.midevia.activity.SelReleaseTabActivity;
import com.midevia.server.Store;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing each kind of listing from MainActivity's centre button, and editing one. */
public class PublishJobsTest extends AppTestBase {

    /**
     * Every controller built by open, in creation order, so closeScreens can destroy later screens
     * before the ones that started them.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * The ReleaseActivity under test. openReleaseScreen or an edit test sets it, and chooseType,
     * pickImages and submit read it, so an edit test must reassign it to the screen the detail
     * activity started.
     */
    private ReleaseActivity release;

    @After
    public void closeScreens() {
        // Walks backwards so child screens stop before their parents. The list is never cleared,
        // so a test that calls closeScreens itself gets a second pass here.
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> c = opened.get(i);
            // The destroyed check lets that second pass skip screens already torn down instead of
            // destroying them again.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    @Test
    public void usedCarWithPickedImagesIsStored() throws Exception {
        Store.User me = openReleaseScreen();
        // Picks the parent 汽车 and then its child 二手车, which makes the release screen show the
        // used-car form fragment.
        Fragment form = chooseType("汽车", "二手车");
        View v = form.getView();
        type(v, R.id.secondcar_title, "九成新轿车");
        type(v, R.id.secondcar_content, "一手车，保养好");
        type(v, R.id.secondcar_price, "56000");
        pickDate(v, R.id.secondcar_spdate);
        type(v, R.id.secondcar_lc, "3万公里");
        pickDate(v, R.id.secondcar_qjenddate);
        type(v, R.id.secondcar_pl, "1.6L");
        type(v, R.id.secondcar_bs, "自动");
        type(v, R.id.secondcar_carcolor, "白色");
        type(v, R.id.secondcar_contact, "13800000001");
        pickDate(v, R.id.secondcar_njenddate);
        pickArea(v, R.id.secondcar_address, "浙江省", "杭州市", "余杭区");
        type(v, R.id.secondcar_detail_address, "中山路1号");
        // the brand sheet lists what the form's brand request answered
        waitFor("brands", () -> !AppTestBase.<List<?>>field(form, "ppdata").isEmpty());
        // The brand click opens a dialog, and ShadowDialog.getLatestDialog returns it, so the
        // brand can be tapped by its text.
        v.findViewById(R.id.secondcar_pp).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "丰田");
        type(v, R.id.secondcar_count, "1");
        // Two pictures go up at once, and the wait ends only when the form's uploadimgs holds two
        // non-null answers.
        pickImages(addCell(v, R.id.secondcar_imglst), () -> uploaded(form) == 2, "car1.png", "car2.png");

        // submit waits for the release screen to finish and returns the article the store holds
        // last.
        Store.Article a = submit(v, R.id.secondcar_release);
        assertEquals("九成新轿车", a.get("title"));
        assertEquals("77", a.get("category_id"));
        assertEquals("2", a.get("tem_type"));
        assertEquals(me.id, a.get("member_id"));
        assertEquals("丰田", a.get("car_pinpai"));
        assertEquals(Arrays.asList("浙江省", "杭州市", "余杭区"), Arrays.asList(a.get("province"), a.get("city"), a.get("area")));
        assertEquals(2, a.images.size());
        // Each stored image URL is the server's base URL followed by the key under which
        // store.uploads keeps the bytes. The bytes are turned into strings because arrays compare
        // by reference inside contains.
        List<String> sent = new ArrayList<>();
        for (String url : a.images) {
            sent.add(Arrays.toString(store.uploads.get(url.substring(server.baseUrl().length())).bytes));
        }
        // Only membership is checked, so the order in which the two uploads answered does not
        // matter.
        assertTrue(sent.contains(Arrays.toString(picture("car1.png"))));
        assertTrue(sent.contains(Arrays.toString(picture("car2.png"))));
    }

    @Test
    public void newHouseWithFloorPlansIsStored() throws Exception {
        openReleaseScreen();
        Fragment form = chooseType("房产", "新房");
        View v = form.getView();
        type(v, R.id.newhouse_title, "阳光花园新盘");
        type(v, R.id.newhouse_content, "地铁口，精装修");
        pickImages(addCell(v, R.id.newhouse_imglst), () -> uploaded(form) == 1, "house.png");
        type(v, R.id.newhouse_hx, "三室两厅");
        type(v, R.id.newhouse_unitprice, "18000");
        type(v, R.id.newhouse_area, "120");
        type(v, R.id.newhouse_cqyears, "70");
        pickArea(v, R.id.newhouse_address, "浙江省", "温州市", "鹿城区");
        type(v, R.id.newhouse_detail_address, "中关村大街2号");
        pickDate(v, R.id.newhouse_kpdate);
        type(v, R.id.newhouse_contact, "13800000001");
        ((RadioButton) v.findViewById(R.id.newhouse_beforesold)).setChecked(true);
        RecyclerView plans = v.findViewById(R.id.newhouse_hxlst);
        // Each pick on the floor-plan grid's add cell adds floor-plan cells. planUploaded waits
        // until the cell's image view carries the uploaded address as its tag.
        pickImages(addCell(v, R.id.newhouse_hxlst), () -> planUploaded(plans, 0), "plan1.png");
        ((EditText) plans.getChildAt(0).findViewById(R.id.hx_desc)).setText("A户型");
        // Two pictures in one pick fill cells 1 and 2. Both must carry their tag before the
        // descriptions are typed.
        pickImages(addCell(v, R.id.newhouse_hxlst), () -> planUploaded(plans, 1) && planUploaded(plans, 2), "plan2.png", "plan3.png");
        ((EditText) plans.getChildAt(1).findViewById(R.id.hx_desc)).setText("B户型");
        ((EditText) plans.getChildAt(2).findViewById(R.id.hx_desc)).setText("C户型");

        Store.Article a = submit(v, R.id.newhouse_release);
        assertEquals("70", a.get("category_id"));
        assertEquals("5", a.get("tem_type"));
        assertEquals("预售", a.get("house_shou"));
        assertEquals(Arrays.asList("浙江省", "温州市", "鹿城区"), Arrays.asList(a.get("province"), a.get("city"), a.get("area")));
        // Only the cover picture counts among the article's images. The floor-plan pictures travel
        // inside the house_zhuli JSON array.
        assertEquals(1, a.images.size());
        JsonArray zhuli = JsonParser.parseString(a.get("house_zhuli")).getAsJsonArray();
        assertEquals(3, zhuli.size());

        // The array must follow the cell order. For example, i = 1 expects the text B户型 and the
        // bytes of plan2.png, found by stripping the base URL from its image address.
        for (int i = 0; i < 3; i++) {
            assertEquals("ABC".charAt(i) + "户型", zhuli.get(i).getAsJsonObject().get("text").getAsString());
            String url = zhuli.get(i).getAsJsonObject().get("image").getAsString();
            Store.Upload up = store.uploads.get(url.substring(server.baseUrl().length()));
            assertArrayEquals(url, picture("plan" + (i + 1) + ".png"), up.bytes);
        }
    }

    @Test
    public void fullTimeJobWithWelfareTagsIsStored() throws Exception {
        openReleaseScreen();
        Fragment form = chooseType("招聘", "全职");
        // The type row shows the parent and child joined by a dash.
        assertEquals("招聘-全职", ((TextView) release.findViewById(R.id.release_type)).getText().toString());
        View v = form.getView();
        type(v, R.id.fullwork_title, "招聘销售代表");
        type(v, R.id.fullwork_content, "负责门店销售");
        pickImages(addCell(v, R.id.fullwork_imglst), () -> uploaded(form) == 1, "shop.png");
        v.findViewById(R.id.fullwork_position).performClick();
        // The position row starts SelPositionTabActivity for a result. The test opens that screen
        // from the recorded intent and then hands its result code and intent back to release
        // itself.
        ShadowActivity.IntentForResult started = shadowOf(release).getNextStartedActivityForResult();
        SelPositionTabActivity positions = open(SelPositionTabActivity.class, started.intent);
        // The position menu fills in later, so the test waits until a shown 销售 entry exists before
        // tapping it.
        waitFor("positions", () -> findText(positions.findViewById(R.id.position_menu), "销售") != null);
        clickText(positions.findViewById(R.id.position_menu), "销售");
        shadowOf(release).receiveResult(started.intent, shadowOf(positions).getResultCode(), shadowOf(positions).getResultIntent());
        assertEquals("销售", ((TextView) v.findViewById(R.id.fullwork_position)).getText().toString());
        type(v, R.id.fullwork_minsalary, "4000");
        type(v, R.id.fullwork_maxsalary, "8000");
        // The welfare popup takes several taps and is closed with its 完成. The label below expects
        // the picks joined by a comma in tap order.
        pickInPopup(v, R.id.fullword_dy_ll, true, "五险一金", "包住");
        pickInPopup(v, R.id.fullword_xl, true, "大专");
        pickInPopup(v, R.id.fullword_workyears, true, "1-2年");
        // Nothing was typed in the address field. The text is province, city and district from the
        // location extras that openReleaseScreen set.
        assertEquals("广东省广州市天河区", ((TextView) v.findViewById(R.id.fullword_address)).getText().toString());
        type(v, R.id.fullword_contact, "13800000001");
        type(v, R.id.fullword_companyname, "好运商贸");
        pickInPopup(v, R.id.fullword_company_person_counts, true, "20-99人");

        Store.Article a = submit(v, R.id.fullword_release);
        assertEquals("60", a.get("category_id"));
        assertEquals("8", a.get("tem_type"));
        // This full-time post sends work_type 0. The part-time article edited further down carries
        // 1.
        assertEquals("0", a.get("work_type"));
        assertEquals("五险一金,包住", a.get("label"));
        assertEquals("大专", a.get("work_xueli"));
        assertEquals("1-2年", a.get("work_nianxian"));
        assertEquals("20-99人", a.get("work_company_num"));
        // Area and street address also come from the location extras, not from typing.
        assertEquals("天河区", a.get("area"));
        assertEquals("天河路385号", a.get("address"));
        assertEquals(1, a.images.size());
    }

    @Test
    public void numberBookEntryIsStoredWithItsOneImage() throws Exception {
        openReleaseScreen();
        Fragment form = chooseType("号码簿", "中国联通");
        View v = form.getView();
        type(v, R.id.numberbook_title, "联通营业厅");
        type(v, R.id.numberbook_number, "10010");
        // The number book takes a single head icon through its own row, not an image grid. The
        // wait ends once the form's headicon field no longer equals the empty string.
        pickImages(v.findViewById(R.id.detail_hehadicon_re), () -> !field(form, "headicon").equals(""), "logo.png");

        Store.Article a = submit(v, R.id.numberbook_release);
        assertEquals("92", a.get("category_id"));
        assertEquals("10", a.get("tem_type"));
        assertEquals("10010", a.get("phone"));
        assertEquals(1, a.images.size());
    }

    @Test
    public void emptyRequiredFieldIsRefused() {
        openReleaseScreen();
        // No type is chosen here. After the delayed tasks run, the frame already holds the form
        // whose secondcar fields are typed into below.
        later();
        View v = release.getSupportFragmentManager().findFragmentById(R.id.release_framelayout).getView();
        type(v, R.id.secondcar_title, "只写了标题");
        v.findViewById(R.id.secondcar_release).performClick();
        idle();
        // Only the title is filled, and the refusal shows up as this toast. The screen stays open
        // and nothing reaches the store.
        assertEquals("请输入描述内容", ShadowToast.getTextOfLatestToast());
        assertTrue(!release.isFinishing());
        assertEquals(0, store.articles.size());
    }

    @Test
    public void editingAPartTimeJobChangesTheSameArticle() {
        Store.User me = loginAs("13800000001");
        Store.Article job = new Store.Article();
        // A refused part-time job owned by the logged-in user. Its detail screen is expected to
        // show 已拒绝 for it.
        String[][] fields = {{"id", "900"}, {"member_id", me.id}, {"category_id", "62"}, {"tem_type", "8"},
                {"enabled", "2"}, {"enabled_text", "信息不完整"}, {"work_type", "1"}, {"title", "周末兼职服务员"},
                {"content", "周末两天"}, {"min_money", "100"}, {"max_money", "150"}, {"label", "包吃,餐补"},
                {"work_xueli", "不限"}, {"work_nianxian", "不限"}, {"province", "广东省"}, {"city", "广州市"},
                {"area", "越秀区"}, {"address", "北京路1号"}, {"phone", "13800000001"}, {"work_company", "好味餐厅"},
                {"work_company_num", "0-20人"}, {"addtime", String.valueOf(System.currentTimeMillis())}};
        for (String[] f : fields) {
            job.set(f[0], f[1]);
        }
        // The seeded image lives under the server's base URL, like the addresses uploads return.
        job.images.add(server.baseUrl() + "Uploads/seed/avatar.png");
        // The store key matches the article's id, which the detail screen receives as its "id"
        // extra.
        store.articles.put("900", job);
        Application app = RuntimeEnvironment.getApplication();
        MyReleaseJobDetailActivity detail = open(MyReleaseJobDetailActivity.class,
                new Intent(app, MyReleaseJobDetailActivity.class).putExtra("id", "900"));
        waitFor("detail", () -> findText(detail.getWindow().getDecorView(), "已拒绝") != null);
        // The title bar's right image starts the release screen for editing this article.
        detail.findViewById(R.id.titlebar_rightimg).performClick();
        // The editing screen replaces `release`, so submit waits for this screen to finish.
        release = open(ReleaseActivity.class, shadowOf(detail).getNextStartedActivity());
        later();
        assertEquals("工作-兼职", ((TextView) release.findViewById(R.id.release_type)).getText().toString());
        View v = release.getSupportFragmentManager().findFragmentById(R.id.release_framelayout).getView();
        assertEquals("周末兼职服务员", ((TextView) v.findViewById(R.id.fullwork_title)).getText().toString());
        assertEquals("服务员", ((TextView) v.findViewById(R.id.fullwork_position)).getText().toString());
        type(v, R.id.fullwork_minsalary, "120");

        Store.Article a = submit(v, R.id.fullword_release);
        // Saving an edit keeps the article count at one and the id at 900. The store holds the
        // changed article, not a second one.
        assertEquals(1, store.articles.size());
        assertEquals("900", a.id());
        assertEquals("120", a.get("min_money"));
        assertEquals("周末兼职服务员", a.get("title"));
        assertEquals("62", a.get("category_id"));
        assertEquals("1", a.get("work_type"));
        assertEquals("包吃,餐补", a.get("label"));
        // The image list compares equal to the seeded one when the user picks no pictures.
        assertEquals(job.images, a.images);
        // Saving also finishes the detail screen that started the edit.
        assertTrue(detail.isFinishing());
    }

    /** A new car opened for editing shows its stored contact in the contact field. */
    @Test
    public void editingANewCarShowsItsContact() {
        Store.User me = loginAs("13800000001");
        Store.Article car = new Store.Article();
        String[][] fields = {{"id", "902"}, {"member_id", me.id}, {"category_id", "76"}, {"tem_type", "1"},
                {"enabled", "2"}, {"title", "新款轿车"}, {"content", "全新未上牌"}, {"phone", "13800000009"},
                {"addtime", String.valueOf(System.currentTimeMillis())}};
        for (String[] f : fields) {
            car.set(f[0], f[1]);
        }
        store.articles.put("902", car);
        Application app = RuntimeEnvironment.getApplication();
        MyReleaseCarDetailActivity detail = open(MyReleaseCarDetailActivity.class,
                new Intent(app, MyReleaseCarDetailActivity.class).putExtra("id", "902"));
        waitFor("detail", () -> findText(detail.getWindow().getDecorView(), "新款轿车") != null);
        detail.findViewById(R.id.titlebar_rightimg).performClick();
        release = open(ReleaseActivity.class, shadowOf(detail).getNextStartedActivity());
        later();
        View v = release.getSupportFragmentManager().findFragmentById(R.id.release_framelayout).getView();
        // The form for this article has a newcar_contact field, and it must show the stored phone.
        assertEquals("13800000009", ((TextView) v.findViewById(R.id.newcar_contact)).getText().toString());
    }

    /** A shop front without facilities opened for editing offers every facility to pick, also when the list comes late. */
    @Test
    public void editingAShopFrontWithoutFacilitiesOffersThemAll() {
        Store.User me = loginAs("13800000001");
        Store.Article shop = new Store.Article();
        String[][] fields = {{"id", "903"}, {"member_id", me.id}, {"category_id", "72"}, {"tem_type", "7"},
                {"enabled", "2"}, {"title", "临街门面"}, {"addtime", String.valueOf(System.currentTimeMillis())}};
        for (String[] f : fields) {
            shop.set(f[0], f[1]);
        }
        store.articles.put("903", shop);
        Application app = RuntimeEnvironment.getApplication();
        MyReleasePlantDetailActivity detail = open(MyReleasePlantDetailActivity.class,
                new Intent(app, MyReleasePlantDetailActivity.class).putExtra("id", "903"));
        waitFor("detail", () -> findText(detail.getWindow().getDecorView(), "临街门面") != null);
        detail.findViewById(R.id.titlebar_rightimg).performClick();
        // While this block holds the store's monitor, any code that synchronises on store waits.
        // So the screen opens and its delays run before such answers arrive.
        synchronized (store) {
            release = open(ReleaseActivity.class, shadowOf(detail).getNextStartedActivity());
            later();
        }
        View v = release.getSupportFragmentManager().findFragmentById(R.id.release_framelayout).getView();
        // The wait ends only once the form's matingBean_ field is set, which can happen after the
        // monitor is released.
        waitFor("facilities", () -> field(release.getSupportFragmentManager().findFragmentById(R.id.release_framelayout), "matingBean_") != null);
        v.findViewById(R.id.facade_pt_ll).performClick();
        idle();
        // The facilities popup must list 宽带 even though the article names no facilities.
        assertNotNull(findText(latestPopup().getContentView(), "宽带"));
    }

    /** Pictures picked again keep their upload: only the new picture goes up, and each is stored once. */
    @Test
    public void picturesPickedAgainAreStoredOnce() throws Exception {
        openReleaseScreen();
        Fragment form = chooseType("家乡", null);
        View v = form.getView();
        type(v, R.id.hometown_content, "老家的春天");
        // Two pictures first, so the grid holds two uploaded answers before the second pick.
        pickImages(addCell(v, R.id.hometown_imglst), () -> uploaded(form) == 2, "spring1.png", "spring2.png");
        int uploads = store.uploads.size();
        // The gallery opens with the two earlier pictures preselected and one new picture is
        // added. The wait uses at least three in case an earlier picture is counted again.
        pickImages(addCell(v, R.id.hometown_imglst), () -> uploaded(form) >= 3, "spring3.png");
        later();
        // Exactly one new upload shows that re-picked pictures were not sent a second time.
        assertEquals(uploads + 1, store.uploads.size());
        assertEquals(3, submit(v, R.id.hometown_release).images.size());
    }

    /** A picture deleted before its upload answered is not sent; the one left keeps its own upload. */
    @Test
    public void pictureDeletedWhileUploadingIsNotSent() throws Exception {
        openReleaseScreen();
        Fragment form = chooseType("家乡", null);
        View v = form.getView();
        type(v, R.id.hometown_content, "老家的夏天");
        // Holding the store's monitor keeps code that locks store waiting while the first picture
        // is deleted.
        synchronized (store) {
            // The condition is always true, so pickImages returns right after handing back the
            // gallery result and does not wait for uploads.
            pickImages(addCell(v, R.id.hometown_imglst), () -> true, "summer1.png", "summer2.png");
            RecyclerView grid = v.findViewById(R.id.hometown_imglst);
            idle();
            // Cell 0 holds summer1.png, and its delete button removes it before its upload could
            // answer.
            grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pick_del).performClick();
        }
        // Once the block ends, the form must settle on one answer, the one for summer2.png.
        waitFor("the upload answer in the form", () -> uploaded(form) == 1);
        later();
        Store.Article a = submit(v, R.id.hometown_release);
        assertEquals(1, a.images.size());
        String sent = a.images.get(0).substring(server.baseUrl().length());
        // The single stored image must carry summer2's bytes, not the deleted picture's.
        assertArrayEquals(picture("summer2.png"), store.uploads.get(sent).bytes);
    }

    /** The form of an edited entry is not the next release screen's form: a new entry is stored beside it. */
    @Test
    public void newEntryAfterAnEditIsStoredBesideTheEditedOne() throws Exception {
        Store.User me = loginAs("13800000001");
        Store.Article entry = new Store.Article();
        String[][] fields = {{"id", "901"}, {"member_id", me.id}, {"category_id", "92"}, {"tem_type", "10"},
                {"enabled", "2"}, {"title", "联通营业厅"}, {"phone", "10010"}, {"addtime", String.valueOf(System.currentTimeMillis())}};
        for (String[] f : fields) {
            entry.set(f[0], f[1]);
        }
        entry.images.add(server.baseUrl() + "Uploads/seed/avatar.png");
        store.articles.put("901", entry);
        Application app = RuntimeEnvironment.getApplication();
        MyReleaseNumBookDetailActivity detail = open(MyReleaseNumBookDetailActivity.class,
                new Intent(app, MyReleaseNumBookDetailActivity.class).putExtra("id", "901"));
        waitFor("detail", () -> findText(detail.getWindow().getDecorView(), "联通营业厅") != null);
        detail.findViewById(R.id.titlebar_rightimg).performClick();
        release = open(ReleaseActivity.class, shadowOf(detail).getNextStartedActivity());
        later();
        View edit = release.getSupportFragmentManager().findFragmentById(R.id.release_framelayout).getView();
        type(edit, R.id.numberbook_number, "10011");
        // The edited entry keeps id 901 while its phone changes.
        assertEquals("901", submit(edit, R.id.numberbook_release).id());
        // Destroys every screen so far. The new release screen below starts from scratch, and the
        // @After pass skips these screens as already destroyed.
        closeScreens();

        openReleaseScreen();
        Fragment form = chooseType("号码簿", "中国联通");
        View v = form.getView();
        type(v, R.id.numberbook_title, "联通服务点");
        type(v, R.id.numberbook_number, "10012");
        pickImages(v.findViewById(R.id.detail_hehadicon_re), () -> !field(form, "headicon").equals(""), "logo.png");
        submit(v, R.id.numberbook_release);
        // The new entry is stored under its own key, so two articles exist and the edited one
        // keeps 10011.
        assertEquals(2, store.articles.size());
        assertEquals("10011", store.articles.get("901").get("phone"));
    }

    // ---------------------------------------------------------------------------------------
    // The user's way through the screens

    /** Logged in, a device location set, MainActivity's centre button → ReleaseActivity with its types. */
    private Store.User openReleaseScreen() {
        Store.User me = loginAs("13800000001");
        Application app = RuntimeEnvironment.getApplication();
        // Location and storage permissions are granted up front so neither the location lookup nor
        // the gallery stops at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The extras carry province, city, district and street address. The full-time job form
        // reads its address from them.
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(23.1291);
        l.setLongitude(113.2644);
        l.setTime(System.currentTimeMillis());
        Bundle place = new Bundle();
        place.putString("province", "广东省");
        place.putString("city", "广州市");
        place.putString("district", "天河区");
        place.putString("address", "天河路385号");
        l.setExtras(place);
        // The location is set as the GPS provider's last known location, so it is there without
        // waiting for a fix.
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.main_release).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The centre button must start ReleaseActivity directly, with no login or other screen in
        // between.
        assertEquals(ReleaseActivity.class.getName(), next.getComponent().getClassName());
        release = open(ReleaseActivity.class, next);
        // The release screen is used only after the latest dialog is hidden. This needs a dialog
        // to exist, since a null result would throw inside the condition.
        waitFor("release types", () -> !ShadowDialog.getLatestDialog().isShowing());
        return me;
    }

    /** The type row → SelReleaseTabActivity → parent (and child) → the form of that kind. */
    private Fragment chooseType(String parent, String child) {
        // The type row starts SelReleaseTabActivity for a result, and the recorded intent opens it
        // here.
        release.findViewById(R.id.release_type).performClick();
        ShadowActivity.IntentForResult started = shadowOf(release).getNextStartedActivityForResult();
        SelReleaseTabActivity sel = open(SelReleaseTabActivity.class, started.intent);
        idle();
        clickText(sel.findViewById(R.id.position_menu), parent);
        idle();
        // A parent without children, such as 家乡, is passed with a null child and ends the choice
        // at the parent tap.
        if (child != null) {
            clickText(sel.findViewById(R.id.position_tabs), child);
        }
        // A complete choice finishes the selector. Its result is then handed back to release by
        // hand.
        assertTrue(sel.isFinishing());
        shadowOf(release).receiveResult(started.intent, shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
        // The form is swapped in after one of the screen's one-second delays, so the test reads
        // the frame's fragment only afterwards.
        later();
        return release.getSupportFragmentManager().findFragmentById(R.id.release_framelayout);
    }

    /** The last cell of an image grid: the one that adds pictures. */
    private View addCell(View form, int gridId) {
        RecyclerView grid = form.findViewById(gridId);
        // Running the looper first lets the RecyclerView lay out. findViewHolderForAdapterPosition
        // returns null for positions that are not laid out.
        idle();
        // The add cell is the adapter's last position, for example position 2 when two pictures
        // are already shown.
        return grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView;
    }

    /** The upload answers a form holds (its uploadimgs, without the pending ones). */
    private static int uploaded(Fragment form) {
        List<?> urls = AppTestBase.<List<?>>field(form, "uploadimgs");
        // Pending uploads sit in the list as null. For example, [url, null, url] gives 3 − 1 = 2
        // answers.
        return urls.size() - Collections.frequency(urls, null);
    }

    /** The floor-plan cell carries its uploaded image's address (tag of its image view). */
    private static boolean planUploaded(RecyclerView plans, int i) {
        // A cell counts as uploaded only when it exists and its first child carries a tag.
        return plans.getChildAt(i) != null && ((ViewGroup) plans.getChildAt(i)).getChildAt(0).getTag() != null;
    }

    /**
     * Image files put in the device's Pictures folder, then picked in the gallery the trigger opens;
     * waits until the upload answers reached the form.
     */
    private void pickImages(View trigger, Callable<Boolean> delivered, String... names) throws Exception {
        // The pictures are written to the public Pictures folder for the gallery to list them.
        // mkdirs creates the folder when it is missing.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (String name : names) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                // Each file gets the bytes picture(name) makes, so the test can later recompute
                // the expected upload bytes.
                out.write(picture(name));
            }
        }
        trigger.performClick();
        ShadowActivity.IntentForResult started = shadowOf(release).getNextStartedActivityForResult();
        PictureSelectorActivity gallery = open(PictureSelectorActivity.class, started.intent);
        View screen = gallery.getWindow().getDecorView();
        GridView cells = findFirst(screen, GridView.class);
        for (String name : names) {
            for (int i = 0; i < cells.getCount(); i++) {
                // Every cell of the gallery grid is checked, and a cell is picked when its content
                // description ends with a slash and the file name.
                if (cells.getAdapter().getView(i, null, cells).getContentDescription().toString().endsWith("/" + name)) {
                    cells.performItemClick(null, i, i);
                }
            }
        }
        // the pictures of the form come preselected
        int chosen = names.length + ((List<?>) gallery.getIntent().getSerializableExtra("picture.selected")).size();
        clickText(screen, "完成(" + chosen + "/" + gallery.getIntent().getIntExtra("picture.maxSelectNum", 9) + ")");
        // The gallery's result is handed back to release by hand, as with the other pickers.
        shadowOf(release).receiveResult(started.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        // The test continues only once the given condition on the form holds.
        waitFor("the upload answers in the form", delivered);
    }

    /** Opens a popup from the field and taps the given choices in it, then its 完成 when it has one. */
    private void pickInPopup(View form, int fieldId, boolean done, String... names) {
        // Each choice is tapped by its text in the latest popup. The done flag adds a tap on that
        // popup's 完成 row.
        form.findViewById(fieldId).performClick();
        idle();
        for (String name : names) {
            clickText(latestPopup().getContentView(), name);
        }
        if (done) {
            clickText(latestPopup().getContentView(), "完成");
        }
        // The delayed tasks run after the picks so the form can apply them.
        later();
    }

    /** A small PNG of its own for each name, as a camera app would have saved it. */
    private static byte[] picture(String name) {
        // An 8 by 8 bitmap filled with one colour. OR-ing 0xFF000000 makes that colour opaque, and
        // the rest comes from the name's hash.
        Bitmap bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // String.hashCode depends only on the characters, so the same name always yields the same
        // PNG bytes.
        bmp.eraseColor(0xFF000000 | name.hashCode());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Opens the area popup from the field and picks province, city and area. */
    private void pickArea(View form, int fieldId, String... names) {
        form.findViewById(fieldId).performClick();
        // The area popup counts as loaded once 北京市 is shown in it.
        waitFor("area list", () -> latestPopup() != null && findText(latestPopup().getContentView(), "北京市") != null);
        for (String name : names) {
            // Each level's list may load later. The wait scrolls the shown list to the name and
            // checks that the name became visible, then taps it.
            waitFor(name, () -> scrollTo(latestPopup().getContentView(), name) && findText(latestPopup().getContentView(), name) != null);
            clickText(latestPopup().getContentView(), name);
            // Running the looper after each tap lets the next level's list fill before its name is
            // looked for.
            idle();
        }
        later();
    }

    /** Opens the date picker from the field and confirms today's date. */
    private void pickDate(View form, int fieldId) {
        form.findViewById(fieldId).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // Confirming with 确定 keeps whatever date the picker opened on.
        clickText(d.getWindow().getDecorView(), "确定");
    }

    /** Taps submit and returns the article the server stored; the screen closes. */
    private Store.Article submit(View form, int buttonId) {
        int before = store.articles.size();
        form.findViewById(buttonId).performClick();
        // The wait message carries the latest toast text, read right after the click, so a refusal
        // names its reason when the wait fails.
        waitFor("release closes (" + ShadowToast.getTextOfLatestToast() + ")", () -> release.isFinishing());
        Store.Article last = null;
        // Takes the last article the map yields when iterated. For an edit this is the single
        // updated article.
        for (Store.Article a : store.articles.values()) {
            last = a;
        }
        return last;
    }

    // ---------------------------------------------------------------------------------------
    // Small view helpers

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup brings the activity through create, start and resume until it is visible, so its
        // views can be found and clicked at once.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    private static void idle() {
        // Runs main-looper tasks already due, without moving the clock.
        shadowOf(getMainLooper()).idle();
    }

    /** Lets the screens' one-second delays run. */
    private static void later() {
        // Moves the clock 1100 ms, 100 ms past one second, so tasks posted with a one-second delay
        // run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /**
     * Sets the text directly, with no key events or focus change.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static PopupWindow latestPopup() {
        // Returns null while no popup has been shown, which is why pickArea checks it before
        // reading its content.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Scrolls the shown list that holds this name to it, as a finger would. */
    private static boolean scrollTo(View root, String name) {
        // Only shown ListViews are searched. An item matches when it equals the name, so a list
        // whose items are not strings never matches.
        if (root instanceof ListView && root.isShown()) {
            ListView list = (ListView) root;
            for (int i = 0; i < list.getCount(); i++) {
                if (name.equals(list.getItemAtPosition(i))) {
                    // setSelection brings the row into view, and the looper run lets the list lay
                    // it out.
                    list.setSelection(i);
                    idle();
                    return true;
                }
            }
        }
        // The search is depth first and stops at the first list that holds the name.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (scrollTo(((ViewGroup) root).getChildAt(i), name)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static TextView findText(View root, String text) {
        // Requires an exact match and a shown view, so hidden copies of the same text are passed
        // over.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            // Children are searched in order, so the first shown match in tree order wins.
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the shown text: as a list row, or on the nearest view that listens for clicks. */
    private static void clickText(View root, String text) {
        TextView t = findText(root, text);
        assertNotNull("no text " + text, t);
        View v = t;
        while (v != null) {
            // A row of an AdapterView is tapped through performItemClick with its position and id,
            // since row clicks reach the adapter listener and not the row view.
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                return;
            }
            // Otherwise the nearest ancestor with a click listener is clicked, starting with the
            // text view itself.
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        // Reached when no ancestor up to the root is a list row or has a click listener.
        throw new AssertionError("nothing to tap at " + text);
    }
}
