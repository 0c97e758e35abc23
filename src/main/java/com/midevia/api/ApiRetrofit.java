/*
 * Wraps one Retrofit-generated MyApi proxy in a lazily created, process-wide instance and exposes
 * one method per backend call. Callers get the object through getInstance and then call a method
 * such as gettypedata. Each method builds a fresh String-keyed map from its arguments, usually
 * adds the current city read from Constant, and passes the map to a MyApi method of the same or a
 * related name. Every method returns the rx Observable made by the RxJava call adapter, so no
 * request is sent until the caller subscribes. The only state shared between calls is the
 * singleton and its mApi proxy.
 */
package com.midevia.api;

import com.midevia.api.base.BaseApiRetrofit;
import com.midevia.factory.CustomGsonConverterFactory;
import com.midevia.factory.StringConverterFactory;
import com.midevia.util.Constant;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

public class ApiRetrofit extends BaseApiRetrofit {
    /**
     * The constructor is private, so instances come only from getInstance. The proxy is built once
     * here and reused for every request made through this object.
     */
    private  ApiRetrofit(){
        // Retrofit consults converter factories in the order they are added, so the Gson-based
        // factory is asked first for each body type and the String factory only after it. The
        // RxJava call adapter is what lets MyApi methods return Observable. The HTTP client comes
        // from getClient in the base class.
        mApi=new Retrofit.Builder()
                .baseUrl("https://www.market-app.example/")
                .client(getClient())
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addConverterFactory(StringConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(MyApi.class);
    }
    /**
     * Volatile, so a thread whose unlocked first check in getInstance sees a non-null value also
     * sees the fully constructed object and its mApi.
     */
    public static volatile ApiRetrofit mInstance;
    /**
     * Assigned once in the constructor. Every request method below delegates to this proxy.
     */
    public MyApi mApi;

    public static ApiRetrofit getInstance() {
        // The first check skips the lock once the instance exists. The second check inside the
        // lock stops two threads that both saw null from each building their own Retrofit and
        // proxy.
        if (mInstance == null) {
            synchronized (ApiRetrofit.class) {
                if (mInstance == null) {
                    mInstance = new ApiRetrofit();
                }
            }
        }
        return mInstance;
    }

    /**
     * 发送验证码
     * @param mobile
     */
    public Observable sendvcode(String mobile) {
        // Sends only the mobile number, with no city entry. The map is new on each call, so
        // concurrent calls never share parameters.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        return mApi.sendvcode(map);

    }

    /**
     * 获取任意首页分类数据
     * @param type
     */
    public Observable gettypedata(String type) {
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        // The city is read from Constant on every call rather than cached here, so a city change
        // reaches the next request. Most methods below repeat this pattern.
        map.put("city", Constant.getData("city"));
        return mApi.gettypedata(map);
    }

    /**
     * 获取搜索内容
     */
    public Observable gethotkeyword() {
        Map<String, String> map = new HashMap<>();
        map.put("city", Constant.getData("city"));
        return mApi.gethotkeyword(map);
    }

    /**
     * 获取品牌列表
     */
    public Observable getcatgroy(){
        Map<String, String> map = new HashMap<>();
        map.put("city", Constant.getData("city"));
        return mApi.getcatgroy(map);
    }

    /**
     * 通用搜索接口
     */
    public Observable getsearchdata(int page,String word,String by,String cat_id,String delete){
        Map<String, String> map = new HashMap<>();
        // The int page is sent as text, so page 3 becomes "3". The page size is fixed at 20, and
        // the argument named delete is sent under the key chuzu.
        map.put("page",page+"");
        map.put("title",word);
        map.put("orderby",by);
        map.put("category_id",cat_id);
        map.put("pageSize","20");
        map.put("chuzu",delete);
        map.put("city", Constant.getData("city"));
        return mApi.getsearchdata(map);
    }

    /**
     * Reuses the general search endpoint but filters by query_type instead of title. The city
     * comes from the caller, not from Constant.
     */
    public Observable gethometowndata(int page,String type,String city){
        Map<String, String> map = new HashMap<>();
        map.put("page",page+"");
        map.put("query_type",type);
        map.put("pageSize","20");
        map.put("city",city);
        return mApi.getsearchdata(map);
    }
    /**
     * 招聘搜索接口
     */
    public Observable getsearchworkdata(int page, String word, String by, String cat_id, String nianxian,String xueli,String money,String fuli,String type){
        Map<String, String> map = new HashMap<>();
        // Calls the same search endpoint as getsearchdata with the recruitment filters added. The
        // argument named type is sent as work_type, and the city still comes from Constant.
        map.put("page",page+"");
        map.put("title",word);
        map.put("orderby",by);
        map.put("category_id",cat_id);
        map.put("money",money);
        map.put("work_nianxian",nianxian);
        map.put("work_xueli",xueli);
        map.put("city", Constant.getData("city"));
        map.put("pageSize","20");
        map.put("fuli",fuli);
        map.put("work_type",type);
        return mApi.getsearchdata(map);
    }

    /**
     * 获取靓号列表
     */
    public Observable getnumberbook(String cat_id){
        Map<String, String> map = new HashMap<>();
        // Asks for page 1 only with a page size of 200, so the caller gets one batch of at most
        // 200 entries and no further paging.
        map.put("page","1");
        map.put("category_id",cat_id);
        map.put("city", Constant.getData("city"));
        map.put("pageSize","200");
        return mApi.getsearchdata(map);
    }

    /**
     * 获取运营商
     */
    public Observable getnumbooktype(String cat_id){
        Map<String, String> map = new HashMap<>();
        // The cat_id argument is sent under the key type, not category_id.
        map.put("type",cat_id);
        map.put("city", Constant.getData("city"));
        return mApi.getnumbooktype(map);
    }

    /**
     * 获取品牌列表
     */
    public Observable gettabcatgroy(String type){
        Map<String, String> map = new HashMap<>();
        map.put("type",type);
        map.put("city", Constant.getData("city"));
        return mApi.gettabcatgroy(map);
    }

    /**
     * 获取职位类型
     */
    public Observable getposition(){
        Map<String, String> map = new HashMap<>();
        map.put("city", Constant.getData("city"));
        return mApi.getposition(map);
    }

    /**
     * 获取首页广告
     */
    public Observable getbannerdata(String type){
        Map<String, String> map = new HashMap<>();
        // The type argument is sent under the key cate_type.
        map.put("cate_type",type);
        map.put("city", Constant.getData("city"));
        return mApi.getbannerdata(map);
    }
    /**
     * 获取套餐详细内容
     */
    public Observable getpackagedetail(String id){
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        map.put("city", Constant.getData("city"));
        return mApi.getpackagedetail(map);
    }

    /**
     * 获取个人信息
     */
    public Observable getpersondata(String phone){
        Map<String, String> map = new HashMap<>();
        // The phone argument is sent under the key mobile.
        map.put("mobile",phone);
        map.put("city", Constant.getData("city"));
        return mApi.getpersondata(map);
    }
    /**
     * 获取附近存件点
     */
    public Observable getboxdata(String device_id){
        Map<String, String> map = new HashMap<>();
        map.put("device_id",device_id);
        map.put("city", Constant.getData("city"));
        return mApi.getboxdata(map);
    }

    /**
     * 生成订单
     */
    public Observable createorder(String dev, String boxsize,String cun_phone,String post_no,String verification_text,String qu_phone){
        Map<String, String> map = new HashMap<>();
        // The argument dev is sent as device_id. Every other argument fills the key of the same
        // name, and the city is added from Constant.
        map.put("device_id",dev);
        map.put("boxsize",boxsize);
        map.put("cun_phone",cun_phone);
        map.put("post_no",post_no);
        map.put("verification_text",verification_text);
        map.put("qu_phone",qu_phone);
        map.put("city", Constant.getData("city"));
        return mApi.createorder(map);
    }

    /**
     * 获取我的包裹
     */
    public Observable getmypackage(int pageid, String type, String city){
        Map<String,String> map = new HashMap<>();
        map.put("page",pageid+"");
        map.put("status",type);
        map.put("pageSize","20");
        // The third argument, named city, is sent as device_id. A null value becomes an empty
        // string, so the key is always present with a non-null value, while the city key itself is
        // filled from Constant.
        map.put("device_id",city==null?"":city);
        map.put("city", Constant.getData("city"));
        return mApi.getmypackage(map);
    }

    /**
     * 取货
     */
    public Observable takeout(String opencode,String num){
        Map<String,String> map = new HashMap<>();
        map.put("opencode",opencode);
        // num is sent as device_id, next to the opencode.
        map.put("device_id",num);
        map.put("city", Constant.getData("city"));
        return mApi.takeout(map);
    }

    /**
     * 修改密码
     */
    public Observable changepwd(String phone,String password,String new_password){
        Map<String,String> map = new HashMap<>();
        // phone is sent as telephone. The old and new passwords go under separate keys in the same
        // request.
        map.put("telephone",phone);
        map.put("password",password);
        map.put("new_password",new_password);
        map.put("city", Constant.getData("city"));
        return mApi.changepwd(map);
    }

    /**
     * 获取发布详情
     */
    public Observable releasedetail(String id){
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("city", Constant.getData("city"));
        return mApi.releasedetail(map);
    }

    /**
     * 删除发布
     */
    public Observable deletedata(String id){
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("city", Constant.getData("city"));
        return mApi.deletedata(map);
    }

    /**
     * 获取订单详情
     */
    public Observable getorderdetail(String id){
        Map<String,String> map = new HashMap<>();
        // The id argument is sent under the key order_id.
        map.put("order_id",id);
        map.put("city", Constant.getData("city"));
        return mApi.getorderdetail(map);
    }

    /**
     * 获取更新
     */
    public Observable getupdate(){
        Map<String,String> map = new HashMap<>();
        map.put("city", Constant.getData("city"));
        return mApi.getupdate(map);
    }

    /**
     * 开始微信支付
     */
    public Observable startpay(String order_id,String type){
        Map<String,String> map = new HashMap<>();
        map.put("order_id",order_id);
        map.put("city", Constant.getData("city"));
        map.put("type",type);
        return mApi.startpay(map);
    }

    /**
     * 开始支付宝支付
     */
    public Observable startalipay(String order_id,String type){
        // Builds the same three entries as startpay and differs only in the MyApi method it calls.
        Map<String,String> map = new HashMap<>();
        map.put("order_id",order_id);
        map.put("city", Constant.getData("city"));
        map.put("type",type);
        return mApi.startalipay(map);
    }

    /**
     * 是否需要付费开门
     */
    public Observable isneepay(String opencode,String device_id){
        Map<String,String> map = new HashMap<>();
        // Unlike most calls, this method adds no city entry, and neither does feedback below.
        map.put("device_id",device_id);
        map.put("opencode",opencode);
        return mApi.isneepay(map);
    }

    /**
     * 反馈
     */
    public Observable feedback(String opencode,String device_id){
        Map<String,String> map = new HashMap<>();
        map.put("device_id",device_id);
        map.put("opencode",opencode);
        return mApi.feedback(map);
    }

    /**
     * 投诉
     */
    public Observable report(String uid,String reason,String content,String imgs){
        Map<String,String> map = new HashMap<>();
        // The keys do not follow the argument names: uid is sent as article_id, reason as content
        // and content as title.
        map.put("article_id",uid);
        map.put("content",reason);
        map.put("city", Constant.getData("city"));
        map.put("title",content);
        map.put("image",imgs);
        return mApi.report(map);
    }

    /**
     * 收藏
     */
    public Observable collect(String uid){
        Map<String,String> map = new HashMap<>();
        map.put("article_id",uid);
        map.put("city", Constant.getData("city"));
        return mApi.collect(map);
    }

    /**
     * 留言
     */
    public Observable leavemsg(String artid,String commentid,String content,String type){
        Map<String,String> map = new HashMap<>();
        map.put("article_id",artid);
        // commentid and type are passed through as given. HashMap accepts null values, so a null
        // argument stays in the map as a null entry.
        map.put("comment_id",commentid);
        map.put("city", Constant.getData("city"));
        map.put("content",content);
        map.put("type",type);
        return mApi.leavemsg(map);
    }

    /**
     * 点赞
     */
    public Observable zan(String artid,String cid,String type){
        Map<String,String> map = new HashMap<>();
        // cid is sent as comment_id. The same three identifying keys plus city are used by
        // leavemsg.
        map.put("article_id",artid);
        map.put("comment_id",cid);
        map.put("city", Constant.getData("city"));
        map.put("type",type);
        return mApi.zan(map);
    }

    /**
     * 获取我的发布列表
     */
    public Observable getmyreleaselst(String type,int page){
        Map<String,String> map = new HashMap<>();
        // The type argument is sent under the key enabled, with pages of 20.
        map.put("page",page+"");
        map.put("enabled",type);
        map.put("pageSize","20");
        map.put("city", Constant.getData("city"));
        return mApi.getmyreleaselst(map);
    }

    /**
     * 获取我的收藏列表
     */
    public Observable getmycollect(int page){
        // Declared with the raw Map type, so the compiler does not check that keys and values are
        // Strings. Every entry put here is a String.
        Map map = new HashMap<>();
        map.put("page",page+"");
        map.put("pageSize","20");
        map.put("city", Constant.getData("city"));
        return mApi.getmycollect(map);
    }

    /**
     * 更新用户信息
     */
    public Observable changeuserinfo(String img,String name){
        Map<String,String> map = new HashMap<>();
        // img is sent as avatar and name as username.
        map.put("avatar",img);
        map.put("city", Constant.getData("city"));
        map.put("username",name);
        return mApi.changeuserinfo(map);
    }

    /**
     * 获取"我的"数据
     */
    public Observable getminedata() {
        Map<String, String> map = new HashMap<>();
        map.put("city", Constant.getData("city"));
        return mApi.getminedata(map);
    }

    /**
     * 获取客服电话
     */
    public Observable getkfmobile() {
        Map<String, String> map = new HashMap<>();
        map.put("city", Constant.getData("city"));
        return mApi.getkfmobile(map);
    }

    /**
     * 获取最新消息
     */
    public Observable getnearnestmsg() {
        Map<String, String> map = new HashMap<>();
        map.put("city", Constant.getData("city"));
        return mApi.getnearnestmsg(map);
    }

    /**
     * 获取消息列表
     */
    public Observable getmsgdetaillst(int page,String type) {
        // This is a raw Map again. A map keeps one entry per key, so putting city a second time
        // leaves a single city entry in the request.
        Map map = new HashMap<>();
        map.put("city", Constant.getData("city"));
        map.put("type",type);
        map.put("page",page+"");
        map.put("pageSize","20");
        map.put("city", Constant.getData("city"));
        return mApi.getmsgdetaillst(map);
    }

    /**
     * 获取公告通知
     */
    public Observable getnotice() {
        Map<String, String> map = new HashMap<>();
        map.put("city", Constant.getData("city"));
        return mApi.getnotice(map);
    }

    /**
     * 获取附近存件点
     */
    public Observable getnearbypoint(int page) {
        Map map = new HashMap<>();
        // Pages of 20 with the Constant city. This takes no location argument, unlike getboxdata.
        map.put("city", Constant.getData("city"));
        map.put("page",page+"");
        map.put("pageSize","20");
        return mApi.getnearbypoint(map);
    }

    /**
     * 获取最新信息
     */
    public Observable getnewestinfodata() {
        Map<String, String> map = new HashMap<>();
        map.put("city", Constant.getData("city"));
        return mApi.getnewestinfodata(map);
    }

    /**
     * 获取热门信息
     */
    public Observable gethotinfodata() {
        Map<String, String> map = new HashMap<>();
        map.put("city", Constant.getData("city"));
        return mApi.gethotinfodata(map);
    }

    /**
     * 通用接口
     */
    public Observable gettablst(String cat_type,int page) {
        Map map = new HashMap<>();
        map.put("cate_type", cat_type);
        map.put("page", page+"");
        // Pages here hold 5 items, not the 20 used by the other paged calls in this class.
        map.put("pageSize", "5");
        map.put("city", Constant.getData("city"));
        return mApi.gettablst(map);
    }

    /**
     * 发布二手车
     */
    public Observable releasesecondcar(String title, String price, String sspai, String licheng, String zxs, String bqlx, String bsx, String cls, String imgs, String xlk, String tzxm, String name, String typeid, String release_id, String time, String s1, String s2, String s3, String city, String length, String all_form_type) {
        Map<String, String> map = new HashMap<>();
        // Several argument names differ from the keys they fill: name is sent as phone; s1, s2 and
        // s3 as province, city and area; the city argument as address; length as car_pinpai; and
        // all_form_type as car_guohu_num. Because s2 fills city, Constant is not read here.
        map.put("title", title);
        map.put("car_money", price);
        map.put("car_shangpai", sspai);
        map.put("car_licheng", licheng);
        map.put("car_qiangxian", zxs);
        map.put("car_pailiang", bqlx);
        map.put("car_biansu", bsx);
        map.put("car_color", cls);
        map.put("image", imgs);
        map.put("title", title);
        map.put("car_diya", xlk);
        map.put("content", tzxm);
        map.put("category_id", typeid);
        map.put("phone", name);
        map.put("id", release_id);
        map.put("car_nianjian", time);
        map.put("province", s1);
        map.put("city", s2);
        map.put("area", s3);
        map.put("address", city);
        map.put("car_pinpai", length);
        map.put("car_guohu_num", all_form_type);
        return mApi.releasesecondcar(map);
    }

    /**
     * 发布靓号
     */
    public Observable releasenumberbook(String linbel, String longze, String number, String imgs, String category_id, String release_id) {
        Map<String, String> map = new HashMap<>();
        // linbel becomes title, longze becomes content and number becomes phone. No city entry is
        // sent.
        map.put("title", linbel);
        map.put("content", longze);
        map.put("phone", number);
        map.put("image", imgs);
        map.put("category_id", category_id);
        map.put("id", release_id);
        return mApi.releasenumberbook(map);
    }

    /**
     * 发布租车
     */
    public Observable releaserentcar(String title, String content, String car_serve_type, String car_serve_range, String car_driving_year, String address,
                                     String phone, String province, String city, String area, String image, String car_money, String category_id, String id) {
        Map<String, String> map = new HashMap<>();
        // Province, city and area all come from the caller, so the Constant city is not sent. The
        // same holds for releasenewcar, releasefacade, releasework, releaseservicelife,
        // releasenewhouse and releasesecondhouse.
        map.put("title", title);
        map.put("content", content);
        map.put("car_serve_type", car_serve_type);
        map.put("car_serve_range", car_serve_range);
        map.put("car_driving_year", car_driving_year);
        map.put("address", address);
        map.put("phone", phone);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("image", image);
        map.put("car_money", car_money);
        map.put("category_id", category_id);

        map.put("id", id);
        return mApi.releaserentcar(map);
    }

    /**
     * 发布新车
     */
    public Observable releasenewcar(String title, String content, String min_money, String max_money, String car_pailiang, String car_biansu, String address,
                                    String phone, String province, String city, String area, String image, String category_id, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("content", content);
        map.put("min_money", min_money);
        map.put("max_money", max_money);
        map.put("car_pailiang", car_pailiang);
        map.put("car_biansu", car_biansu);
        map.put("address", address);
        map.put("phone", phone);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("image", image);
        map.put("category_id", category_id);
        map.put("id", id);
        return mApi.releasenewcar(map);
    }

    /**
     * 发布门面信息
     */
    public Observable releasefacade(String title, String content, String house_rizu_money, String house_yuezu_money, String house_louceng, String house_zuqi,
                                    String house_mianji, String address, String phone, String house_yajin_rule, String province, String city, String area, String image,
                                    String house_jieshao, String category_id, String id, String house_peitao,String house_huxing,String house_chaoxiang) {
        Map<String, String> map = new HashMap<>();
        // Each argument fills the key of the same name. The order of the puts does not matter,
        // because a HashMap keeps no insertion order.
        map.put("title", title);
        map.put("content", content);
        map.put("house_rizu_money", house_rizu_money);
        map.put("house_yuezu_money", house_yuezu_money);
        map.put("house_louceng", house_louceng);
        map.put("house_zuqi", house_zuqi);
        map.put("house_mianji", house_mianji);
        map.put("address", address);
        map.put("phone", phone);
        map.put("house_peitao", house_peitao);
        map.put("house_yajin_rule", house_yajin_rule);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("image", image);
        map.put("house_jieshao", house_jieshao);
        map.put("category_id", category_id);
        map.put("id", id);
        map.put("house_huxing", house_huxing);
        map.put("house_chaoxiang", house_chaoxiang);
        return mApi.releasefacade(map);
    }

    /**
     * 发布同乡会
     */
    public Observable releasehometown(String title, String content, String image, String category_id, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("content", content);
        map.put("image", image);
        map.put("category_id", category_id);
        map.put("id", id);
        // Unlike the release methods that take province, city and area, this one has no location
        // arguments and adds the city from Constant.
        map.put("city", Constant.getData("city"));
        return mApi.releasehometown(map);
    }

    /**
     * 发布招聘信息
     */
    public Observable releasework(String title, String content, String min_money, String max_money, String label, String work_xueli, String work_nianxian,
                                  String address, String phone, String work_company, String work_company_num, String province, String city, String area, String image,
                                  String work_type, String category_id, String id) {
        Map<String, String> map = new HashMap<>();
        // Salary is sent as a min_money and max_money pair. Each argument fills the key of the
        // same name.
        map.put("title", title);
        map.put("content", content);
        map.put("min_money", min_money);
        map.put("max_money", max_money);
        map.put("label", label);
        map.put("work_xueli", work_xueli);
        map.put("work_nianxian", work_nianxian);
        map.put("address", address);
        map.put("phone", phone);
        map.put("work_company", work_company);
        map.put("work_company_num", work_company_num);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);

        map.put("image", image);
        map.put("work_type", work_type);
        map.put("category_id", category_id);
        map.put("id", id);
        return mApi.releasework(map);
    }

