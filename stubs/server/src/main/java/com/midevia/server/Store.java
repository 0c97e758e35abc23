package com.midevia.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * State and logic of the stand-in backend (see StandInServer). Everything lives in memory. Each
 * route of shared/API.md is a method here; {@link #call} dispatches on the route and wraps the
 * result in the envelope {"code","message","data"}. Tests may read (and, to set up a case,
 * change) the public state directly.
 */
public class Store {

    public static final int OK = 200;
    public static final int ERROR = 400;
    public static final int NOT_LOGGED_IN = 401;
    public static final int BIND_PHONE = 402;

    /** A parcel waits this long in its box before it counts as overdue (only shown as qujian_time). */
    static final long PICKUP_DEADLINE_MS = 72L * 3600 * 1000;
    static final long SMS_CODE_VALID_MS = 10L * 60 * 1000;

    // ------------------------------------------------------------------------------------------
    // Records

    public static class User {
        public String id, telephone, passwordHash = "", realname = "", idcard = "", username = "", avatar = "";
        public String openid = "", unionid = "";
    }

    public static class SmsCode {
        public String mobile, code;
        public long expires;
    }

    public static class Category {
        public String id, pid, name, cateType, type, logo;
    }

    /** All article values are strings in {@link #fields}, keyed as in the JSON; images apart. */
    public static class Article {
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final List<String> images = new ArrayList<>();

        public String get(String key) {
            String v = fields.get(key);
            return v == null ? "" : v;
        }

        public void set(String key, String value) {
            fields.put(key, value == null ? "" : value);
        }

        public String id() {
            return get("id");
        }
    }

    public static class Comment {
        public String id, articleId, memberId, parentId = "", content;
        public long time;
    }

    public static class Collect {
        public String memberId, articleId;
    }

    /** commentId is "" for a like of the article itself. */
    public static class Like {
        public String memberId, articleId, commentId;
    }

    public static class Report {
        public String memberId, articleId, title, content, image;
    }

    public static class Device {
        public String id, name, address, lat, lng;
        public final List<Box> boxes = new ArrayList<>();
    }

    public static class Box {
        public String no, size, title, money;
        public boolean free = true;
    }

    /**
     * A locker order, which is also the package (one id space). status: "0" unpaid, "1"/"2" waiting
     * for pickup, "3" picked up, "4" returned and waiting for the depositor, "5" return finished,
     * "-1" void.
     */
    public static class Order {
        public String id, orderNo, memberId, deviceId, boxNo, boxSize, money, cunPhone, quPhone, postNo, opencode;
        public String status, quMoney = "0";
        public long createTime, cunjianTime, tuiTime;
        public Long qujianTime;
    }

    /** type: "0" deposit, "1" pickup, "2" return. Addressed to a telephone number. */
    public static class Message {
        public String phone, type, title, no, address, box, code;
        public long time;
    }

    public static class Upload {
        public String contentType;
        public byte[] bytes;
    }

    /** One API request as the server parsed it. */
    public static class Req {
        public final Map<String, String> form = new HashMap<>();
        public String token = "";
        public String lat = "", lon = "";
        /** "http://host:port/" as the request addressed this server. */
        public String base = "";
        public String fileName, fileType;
        public byte[] fileBytes;

        public String f(String key) {
            String v = form.get(key);
            return v == null ? "" : v.trim();
        }
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    // ------------------------------------------------------------------------------------------
    // State

    public final Map<String, User> users = new LinkedHashMap<>();
    /** token → member id */
    public final Map<String, String> tokens = new HashMap<>();
    /** mobile → the last code sent */
    public final Map<String, SmsCode> smsCodes = new HashMap<>();
    public final Map<String, Category> categories = new LinkedHashMap<>();
    public final Map<String, Article> articles = new LinkedHashMap<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<Collect> collections = new ArrayList<>();
    public final List<Like> likes = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    public final Map<String, Device> devices = new LinkedHashMap<>();
    /** Orders and packages: the same records. */
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final List<Message> messages = new ArrayList<>();
    /** path below the server root (e.g. "Uploads/image/2024-01-01/123.png") → file */
    public final Map<String, Upload> uploads = new HashMap<>();
    /** WeChat stand-in: access_token → openid */
    public final Map<String, String> wxTokens = new HashMap<>();
    /** The `enabled` value of a new or edited article: "1" shows it at once, "0" means 审核中. */
    public String newArticleEnabled = "1";

    private final Map<String, Integer> seqs = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public Store() {
        Seed.fill(this);
    }

    // ------------------------------------------------------------------------------------------
    // Dispatch

    private static final Set<String> MEMBER_PUBLIC = new HashSet<>(Arrays.asList(
            "register", "login", "findpassword", "login_by_wechat", "create_user_by_wechat",
            "get_device_list", "get_art_info"));

    /** route is the `s` parameter, e.g. "/Apiindex/send_sms". Returns the envelope (or a flat reply). */
    public synchronized JsonObject call(String route, Req r) {
        try {
            return dispatch(route, r);
        } catch (Fail e) {
            return envelope(e.code, e.getMessage(), JsonNull.INSTANCE);
        }
    }

    private JsonObject dispatch(String route, Req r) {
        String[] parts = route.replaceAll("^/+", "").split("/");
        String module = parts[0].toLowerCase();
        String action = parts.length > 1 ? parts[1].toLowerCase() : "";
        boolean needsUser = module.equals("apiorder") || module.equals("apidevice")
                || (module.equals("apimember") && !MEMBER_PUBLIC.contains(action));
        if (needsUser) {
            me(r);
        }
        switch (module + "/" + action) {
            // accounts
            case "apiindex/send_sms": return sendSms(r);
            case "apiindex/login_by_code": return loginByCode(r);
            case "apimember/login": return login(r);
            case "apimember/register": return register(r);
            case "apimember/findpassword": return changePassword(r);
            case "apimember/login_by_wechat": return loginByWechat(r);
            case "apimember/create_user_by_wechat": return createUserByWechat(r);
            case "apimember/get_user_info": return ok("获取成功", userJson(me(r), r.token));
            case "apimember/update_userinfo": return updateUserInfo(r);
            // static data
            case "apiindex/get_index_swiper": return banners(r);
            case "apiindex/get_notice_list": return ok("获取成功", strings(Seed.NOTICES));
            case "apiindex/get_hot_keyword": return hotKeywords();
            case "apiindex/get_cate_list": return cateList(r);
            case "apiindex/get_cate_one": return cateOne(r);
            case "apiindex/get_index_category": return indexCategory(r);
            case "apiindex/get_cate_by_cate_type": return cateByCateType(r);
            case "apiindex/get_cate_by_cate_type_work": return cateWork(r);
            case "apiindex/get_car_brands": return carBrands();
            case "apiindex/get_peitao": return ok("获取成功", facilities(r, null));
            case "apiindex/get_ttd_phone": return ok("获取成功", new JsonPrimitive(Seed.SERVICE_PHONE));
            case "apiindex/app_update": return ok("已是最新版本", new JsonObject());
            case "apiindex/get_yonghu_xieyi": return ok("获取成功", new JsonObject());
            case "apiindex/get_yinsi_zhengce": return ok("获取成功", new JsonObject());
            case "apiindex/upload": return upload(r);
            // articles
            case "apiindex/get_article_list": return articleList(r);
            case "apiindex/get_index_new_art": return newestArticles(r);
            case "apiindex/get_index_new_by_cate": return newestByCate(r);
            case "apiindex/get_index_hot_art": return hotArticles(r);
            case "apiindex/get_comment_list": return commentList(r);
            case "apimember/add_article": return addArticle(r);
            case "apimember/get_art_info": return articleInfo(r);
            case "apimember/save_collection": return toggleCollection(r);
            case "apimember/add_comment": return addComment(r);
            case "apimember/save_zan": return toggleLike(r);
            case "apimember/add_tousu": return addReport(r);
            case "apimember/delete_art": return deleteArticle(r);
            case "apimember/get_my_article": return myArticles(r);
            case "apimember/get_my_collection": return myCollections(r);
            // messages
            case "apimember/get_message_group": return messageGroup(r);
            case "apimember/get_message_list": return messageList(r);
            // lockers
            case "apimember/get_device_list": return deviceList(r);
            case "apidevice/get_all_box_total": return boxTotals(r);
            case "apidevice/get_user_by_mobile": return userByMobile(r);
            case "apiorder/create_order": return createOrder(r);
            case "apiorder/get_order_info": return orderInfo(r);
            case "apiorder/app_pay_order": return pay(r);
            case "apimember/get_my_package": return myPackages(r);
            case "apimember/get_my_package_info": return packageInfo(r);
            case "apidevice/get_device_order_status": return pickupStatus(r);
            case "apidevice/open_device_box": return openBox(r);
            case "apiorder/back_order": return returnOrder(r);
            default:
                throw new Fail(ERROR, "接口不存在: " + route);
        }
    }

    static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject ok(String message, JsonElement data) {
        return envelope(OK, message, data);
    }

    // ------------------------------------------------------------------------------------------
    // Helpers

    String nextId(String table) {
        Integer n = seqs.get(table);
        n = n == null ? 1 : n + 1;
        seqs.put(table, n);
        return String.valueOf(n);
    }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    private String randomToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return hex(b);
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static String sha256(String s) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static int toInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    static double toDouble(String s, double def) {
        try {
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    static void require(boolean condition, String message) {
        if (!condition) {
            throw new Fail(ERROR, message);
        }
    }

    static JsonArray strings(String[] values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    /** The page the request asks for (page from 1, pageSize default 20). */
    static <T> List<T> page(List<T> all, Req r) {
        int page = Math.max(1, toInt(r.f("page"), 1));
        int size = Math.max(1, toInt(r.f("pageSize"), 20));
        int from = (page - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    void putUpload(String path, byte[] png) {
        Upload u = new Upload();
        u.contentType = "image/png";
        u.bytes = png;
        uploads.put(path, u);
    }

    /** Great-circle distance in metres, or -1 when the caller sent no position. */
    static long distance(Req r, String lat, String lng) {
        double lat1 = toDouble(r.lat, Double.NaN), lon1 = toDouble(r.lon, Double.NaN);
        double lat2 = toDouble(lat, Double.NaN), lon2 = toDouble(lng, Double.NaN);
        if (Double.isNaN(lat1) || Double.isNaN(lon1) || Double.isNaN(lat2) || Double.isNaN(lon2)) {
            return -1;
        }
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    static boolean sameCity(String a, String b) {
        a = a.replaceAll("市$", "");
        b = b.replaceAll("市$", "");
        return a.isEmpty() || b.isEmpty() || a.equals(b);
    }

    // ------------------------------------------------------------------------------------------
    // Accounts

    User me(Req r) {
        User u = r.token.isEmpty() ? null : users.get(tokens.get(r.token));
        if (u == null) {
            throw new Fail(NOT_LOGGED_IN, "登录已失效，请重新登录");
        }
        return u;
    }

    User maybeMe(Req r) {
        return r.token.isEmpty() ? null : users.get(tokens.get(r.token));
    }

    User byPhone(String telephone) {
        for (User u : users.values()) {
            if (u.telephone.equals(telephone)) {
                return u;
            }
        }
        return null;
    }

    User newUser(String telephone, String password) {
        User u = new User();
        u.id = nextId("user");
        u.telephone = telephone;
        u.passwordHash = password.isEmpty() ? "" : sha256(password);
        u.avatar = "";
        users.put(u.id, u);
        return u;
    }

    String issueToken(User u) {
        String t = randomToken();
        tokens.put(t, u.id);
        return t;
    }

    static String displayName(User u) {
        if (!u.username.isEmpty()) {
            return u.username;
        }
        return u.realname.isEmpty() ? u.telephone : u.realname;
    }

    static JsonObject userJson(User u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("member_id", u.id);
        o.addProperty("username", u.username);
        o.addProperty("realname", u.realname);
        o.addProperty("token", token);
        o.addProperty("telephone", u.telephone);
        o.addProperty("avatar", u.avatar);
        o.addProperty("idcard", u.idcard);
        return o;
    }

    static JsonObject memberJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("avatar", u == null ? "" : u.avatar);
        o.addProperty("realname", u == null ? "" : u.realname);
        o.addProperty("telephone", u == null ? "" : u.telephone);
        return o;
    }

    private static void checkMobile(String mobile) {
        require(mobile.matches("1\\d{10}"), "请输入正确的手机号");
    }

    /** Checks and uses up the last code sent to mobile. */
    private void useCode(String mobile, String code) {
        SmsCode c = smsCodes.get(mobile);
        require(!code.isEmpty(), "请输入验证码");
        require(c != null && c.code.equals(code) && c.expires > now(), "验证码错误或已过期");
        smsCodes.remove(mobile);
    }

    private JsonObject sendSms(Req r) {
        String mobile = r.f("mobile");
        checkMobile(mobile);
        SmsCode c = new SmsCode();
        c.mobile = mobile;
        c.code = digits(6);
        c.expires = now() + SMS_CODE_VALID_MS;
        smsCodes.put(mobile, c);
        System.out.println("[stand-in sms] " + mobile + " code " + c.code);
        return ok("验证码已发送：" + c.code, new JsonObject());
    }

    private JsonObject loginByCode(Req r) {
        String mobile = r.f("mobile");
        checkMobile(mobile);
        User u = byPhone(mobile);
        require(u != null, "该手机号未注册");
        useCode(mobile, r.f("code"));
        return ok("登录成功", userJson(u, issueToken(u)));
    }

    private JsonObject login(Req r) {
        User u = byPhone(r.f("telephone"));
        require(u != null, "该手机号未注册");
        require(!u.passwordHash.isEmpty() && u.passwordHash.equals(sha256(r.f("password"))), "密码错误");
        return ok("登录成功", userJson(u, issueToken(u)));
    }

    private JsonObject register(Req r) {
        String tel = r.f("telephone");
        checkMobile(tel);
        require(byPhone(tel) == null, "该手机号已注册");
        require(!r.f("password").isEmpty(), "请输入密码");
        useCode(tel, r.f("code"));
        User u = newUser(tel, r.f("password"));
        u.realname = r.f("realname");
        u.idcard = r.f("idcard");
        u.username = u.realname;
        return ok("注册成功", userJson(u, issueToken(u)));
    }

    /** findpassword carries the old password: it is a change of password. Logs out everywhere. */
    private JsonObject changePassword(Req r) {
        User u = byPhone(r.f("telephone"));
        require(u != null, "该手机号未注册");
        require(u.passwordHash.equals(sha256(r.f("password"))), "原密码错误");
        require(!r.f("new_password").isEmpty(), "请输入新密码");
        u.passwordHash = sha256(r.f("new_password"));
        tokens.values().removeAll(Collections.singleton(u.id));
        return ok("密码修改成功，请重新登录", new JsonObject());
    }

    private User byWechat(String openid, String unionid) {
        for (User u : users.values()) {
            if ((!unionid.isEmpty() && unionid.equals(u.unionid)) || (!openid.isEmpty() && openid.equals(u.openid))) {
                return u;
            }
        }
        return null;
    }

    private JsonObject loginByWechat(Req r) {
        User u = byWechat(r.f("openid"), r.f("unionid"));
        if (u == null) {
            throw new Fail(BIND_PHONE, "请绑定手机号");
        }
        return ok("登录成功", userJson(u, issueToken(u)));
    }

    /**
     * Binds a phone to a WeChat account (creating the user if the phone is new). Called with a
     * valid token and no openid, it changes the caller's phone number instead.
     */
    private JsonObject createUserByWechat(Req r) {
        String tel = r.f("telephone");
        checkMobile(tel);
        String openid = r.f("openid"), unionid = r.f("unionid");
        User caller = maybeMe(r);
        if (caller != null && openid.isEmpty() && unionid.isEmpty()) {
            User other = byPhone(tel);
            require(other == null || other == caller, "该手机号已被使用");
            useCode(tel, r.f("code"));
            caller.telephone = tel;
            return ok("手机号已更换", userJson(caller, r.token));
        }
        require(!openid.isEmpty() || !unionid.isEmpty(), "缺少微信授权信息");
        useCode(tel, r.f("code"));
        User u = byPhone(tel);
        if (u == null) {
            require(!r.f("password").isEmpty(), "请输入密码");
            u = newUser(tel, r.f("password"));
        }
        if (u.realname.isEmpty()) {
            u.realname = r.f("realname");
        }
        if (u.username.isEmpty()) {
            u.username = u.realname;
        }
        if (u.idcard.isEmpty()) {
            u.idcard = r.f("idcard");
        }
        for (User other : users.values()) {
            if (other != u && ((!openid.isEmpty() && openid.equals(other.openid)) || (!unionid.isEmpty() && unionid.equals(other.unionid)))) {
                other.openid = "";
                other.unionid = "";
            }
        }
        u.openid = openid;
        u.unionid = unionid;
        return ok("绑定成功", userJson(u, issueToken(u)));
    }

    private JsonObject updateUserInfo(Req r) {
        User u = me(r);
        if (r.form.containsKey("avatar")) {
            u.avatar = r.f("avatar");
        }
        if (r.form.containsKey("username")) {
            require(!r.f("username").isEmpty(), "昵称不能为空");
            u.username = r.f("username");
        }
        return ok("修改成功", new JsonObject());
    }

    // ------------------------------------------------------------------------------------------
    // WeChat OAuth stand-in (plain WeChat JSON, no envelope)

    /** GET /sns/oauth2/access_token: the same code always gives the same openid and unionid. */
    public synchronized JsonObject wxAccessToken(Map<String, String> q) {
        // The appid, secret and grant_type query parameters are never read here, and the same code
        // can be sent again and again, each time giving a new access_token for the same openid and
        // unionid. WeChat's endpoint checks the app credentials, refuses a code that was already
        // used, and makes its access_token lapse after a while. Its reply also carries expires_in,
        // refresh_token and scope, which this stub leaves out. Tokens kept in wxTokens here never
        // expire.
        String code = q.get("code") == null ? "" : q.get("code");
        JsonObject o = new JsonObject();
        if (code.isEmpty()) {
            o.addProperty("errcode", 40029);
            o.addProperty("errmsg", "invalid code");
            return o;
        }
        String openid = "o" + sha256("openid:" + code).substring(0, 27);
        String unionid = "u" + sha256("unionid:" + code).substring(0, 27);
        String accessToken = randomToken();
        wxTokens.put(accessToken, openid);
        o.addProperty("access_token", accessToken);
        o.addProperty("openid", openid);
        o.addProperty("unionid", unionid);
        return o;
    }

    /** GET /sns/userinfo */
    public synchronized JsonObject wxUserInfo(Map<String, String> q, String base) {
        String openid = q.get("openid") == null ? "" : q.get("openid");
        JsonObject o = new JsonObject();
        // A valid reply here lacks the openid, unionid and privilege fields that WeChat's userinfo
        // reply carries. The nickname is made from the last four characters of the openid, and
        // headimgurl points at an image on this server rather than at the user's real profile
        // data.
        if (openid.isEmpty() || !openid.equals(wxTokens.get(q.get("access_token")))) {
            o.addProperty("errcode", 40001);
            o.addProperty("errmsg", "invalid credential, access_token is invalid or not latest");
            return o;
        }
        o.addProperty("nickname", "微信用户" + openid.substring(openid.length() - 4));
        o.addProperty("sex", 0);
        o.addProperty("province", "");
        o.addProperty("city", "");
        o.addProperty("country", "CN");
        o.addProperty("headimgurl", base + "Uploads/seed/avatar.png");
        return o;
    }

    // ------------------------------------------------------------------------------------------
    // Static data: categories, banners, keywords, brands, facilities

    private JsonObject categoryJson(Category c, Req r, boolean withChildren) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name", c.name);
        o.addProperty("logo", r.base + c.logo);
        o.addProperty("cate_type", c.cateType);
        o.addProperty("type", c.type);
        if (withChildren) {
            JsonArray subs = new JsonArray();
            for (Category child : children(c.id)) {
                subs.add(categoryJson(child, r, false));
            }
            o.add("sub_menu", subs);
        }
        return o;
    }

    List<Category> children(String pid) {
        List<Category> list = new ArrayList<>();
        for (Category c : categories.values()) {
            if (c.pid.equals(pid)) {
                list.add(c);
            }
        }
        return list;
    }

    private Category topByCateType(String cateType) {
        for (Category c : children("0")) {
            if (c.cateType.equals(cateType)) {
                return c;
            }
        }
        return null;
    }

    /** True when category id is ancestorId or lies below it. */
    boolean under(String id, String ancestorId) {
        for (int guard = 0; id != null && guard < 10; guard++) {
            if (id.equals(ancestorId)) {
                return true;
            }
            Category c = categories.get(id);
            id = c == null ? null : c.pid;
        }
        return false;
    }

    private JsonObject banners(Req r) {
        String type = r.f("cate_type");
        require(Arrays.asList(Seed.BANNER_TYPES).contains(type), "分类不存在");
        JsonArray a = new JsonArray();
        for (int i = 1; i <= 2; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("thumb", r.base + "Uploads/seed/banner_" + type + "_" + i + ".png");
            a.add(o);
        }
        return ok("获取成功", a);
    }

    private JsonObject hotKeywords() {
        JsonArray a = new JsonArray();
        for (String k : Seed.HOT_KEYWORDS) {
            JsonObject o = new JsonObject();
            o.addProperty("title", k);
            a.add(o);
        }
        return ok("获取成功", a);
    }

    private JsonObject carBrands() {
        JsonArray a = new JsonArray();
        for (String k : Seed.CAR_BRANDS) {
            JsonObject o = new JsonObject();
            o.addProperty("name", k);
            a.add(o);
        }
        return ok("获取成功", a);
    }

    /** All facilities, or only those whose ids are in the comma list `ids`. */
    private JsonArray facilities(Req r, String ids) {
        List<String> wanted = ids == null ? null : Arrays.asList(ids.split(","));
        JsonArray a = new JsonArray();
        for (String[] f : Seed.FACILITIES) {
            if (wanted != null && !wanted.contains(f[0])) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", f[0]);
            o.addProperty("title", f[1]);
            o.addProperty("image", r.base + "Uploads/seed/peitao_" + f[0] + ".png");
            a.add(o);
        }
        return a;
    }

    private JsonObject cateList(Req r) {
        JsonArray a = new JsonArray();
        for (Category c : children("0")) {
            a.add(categoryJson(c, r, false));
        }
        return ok("获取成功", a);
    }

    private JsonObject cateOne(Req r) {
        Category top = topByCateType(r.f("type"));
        require(top != null, "分类不存在");
        JsonArray a = new JsonArray();
        for (Category c : children(top.id)) {
            a.add(categoryJson(c, r, false));
        }
        return ok("获取成功", a);
    }

    private JsonObject indexCategory(Req r) {
        JsonArray a = new JsonArray();
        for (Category c : children("0")) {
            a.add(categoryJson(c, r, true));
        }
        return ok("获取成功", a);
    }

    private JsonObject cateByCateType(Req r) {
        JsonArray a = new JsonArray();
        for (Category c : children("0")) {
            if (c.cateType.equals(r.f("type"))) {
                a.add(categoryJson(c, r, true));
            }
        }
        require(a.size() > 0, "分类不存在");
        return ok("获取成功", a);
    }

    /** The job positions: the children of work (81), each with its own (empty) sub_menu. */
    private JsonObject cateWork(Req r) {
        JsonArray a = new JsonArray();
        for (Category c : children("81")) {
            a.add(categoryJson(c, r, true));
        }
        return ok("获取成功", a);
    }

    // ------------------------------------------------------------------------------------------
    // Uploads

    /** Flat reply (UpLoadBean): the URLs sit beside code and message. */
    private JsonObject upload(Req r) {
        require(r.fileBytes != null && r.fileBytes.length > 0, "请选择要上传的文件");
        String name = r.fileName == null ? "" : r.fileName;
        String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".png";
        if (!ext.matches("\\.[a-z0-9]{1,5}")) {
            ext = ".png";
        }
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String path;
        do {
            path = "Uploads/image/" + day + "/" + now() + digits(4) + ext;
        } while (uploads.containsKey(path));
        Upload u = new Upload();
        u.contentType = r.fileType == null || r.fileType.isEmpty() ? "application/octet-stream" : r.fileType;
        u.bytes = r.fileBytes;
        uploads.put(path, u);
        JsonObject o = ok("上传成功", JsonNull.INSTANCE);
        o.addProperty("image_o_full", r.base + path);
        return o;
    }

    // ------------------------------------------------------------------------------------------
    // Articles

    /** Every key of an article item (API.md 1.4 and 1.5), sent as "" when unset. */
    static final String[] ARTICLE_KEYS = {
            "id", "category_id", "member_id", "title", "main_image", "content", "share_num",
            "min_money", "max_money", "label", "province", "city", "area", "address", "phone",
            "enabled", "enabled_text", "addtime", "watch_num", "distance", "tem_type",
            "collection_count", "zan_count", "comment_count",
            "work_company", "work_company_num", "work_xueli", "work_nianxian", "work_type",
            "car_pailiang", "car_biansu", "car_licheng", "car_shangpai", "car_qiangxian", "car_color", "car_diya",
            "car_mudidi", "car_chufadi", "car_chufa_date", "car_chufa_time", "car_daoda_time", "car_kongyu",
            "car_pin_money", "car_money", "car_nianjian", "remark", "car_serve_type", "car_serve_range",
            "car_driving_year", "car_pinpai", "car_guohu_num",
            "house_huxing", "house_zongjia", "house_danjia", "house_mianji", "house_chanquan", "house_shou",
            "house_kaipan", "house_zhuli", "house_louceng", "house_niandai", "house_chaoxiang",
            "house_yuezu_money", "house_zuqi", "house_yajin_rule", "house_wuyefei", "house_peitao",
            "life_serve_type", "life_serve_range",
    };

    /** Keys the server sets itself; a release form cannot write them. */
    static final Set<String> COMPUTED_KEYS = new HashSet<>(Arrays.asList(
            "id", "category_id", "member_id", "main_image", "share_num", "enabled", "enabled_text", "addtime",
            "watch_num", "distance", "tem_type", "collection_count", "zan_count", "comment_count"));

    /** Numeric keys: "0" rather than "" when unset. */
    static final Set<String> NUMERIC_KEYS = new HashSet<>(Arrays.asList(
            "share_num", "watch_num", "distance", "collection_count", "zan_count", "comment_count", "addtime"));

    private Article article(String id) {
        Article a = articles.get(id);
        require(a != null, "信息不存在或已删除");
        return a;
    }

    private int countCollections(String articleId) {
        int n = 0;
        for (Collect c : collections) {
            if (c.articleId.equals(articleId)) {
                n++;
            }
        }
        return n;
    }

    private boolean collected(User u, String articleId) {
        if (u == null) {
            return false;
        }
        for (Collect c : collections) {
            if (c.articleId.equals(articleId) && c.memberId.equals(u.id)) {
                return true;
            }
        }
        return false;
    }

    private int countArticleLikes(String articleId) {
        int n = 0;
        for (Like l : likes) {
            if (l.articleId.equals(articleId) && l.commentId.isEmpty()) {
                n++;
            }
        }
        return n;
    }

    private List<Comment> topComments(String articleId) {
        List<Comment> list = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment c = comments.get(i);
            if (c.articleId.equals(articleId) && c.parentId.isEmpty()) {
                list.add(c);
            }
        }
        return list;
    }

    JsonObject articleJson(Article a, Req r) {
        JsonObject o = new JsonObject();
        for (String k : ARTICLE_KEYS) {
            String v = a.get(k);
            o.addProperty(k, v.isEmpty() && NUMERIC_KEYS.contains(k) ? "0" : v);
        }
        o.addProperty("main_image", a.images.isEmpty() ? "" : a.images.get(0));
        long d = distance(r, lat(a), lng(a));
        o.addProperty("distance", String.valueOf(Math.max(0, d)));
        o.addProperty("collection_count", String.valueOf(countCollections(a.id())));
        o.addProperty("zan_count", String.valueOf(countArticleLikes(a.id())));
        o.addProperty("comment_count", String.valueOf(topComments(a.id()).size()));
        JsonArray images = new JsonArray();
        for (String img : a.images) {
            images.add(img);
        }
        o.add("image", images);
        o.add("member", memberJson(users.get(a.get("member_id"))));
        return o;
    }

    /** An article's position: "lat,lng" in `locations` (not sent out) when the poster's client sent one. */
    private static String lat(Article a) {
        String[] p = a.get("locations").split(",");
        return p.length == 2 ? p[0] : "";
    }

    private static String lng(Article a) {
        String[] p = a.get("locations").split(",");
        return p.length == 2 ? p[1] : "";
    }

    /** Public articles (enabled "1"), newest first. */
    private List<Article> published() {
        List<Article> list = new ArrayList<>();
        for (Article a : articles.values()) {
            if (a.get("enabled").equals("1")) {
                list.add(a);
            }
        }
        Collections.sort(list, NEWEST_FIRST);
        return list;
    }

    static final Comparator<Article> NEWEST_FIRST = new Comparator<Article>() {
        @Override
        public int compare(Article x, Article y) {
            return Integer.compare(toInt(y.id(), 0), toInt(x.id(), 0));
        }
    };

    private JsonObject articleArray(List<Article> list, Req r) {
        JsonArray a = new JsonArray();
        for (Article art : list) {
            a.add(articleJson(art, r));
        }
        return ok("获取成功", a);
    }

    /** work money filter values: "<1000", "1000-2000", ">20000". */
    private static boolean moneyMatches(Article a, String filter) {
        double lo, hi;
        if (filter.startsWith("<")) {
            lo = 0;
            hi = toDouble(filter.substring(1), Double.MAX_VALUE);
        } else if (filter.startsWith(">")) {
            lo = toDouble(filter.substring(1), 0);
            hi = Double.MAX_VALUE;
        } else {
            String[] p = filter.split("-");
            lo = toDouble(p[0], 0);
            hi = p.length > 1 ? toDouble(p[1], Double.MAX_VALUE) : Double.MAX_VALUE;
        }
        double min = toDouble(a.get("min_money"), Double.NaN);
        double max = toDouble(a.get("max_money"), min);
        if (Double.isNaN(min)) {
            min = max;
        }
        if (Double.isNaN(min)) {
            return false;
        }
        return min <= hi && max >= lo;
    }

    private JsonObject articleList(Req r) {
        List<Article> list = new ArrayList<>();
        String title = r.f("title"), cate = r.f("category_id"), chuzu = r.f("chuzu");
        boolean hometown = r.f("query_type").equals("jiaxiang");
        List<String> fuli = new ArrayList<>();
        for (String f : r.f("fuli").split(",")) {
            if (!f.trim().isEmpty()) {
                fuli.add(f.trim());
            }
        }
        for (Article a : published()) {
            String type = a.get("tem_type");
            if (!title.isEmpty() && !a.get("title").contains(title)) {
                continue;
            }
            if (!cate.isEmpty() && !under(a.get("category_id"), cate)) {
                continue;
            }
            if (chuzu.equals("1") && !type.equals("7")) {
                continue;
            }
            if (chuzu.equals("2") && !type.equals("5") && !type.equals("6")) {
                continue;
            }
            if (hometown && (!type.equals("11") || !sameCity(a.get("city"), r.f("city")))) {
                continue;
            }
            if (!r.f("money").isEmpty() && !moneyMatches(a, r.f("money"))) {
                continue;
            }
            if (!r.f("work_xueli").isEmpty() && !a.get("work_xueli").equals(r.f("work_xueli"))) {
                continue;
            }
            if (!r.f("work_nianxian").isEmpty() && !a.get("work_nianxian").equals(r.f("work_nianxian"))) {
                continue;
            }
            if (!r.f("work_type").isEmpty() && !a.get("work_type").equals(r.f("work_type"))) {
                continue;
            }
            if (!fuli.isEmpty() && !Arrays.asList(a.get("label").split(",")).containsAll(fuli)) {
                continue;
            }
            list.add(a);
        }
        sortBy(list, r.f("orderby"), r);
        return articleArray(page(list, r), r);
    }

    /** "" or "id": newest first (already); "hot": most watched; "distance": nearest (when known). */
    private void sortBy(List<Article> list, String orderby, final Req r) {
        if (orderby.equals("hot")) {
            Collections.sort(list, new Comparator<Article>() {
                @Override
                public int compare(Article x, Article y) {
                    return Integer.compare(toInt(y.get("watch_num"), 0), toInt(x.get("watch_num"), 0));
                }
            });
        } else if (orderby.equals("distance")) {
            Collections.sort(list, new Comparator<Article>() {
                @Override
                public int compare(Article x, Article y) {
                    long dx = distance(r, lat(x), lng(x)), dy = distance(r, lat(y), lng(y));
                    return Long.compare(dx < 0 ? Long.MAX_VALUE : dx, dy < 0 ? Long.MAX_VALUE : dy);
                }
            });
        }
    }

    /**
     * The home lists (newest, by category, hot) hold the articles of the request's city, matched
     * loosely (sameCity: "北京" = "北京市"; no city on either side matches any).
     */
    private JsonObject newestArticles(Req r) {
        List<Article> list = new ArrayList<>();
        for (Article a : published()) {
            int type = toInt(a.get("tem_type"), 0);
            if (type >= 1 && type <= 9 && list.size() < 10 && sameCity(a.get("city"), r.f("city"))) {
                list.add(a);
            }
        }
        return articleArray(list, r);
    }

    private JsonObject newestByCate(Req r) {
        Category top = topByCateType(r.f("cate_type"));
        require(top != null, "分类不存在");
        List<Article> list = new ArrayList<>();
        for (Article a : published()) {
            if (under(a.get("category_id"), top.id) && sameCity(a.get("city"), r.f("city"))) {
                list.add(a);
            }
        }
        return articleArray(page(list, r), r);
    }

    private JsonObject hotArticles(Req r) {
        List<Article> list = new ArrayList<>();
        for (Article a : published()) {
            if (sameCity(a.get("city"), r.f("city"))) {
                list.add(a);
            }
        }
        sortBy(list, "hot", r);
        return articleArray(list.subList(0, Math.min(10, list.size())), r);
    }

    /** Creates an article, or edits the caller's article `id`. */
    private JsonObject addArticle(Req r) {
        User u = me(r);
        Category c = categories.get(r.f("category_id"));
        require(c != null, "请选择分类");
        Article a;
        if (r.f("id").isEmpty()) {
            a = new Article();
            a.set("id", nextId("article"));
            a.set("member_id", u.id);
            a.set("addtime", String.valueOf(now()));
            a.set("watch_num", "0");
            a.set("share_num", "0");
        } else {
            a = article(r.f("id"));
            require(a.get("member_id").equals(u.id), "只能修改自己发布的信息");
        }
        for (String k : ARTICLE_KEYS) {
            if (!COMPUTED_KEYS.contains(k) && r.form.containsKey(k)) {
                a.set(k, r.f(k));
            }
        }
        if (!r.lat.isEmpty() && !r.lon.isEmpty()) {
            a.set("locations", r.lat + "," + r.lon);
        }
        a.set("category_id", c.id);
        a.set("tem_type", c.type);
        a.set("enabled", newArticleEnabled);
        a.set("enabled_text", newArticleEnabled.equals("0") ? "信息正在审核中" : "");
        if (r.form.containsKey("image")) {
            a.images.clear();
            for (String img : r.f("image").split(",")) {
                if (!img.trim().isEmpty()) {
                    a.images.add(img.trim());
                }
            }
        }
        articles.put(a.id(), a);
        JsonObject data = new JsonObject();
        data.addProperty("id", a.id());
        return ok("发布成功", data);
    }

    private JsonObject articleInfo(Req r) {
        Article a = article(r.f("id"));
        a.set("watch_num", String.valueOf(toInt(a.get("watch_num"), 0) + 1));
        JsonObject o = articleJson(a, r);
        o.addProperty("is_collection", collected(maybeMe(r), a.id()));
        Category c = categories.get(a.get("category_id"));
        o.addProperty("category_name", c == null ? "" : c.name);
        o.add("house_peitao_list", a.get("house_peitao").isEmpty() ? new JsonArray() : facilities(r, a.get("house_peitao")));
        JsonObject commentList = new JsonObject();
        JsonArray list = new JsonArray();
        for (Comment cm : topComments(a.id())) {
            list.add(commentJson(cm));
        }
        commentList.add("list", list);
        o.add("comment_list", commentList);
        JsonArray suggestions = new JsonArray();
        for (Article s : published()) {
            int type = toInt(s.get("tem_type"), 0);
            if (suggestions.size() < 6 && s != a && type >= 1 && type <= 9 && s.get("category_id").equals(a.get("category_id"))) {
                JsonObject item = articleJson(s, r);
                item.addProperty("image", s.images.isEmpty() ? "" : s.images.get(0));
                suggestions.add(item);
            }
        }
        o.add("cate_list", suggestions);
        return ok("获取成功", o);
    }

    private JsonObject commentJson(Comment c) {
        User u = users.get(c.memberId);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name", u == null ? "" : displayName(u));
        o.addProperty("avater", u == null ? "" : u.avatar);
        o.addProperty("content", c.content);
        o.addProperty("create_time", String.valueOf(c.time));
        JsonArray replies = new JsonArray();
        for (Comment reply : comments) {
            if (reply.parentId.equals(c.id)) {
                User ru = users.get(reply.memberId);
                JsonObject ro = new JsonObject();
                ro.addProperty("name", ru == null ? "" : displayName(ru));
                ro.addProperty("content", reply.content);
                replies.add(ro);
            }
        }
        o.add("huifu_list", replies);
        return o;
    }

    private Comment comment(String id) {
        for (Comment c : comments) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        throw new Fail(ERROR, "评论不存在");
    }

    private JsonObject commentList(Req r) {
        article(r.f("id"));
        List<Comment> top = topComments(r.f("id"));
        JsonArray list = new JsonArray();
        for (Comment c : page(top, r)) {
            list.add(commentJson(c));
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", String.valueOf(top.size()));
        o.add("list", list);
        return ok("获取成功", o);
    }

    private JsonObject addComment(Req r) {
        User u = me(r);
        Article a = article(r.f("article_id"));
        require(!r.f("content").isEmpty(), "请输入留言内容");
        Comment c = new Comment();
        if (r.f("type").equals("1")) {
            Comment parent = comment(r.f("comment_id"));
            require(parent.articleId.equals(a.id()), "评论不存在");
            c.parentId = parent.id;
        }
        c.id = nextId("comment");
        c.articleId = a.id();
        c.memberId = u.id;
        c.content = r.f("content");
        c.time = now();
        comments.add(c);
        return ok(c.parentId.isEmpty() ? "留言成功" : "回复成功", new JsonObject());
    }

    private JsonObject toggleCollection(Req r) {
        User u = me(r);
        String articleId = r.f("article_id");
        for (Iterator<Collect> it = collections.iterator(); it.hasNext(); ) {
            Collect c = it.next();
            if (c.articleId.equals(articleId) && c.memberId.equals(u.id)) {
                it.remove();
                return ok("已取消收藏", new JsonObject());
            }
        }
        article(articleId);
        Collect c = new Collect();
        c.memberId = u.id;
        c.articleId = articleId;
        collections.add(c);
        return ok("收藏成功", new JsonObject());
    }

    /** type "0" likes the article, type "1" the comment comment_id. Both toggle. */
    private JsonObject toggleLike(Req r) {
        User u = me(r);
        Article a = article(r.f("article_id"));
        String commentId = r.f("type").equals("1") ? r.f("comment_id") : "";
        if (!commentId.isEmpty()) {
            require(comment(commentId).articleId.equals(a.id()), "评论不存在");
        }
        for (Iterator<Like> it = likes.iterator(); it.hasNext(); ) {
            Like l = it.next();
            if (l.memberId.equals(u.id) && l.articleId.equals(a.id()) && l.commentId.equals(commentId)) {
                it.remove();
                return ok("已取消点赞", new JsonObject());
            }
        }
        Like l = new Like();
        l.memberId = u.id;
        l.articleId = a.id();
        l.commentId = commentId;
        likes.add(l);
        return ok("点赞成功", new JsonObject());
    }

    private JsonObject addReport(Req r) {
        User u = me(r);
        Article a = article(r.f("article_id"));
        require(!r.f("title").isEmpty() || !r.f("content").isEmpty(), "请填写举报原因");
        Report rep = new Report();
        rep.memberId = u.id;
        rep.articleId = a.id();
        rep.title = r.f("title");
        rep.content = r.f("content");
        rep.image = r.f("image");
        reports.add(rep);
        return ok("举报成功，我们会尽快处理", new JsonObject());
    }

    private JsonObject deleteArticle(Req r) {
        User u = me(r);
        final Article a = article(r.f("id"));
        require(a.get("member_id").equals(u.id), "只能删除自己发布的信息");
        articles.remove(a.id());
        for (Iterator<Comment> it = comments.iterator(); it.hasNext(); ) {
            if (it.next().articleId.equals(a.id())) {
                it.remove();
            }
        }
        for (Iterator<Collect> it = collections.iterator(); it.hasNext(); ) {
            if (it.next().articleId.equals(a.id())) {
                it.remove();
            }
        }
        for (Iterator<Like> it = likes.iterator(); it.hasNext(); ) {
            if (it.next().articleId.equals(a.id())) {
                it.remove();
            }
        }
        return ok("删除成功", new JsonObject());
    }

    private JsonObject myArticles(Req r) {
        User u = me(r);
        List<Article> list = new ArrayList<>();
        for (Article a : articles.values()) {
            if (a.get("member_id").equals(u.id) && a.get("enabled").equals(r.f("enabled"))) {
                list.add(a);
            }
        }
        Collections.sort(list, NEWEST_FIRST);
        return articleArray(page(list, r), r);
    }

    private JsonObject myCollections(Req r) {
        User u = me(r);
        List<Article> list = new ArrayList<>();
        for (int i = collections.size() - 1; i >= 0; i--) {
            Collect c = collections.get(i);
            if (c.memberId.equals(u.id) && articles.containsKey(c.articleId)) {
                list.add(articles.get(c.articleId));
            }
        }
        return articleArray(page(list, r), r);
    }

    // ------------------------------------------------------------------------------------------
    // Messages

    private void message(String phone, String type, String title, Order o) {
        Message m = new Message();
        m.phone = phone;
        m.type = type;
        m.title = title;
        m.no = o.orderNo;
        m.address = devices.get(o.deviceId).address;
        m.box = o.boxNo;
        m.code = o.opencode;
        m.time = now();
        messages.add(m);
    }

    private List<Message> myMessages(User u, String type) {
        List<Message> list = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            if (m.phone.equals(u.telephone) && m.type.equals(type)) {
                list.add(m);
            }
        }
        return list;
    }

    private static JsonObject messageJson(Message m) {
        JsonObject o = new JsonObject();
        o.addProperty("title", m.title);
        o.addProperty("no", m.no);
        o.addProperty("address", m.address);
        o.addProperty("box", m.box);
        o.addProperty("code", m.code);
        o.addProperty("create_time", String.valueOf(m.time));
        return o;
    }

    private JsonObject messageGroup(Req r) {
        User u = me(r);
        JsonObject o = new JsonObject();
        String[] names = {"cun", "qu", "tui"};
        for (int type = 0; type < 3; type++) {
            List<Message> list = myMessages(u, String.valueOf(type));
            o.add(names[type], list.isEmpty() ? JsonNull.INSTANCE : messageJson(list.get(0)));
        }
        return ok("获取成功", o);
    }

    private JsonObject messageList(Req r) {
        User u = me(r);
        JsonArray a = new JsonArray();
        for (Message m : page(myMessages(u, r.f("type")), r)) {
            a.add(messageJson(m));
        }
        return ok("获取成功", a);
    }

    // ------------------------------------------------------------------------------------------
    // Lockers, orders and packages

    private Device device(String id) {
        Device d = devices.get(id);
        require(d != null, "设备不存在");
        return d;
    }

    private JsonObject deviceList(Req r) {
        List<Device> list = new ArrayList<>(devices.values());
        final Req req = r;
        Collections.sort(list, new Comparator<Device>() {
            @Override
            public int compare(Device x, Device y) {
                return Long.compare(distance(req, x.lat, x.lng), distance(req, y.lat, y.lng));
            }
        });
        JsonArray a = new JsonArray();
        for (Device d : page(list, r)) {
            int free = 0;
            for (Box b : d.boxes) {
                free += b.free ? 1 : 0;
            }
            JsonObject o = new JsonObject();
            o.addProperty("device_name", d.name);
            o.addProperty("device_address", d.address);
            o.addProperty("distance", String.valueOf(Math.max(0, distance(r, d.lat, d.lng))));
            o.addProperty("zong_num", String.valueOf(d.boxes.size()));
            o.addProperty("keyong_num", String.valueOf(free));
            o.addProperty("lat", d.lat);
            o.addProperty("lng", d.lng);
            a.add(o);
        }
        return ok("获取成功", a);
    }

    /** Free boxes per size, in the device's size order. */
    private JsonObject boxTotals(Req r) {
        Device d = device(r.f("device_id"));
        Map<String, JsonObject> bySize = new LinkedHashMap<>();
        for (Box b : d.boxes) {
            JsonObject o = bySize.get(b.size);
            if (o == null) {
                o = new JsonObject();
                o.addProperty("title", b.title);
                o.addProperty("size", b.size);
                o.addProperty("count", "0");
                o.addProperty("money", b.money);
                bySize.put(b.size, o);
            }
            if (b.free) {
                o.addProperty("count", String.valueOf(Integer.parseInt(o.get("count").getAsString()) + 1));
            }
        }
        JsonArray a = new JsonArray();
        for (JsonObject o : bySize.values()) {
            a.add(o);
        }
        return ok("获取成功", a);
    }

    private JsonObject userByMobile(Req r) {
        User u = byPhone(r.f("mobile"));
        require(u != null, "该手机号未注册");
        JsonObject o = new JsonObject();
        o.addProperty("realname", u.realname.isEmpty() ? displayName(u) : u.realname);
        return ok("获取成功", o);
    }

    private String newOpencode(String deviceId) {
        while (true) {
            String code = digits(6);
            boolean taken = false;
            for (Order o : orders.values()) {
                if (o.deviceId.equals(deviceId) && o.opencode.equals(code)) {
                    taken = true;
                    break;
                }
            }
            if (!taken) {
                return code;
            }
        }
    }

    /** The parcel is in its box: status 1, times set, both sides told. */
    private void stored(Order o) {
        o.status = "1";
        o.cunjianTime = now();
        o.qujianTime = o.cunjianTime + PICKUP_DEADLINE_MS;
        message(o.cunPhone, "0", "存件成功，取件码已通知收件人", o);
        message(o.quPhone, "1", "您有一个快递待取，取件码 " + o.opencode, o);
    }

    private JsonObject createOrder(Req r) {
        User u = me(r);
        Device d = device(r.f("device_id"));
        String size = r.f("boxsize"), quPhone = r.f("qu_phone"), postNo = r.f("post_no");
        require(!size.isEmpty(), "请选择箱格");
        require(!quPhone.isEmpty(), "请输入收件人手机号");
        Box box = null;
        for (Box b : d.boxes) {
            if (b.free && b.size.equals(size)) {
                box = b;
                break;
            }
        }
        require(box != null, "该规格没有空箱了");
        box.free = false;
        Order o = new Order();
        o.id = nextId("order");
        o.orderNo = "KD" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", Integer.parseInt(o.id) % 10000);
        o.memberId = u.id;
        o.deviceId = d.id;
        o.boxNo = box.no;
        o.boxSize = size;
        o.money = box.money;
        o.cunPhone = r.f("cun_phone");
        o.quPhone = quPhone;
        o.postNo = postNo;
        o.opencode = newOpencode(d.id);
        o.createTime = now();
        orders.put(o.id, o);
        if (toDouble(o.money, 0) == 0) {
            stored(o);
        } else {
            o.status = "0";
        }
        return ok("下单成功", idJson(o.id));
    }

    private static JsonObject idJson(String id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        return o;
    }

    private Order order(String id) {
        Order o = orders.get(id);
        require(o != null, "订单不存在");
        return o;
    }

    private boolean involves(Order o, User u) {
        return o.memberId.equals(u.id) || o.cunPhone.equals(u.telephone) || o.quPhone.equals(u.telephone);
    }

    private JsonObject orderInfo(Req r) {
        User u = me(r);
        Order o = order(r.f("order_id"));
        require(involves(o, u), "订单不存在");
        JsonObject j = new JsonObject();
        j.addProperty("money", o.money);
        j.addProperty("boxno", o.boxNo);
        j.addProperty("order_no", o.orderNo);
        j.addProperty("cun_phone", o.cunPhone);
        j.addProperty("opencode", o.opencode);
        return ok("获取成功", j);
    }

    /**
     * Payment is billing and can't be had: the answer is "unpaid" and nothing changes, unless a
     * test has set StandInServer.payAnswersPaid.
     */
    private JsonObject pay(Req r) {
        User u = me(r);
        Order o = order(r.f("order_id"));
        require(involves(o, u), "订单不存在");
        if (!StandInServer.payAnswersPaid) {
            throw new Fail(ERROR, "支付未开通，订单未支付");
        }
        if (o.status.equals("0")) {
            stored(o);
        } else {
            o.quMoney = "0";
        }
        if (r.f("type").equals("alipay")) {
            return ok("支付成功", new JsonPrimitive("stand-in-paid-" + o.orderNo));
        }
        JsonObject j = ok("支付成功", JsonNull.INSTANCE);
        JsonObject prepay = new JsonObject();
        prepay.addProperty("appid", "stand-in");
        prepay.addProperty("partnerid", "stand-in");
        prepay.addProperty("prepayid", "paid-" + o.orderNo);
        prepay.addProperty("noncestr", randomToken());
        prepay.addProperty("timestamp", String.valueOf(now() / 1000));
        prepay.addProperty("sign", "stand-in");
        j.add("prepay_order", prepay);
        return j;
    }

    private String memberName(String phone) {
        User u = byPhone(phone);
        return u == null ? "" : u.realname;
    }

    JsonObject packageJson(Order o) {
        Device d = devices.get(o.deviceId);
        JsonObject j = new JsonObject();
        j.addProperty("id", o.id);
        j.addProperty("order_no", o.orderNo);
        j.addProperty("status", o.status);
        j.addProperty("boxno", o.boxNo);
        j.addProperty("opencode", o.opencode);
        j.addProperty("device_id", o.deviceId);
        j.addProperty("device_address", d.address);
        JsonObject info = new JsonObject();
        info.addProperty("device_address", d.address);
        j.add("device_info", info);
        j.addProperty("cun_member_name", memberName(o.cunPhone));
        j.addProperty("cun_phone", o.cunPhone);
        j.addProperty("qu_member_name", memberName(o.quPhone));
        j.addProperty("qu_phone", o.quPhone);
        j.addProperty("qu_money", o.quMoney);
        j.addProperty("create_time", String.valueOf(o.createTime));
        j.addProperty("cunjian_time", String.valueOf(o.cunjianTime == 0 ? o.createTime : o.cunjianTime));
        j.add("qujian_time", o.qujianTime == null ? JsonNull.INSTANCE : new JsonPrimitive(String.valueOf(o.qujianTime)));
        j.addProperty("tui_time", String.valueOf(o.tuiTime));
        return j;
    }

    /**
     * Tabs: 1 to pick up (I receive; an unpaid deposit is not in its box yet), 2 my deposits
     * waiting, 3 finished, 4 returned.
     */
    private JsonObject myPackages(Req r) {
        User u = me(r);
        String tab = r.f("status"), deviceId = r.f("device_id");
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (!deviceId.isEmpty() && !o.deviceId.equals(deviceId)) {
                continue;
            }
            boolean waiting = o.status.equals("0") || o.status.equals("1") || o.status.equals("2");
            boolean match;
            switch (tab) {
                case "1": match = o.quPhone.equals(u.telephone) && waiting && !o.status.equals("0"); break;
                case "2": match = (o.memberId.equals(u.id) || o.cunPhone.equals(u.telephone)) && waiting; break;
                case "3": match = involves(o, u) && (o.status.equals("3") || o.status.equals("5") || o.status.equals("-1")); break;
                case "4": match = involves(o, u) && (o.status.equals("4") || o.status.equals("5")); break;
                default: match = false;
            }
            if (match) {
                list.add(o);
            }
        }
        Collections.reverse(list);
        JsonArray a = new JsonArray();
        for (Order o : page(list, r)) {
            a.add(packageJson(o));
        }
        return ok("获取成功", a);
    }

    private JsonObject packageInfo(Req r) {
        User u = me(r);
        Order o = order(r.f("id"));
        require(involves(o, u), "包裹不存在");
        return ok("获取成功", packageJson(o));
    }

    /** The package behind a device and pickup code; a waiting one before a finished one. */
    private Order byOpencode(String deviceId, String opencode) {
        Order found = null;
        for (Order o : orders.values()) {
            if (o.deviceId.equals(deviceId) && o.opencode.equals(opencode)) {
                if (o.status.equals("1") || o.status.equals("2") || o.status.equals("4")) {
                    return o;
                }
                found = o;
            }
        }
        require(found != null, "取件码错误");
        return found;
    }

    /** data 0: the box can be opened at once; 1: something is owed first. */
    private JsonObject pickupStatus(Req r) {
        Order o = byOpencode(r.f("device_id"), r.f("opencode"));
        require(!o.status.equals("3") && !o.status.equals("5"), "该快递已取出");
        require(!o.status.equals("-1"), "订单已作废");
        boolean pickable = o.status.equals("1") || o.status.equals("2") || o.status.equals("4");
        int data = pickable && toDouble(o.quMoney, 0) == 0 ? 0 : 1;
        return ok("获取成功", new JsonPrimitive(data));
    }

    private void freeBox(Order o) {
        for (Box b : devices.get(o.deviceId).boxes) {
            if (b.no.equals(o.boxNo)) {
                b.free = true;
            }
        }
    }

    private JsonObject openBox(Req r) {
        Order o = byOpencode(r.f("device_id"), r.f("opencode"));
        require(!o.status.equals("3") && !o.status.equals("5"), "该快递已取出");
        require(!o.status.equals("0"), "订单未支付");
        require(!o.status.equals("-1"), "订单已作废");
        require(toDouble(o.quMoney, 0) == 0, "请先支付取件费用");
        if (o.status.equals("4")) {
            o.status = "5";
            o.tuiTime = now();
            message(o.cunPhone, "1", "退回的快递已取出", o);
        } else {
            o.status = "3";
            o.qujianTime = now();
            message(o.quPhone, "1", "取件成功", o);
            if (!o.cunPhone.equals(o.quPhone)) {
                message(o.cunPhone, "1", "您存的快递已被取走", o);
            }
        }
        freeBox(o);
        return ok("箱门已打开", new JsonObject());
    }

    /** The receiver refuses the parcel: it waits in its box for the depositor (status 4). */
    private JsonObject returnOrder(Req r) {
        Order o = byOpencode(r.f("device_id"), r.f("opencode"));
        require(o.status.equals("1") || o.status.equals("2"), "该快递不能退回");
        o.status = "4";
        o.tuiTime = now();
        message(o.cunPhone, "2", "您的快递已被退回，请凭取件码 " + o.opencode + " 取回", o);
        if (!o.cunPhone.equals(o.quPhone)) {
            message(o.quPhone, "2", "退件成功", o);
        }
        return ok("已退回", new JsonObject());
    }
}