    /**
     * 发布生活服务
     */
    public Observable releaseservicelife(String title, String content, String life_serve_type, String life_serve_range, String address,
                                         String phone, String province, String city, String area, String image, String category_id, String id) {
        Map<String, String> map = new HashMap<>();
        // Each argument fills the key of the same name, with the location supplied by the caller.
        map.put("title", title);
        map.put("content", content);
        map.put("life_serve_type", life_serve_type);
        map.put("life_serve_range", life_serve_range);
        map.put("address", address);
        map.put("phone", phone);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("image", image);
        map.put("category_id", category_id);
        map.put("id", id);
        return mApi.releaseservicelife(map);
    }

    /**
     * 发布新房信息
     */
    public Observable releasenewhouse(String title, String content, String house_huxing, String house_danjia, String house_mianji, String house_chanquan,
                                      String address, String house_kaipan, String phone, String province, String city, String area, String house_zhuli,
                                      String image, String house_shou, String category_id, String id) {
        Map<String, String> map = new HashMap<>();
        // Each argument fills the key of the same name.
        map.put("title", title);
        map.put("content", content);
        map.put("house_huxing", house_huxing);
        map.put("house_danjia", house_danjia);
        map.put("house_mianji", house_mianji);
        map.put("house_chanquan", house_chanquan);
        map.put("address", address);
        map.put("house_kaipan", house_kaipan);
        map.put("phone", phone);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("house_zhuli", house_zhuli);
        map.put("image", image);
        map.put("house_shou", house_shou);
        map.put("category_id", category_id);
        map.put("id", id);
        return mApi.releasenewhouse(map);
    }

    /**
     * 发布拼车信息
     */
    public Observable releasepincar(String title, String content, String car_chufadi, String car_mudidi, String car_chufa_time, String car_kongyu,
                                    String phone, String remark, String image, String car_chufa_date, String car_daoda_time, String car_pin_money, String category_id, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("content", content);
        map.put("car_chufadi", car_chufadi);
        map.put("car_mudidi", car_mudidi);
        map.put("car_chufa_time", car_chufa_time);
        map.put("car_kongyu", car_kongyu);
        map.put("phone", phone);
        map.put("remark", remark);
        map.put("image", image);
        map.put("car_chufa_date", car_chufa_date);
        map.put("car_daoda_time", car_daoda_time);
        map.put("car_pin_money", car_pin_money);
        map.put("category_id", category_id);
        map.put("id", id);
        // This method takes no province, city or area arguments, so the city is filled from
        // Constant, as in releasehometown.
        map.put("city", Constant.getData("city"));
        return mApi.releasepincar(map);
    }

    /**
     * 发布二手房
     */
    public Observable releasesecondhouse(String title, String content, String house_zongjia, String house_mianji, String house_louceng, String house_niandai,
                                         String province, String address, String house_chaoxiang, String phone, String image, String city, String area, String category_id, String id, String house_danjia, String house_wuyefei) {
        Map<String, String> map = new HashMap<>();
        // The city comes from the caller. house_danjia and house_wuyefei come last in the argument
        // list but are ordinary entries.
        map.put("title", title);
        map.put("content", content);
        map.put("house_zongjia", house_zongjia);
        map.put("house_mianji", house_mianji);
        map.put("house_louceng", house_louceng);
        map.put("house_niandai", house_niandai);
        map.put("province", province);
        map.put("address", address);
        map.put("house_danjia", house_danjia);
        map.put("house_chaoxiang", house_chaoxiang);
        map.put("phone", phone);
        map.put("image", image);
        map.put("city", city);
        map.put("category_id", category_id);
        map.put("area", area);
        map.put("id", id);
        map.put("house_wuyefei", house_wuyefei);
        return mApi.releasesecondhouse(map);
    }

    /**
     * 注册
     */
    public Observable reg(String phone,String evc,String pwd,String realname,String idcardnum){
        Map<String, String> map = new HashMap<>();
        // Registration sends no city. evc is sent as code and idcardnum as idcard.
        map.put("telephone",phone);
        map.put("code",evc);
        map.put("password",pwd);
        map.put("realname",realname);
        map.put("idcard",idcardnum);
        return mApi.reg(map);
    }

    /**
     * Password login sends only telephone and password, with no city.
     */
    public Observable loginByPwd(String phone, String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("telephone", phone);
        map.put("password", pwd);
        return mApi.loginByPwd(map);
    }

    /**
     * Sends an empty map, so this method adds no parameters to the request. getxieyi, getzc and
     * getppdata do the same.
     */
    public Observable getmating(){
        HashMap<String,String> map=new HashMap<>();
        return mApi.getmating(map);
    }
    /**
     * 验证码登录
     */
    public Observable loginByCode(String phone,String evc){
        Map<String, String> map = new HashMap<>();
        // Code login uses the key mobile for the phone, whereas loginByPwd uses telephone.
        map.put("mobile",phone);
        map.put("code",evc);
        return mApi.loginByCode(map);
    }

    /**
     * 微信登录
     */
    public Observable loginbywechat(String id,String union){
        Map<String, String> map = new HashMap<>();
        // id is sent as openid and union as unionid.
        map.put("openid",id);
        map.put("unionid",union);
        return mApi.loginbywechat(map);
    }

    /**
     * 获取注册协议
     */
    public Observable getxieyi(){
        HashMap<String, String> map = new HashMap<>();
        return mApi.getxieyi(map);
    }
    /**
     * 获取注册协议
     */
    public Observable getzc(){
        HashMap<String, String> map = new HashMap<>();
        return mApi.getzc(map);
    }

    public Observable getppdata() {
        HashMap<String, String> map = new HashMap<>();
        return mApi.getppdata(map);
    }
    /**
     * 微信绑定手机号码
     */
    public Observable createaccount(String mobile,String code,String pwd,String openid,String unionid,String realname,String idcard){
        Map<String, String> map = new HashMap<>();
        // Sends the registration fields of reg together with the openid and unionid used by
        // loginbywechat, all in one request.
        map.put("telephone",mobile);
        map.put("code",code);
        map.put("password",pwd);
        map.put("openid",openid);
        map.put("unionid",unionid);
        map.put("realname",realname);
        map.put("idcard",idcard);
        return mApi.createaccount(map);
    }

    /**
     * aid is sent under the key id, with pages of 20 and the Constant city.
     */
    public Observable getallleavemsg(int p,String aid) {
        Map map = new HashMap<>();
        map.put("id",aid);
        map.put("page",p+"");
        map.put("pageSize","20");
        map.put("city", Constant.getData("city"));
        return mApi.getallleavemsg(map);
    }
}
