/*
 * Declares the HTTP endpoints of one PHP backend for Retrofit, which builds an implementation of
 * the interface at runtime. Each method posts to a route chosen by the s query parameter of
 * index.php and returns an RxJava 1 Observable that emits the parsed response bean. Every method
 * except upload sends a flat string map as a URL-encoded form body, so the caller supplies all
 * field names and values. No request runs until the Observable is subscribed, and the converter on
 * the Retrofit instance turns the reply into the declared bean. Several routes are declared more
 * than once with different return types, so the method chosen, not the path, decides how the reply
 * is parsed.
 */
package com.midevia.api;

import com.midevia.PayTypeBean;
import com.midevia.bean.ALiPayBean;
import com.midevia.bean.AllLeaveMsgBean;
import com.midevia.bean.BannerBean;
import com.midevia.bean.BoxBean;
import com.midevia.bean.CatgroyBean;
import com.midevia.bean.ChangePwdBean;
import com.midevia.bean.ChangeUserInfoBean;
import com.midevia.bean.CollectBean;
import com.midevia.bean.CreateAccountBean;
import com.midevia.bean.CreateOrderBean;
import com.midevia.bean.DeleteDataBean;
import com.midevia.bean.FeedBackBean;
import com.midevia.bean.HotKeywordBean;
import com.midevia.bean.InfoDataBean;
import com.midevia.bean.InfoDataBean2;
import com.midevia.bean.IsNeedPayBean;
import com.midevia.bean.KFBean;
import com.midevia.bean.LeaveMsgBean;
import com.midevia.bean.LoginBean;
import com.midevia.bean.LoginByWeChatBean;
import com.midevia.bean.MatingBean;
import com.midevia.bean.MineBean;
import com.midevia.bean.MsgDetaillstBean;
import com.midevia.bean.MyPackageBean;
import com.midevia.bean.MyReleaseLstBean;
import com.midevia.bean.NearByBoxBean;
import com.midevia.bean.NearMsgBean;
import com.midevia.bean.NoticeBean;
import com.midevia.bean.OrderDetailBean;
import com.midevia.bean.PPBean;
import com.midevia.bean.PackageDetailBean;
import com.midevia.bean.PeronDataBean;
import com.midevia.bean.RegBean;
import com.midevia.bean.ReleaseDetailBean;
import com.midevia.bean.ReleasePinCarBean;
import com.midevia.bean.ReleaseSecondCarBean;
import com.midevia.bean.ReleaseSecondHouseBean;
import com.midevia.bean.ReportBean;
import com.midevia.bean.SearchInfoBean;
import com.midevia.bean.SendVCodeBean;
import com.midevia.bean.TakeOutBean;
import com.midevia.bean.TypeBean;
import com.midevia.bean.UpDateBean;
import com.midevia.bean.UpLoadBean;
import com.midevia.bean.XieYiBean;
import com.midevia.bean.ZanBean;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Retrofit.create(MyApi.class) returns the proxy; each call on it builds a fresh request, so one
 * instance can be shared across screens.
 */
public interface MyApi {
    /**
     * Root that every relative path below is resolved against; Retrofit requires a base URL ending
     * in a slash, and because the paths start without one, index.php is appended under this root
     * instead of replacing its path.
     */
    String BASE_URL = "https://www.appserver.example/";
    /**
     * For form-encoded methods each map entry becomes one name=value pair in the body; Retrofit
     * rejects a null map, a null key or a null value with an exception when the call is made, so
     * absent values must be left out of the map.
     */
    @FormUrlEncoded
    @POST("index.php?s=/Apiindex/send_sms")
    Observable<SendVCodeBean> sendvcode(@FieldMap Map<String, String> options);
    /**
     * The code login here and the password login at loginByPwd both parse into LoginBean, so one
     * handler can process either reply.
     */
    @FormUrlEncoded
    @POST("index.php?s=/Apiindex/login_by_code")
    Observable<LoginBean> loginByCode(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/register")
    Observable<RegBean> reg(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/findpassword")
    Observable<ChangePwdBean> changepwd(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/login")
    Observable<LoginBean> loginByPwd(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/login_by_wechat")
    Observable<LoginByWeChatBean> loginbywechat(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/create_user_by_wechat")
    Observable<CreateAccountBean> createaccount(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/get_message_list")
    Observable<MsgDetaillstBean> getmsgdetaillst(@FieldMap Map<String, String> options);
    @Multipart
    @POST("index.php?s=/Apiindex/Upload")
    Observable<UpLoadBean> upload(@Part MultipartBody.Part file);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/get_my_article")
    Observable<MyReleaseLstBean> getmyreleaselst(@FieldMap Map<String, String> options);
    /**
     * These three category lookups share the TypeBean reply shape; they differ only in route and
     * in the fields the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("index.php?s=/Apiindex/get_index_category")
    Observable<TypeBean> gettypedata(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apiindex/get_cate_by_cate_type")
    Observable<TypeBean> getnumbooktype(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apiindex/get_cate_by_cate_type_work")
    Observable<TypeBean> getposition(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apiindex/get_car_brands")
    Observable<PPBean> getppdata(@FieldMap Map<String, String> options);
    /**
     * Every release method from here through releaseservicelife posts to the same add_article
     * route, so the server tells the kinds of entry apart only by the form fields the caller
     * builds; the method chosen just fixes the reply bean: ReleaseSecondHouseBean for
     * releasesecondhouse, ReleasePinCarBean for releasepincar and ReleaseSecondCarBean for the
     * other nine.
     */
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/add_article")
    Observable<ReleaseSecondCarBean> releasehometown(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/add_article")
    Observable<ReleaseSecondCarBean> releasenewhouse(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/add_article")
    Observable<ReleaseSecondHouseBean> releasesecondhouse(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/add_article")
    Observable<ReleaseSecondCarBean> releasenumberbook(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/add_article")
    Observable<ReleaseSecondCarBean> releasesecondcar(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/add_article")
    Observable<ReleaseSecondCarBean> releasenewcar(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/add_article")
    Observable<ReleasePinCarBean> releasepincar(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/add_article")
    Observable<ReleaseSecondCarBean> releasefacade(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/add_article")
    Observable<ReleaseSecondCarBean> releaserentcar(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/add_article")
    Observable<ReleaseSecondCarBean> releasework(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/add_article")
    Observable<ReleaseSecondCarBean> releaseservicelife(@FieldMap Map<String, String> options);
    /**
     * Both category calls parse into CatgroyBean, one from get_cate_list and one from
     * get_cate_one.
     */
    @FormUrlEncoded
    @POST("index.php?s=/Apiindex/get_cate_list")
    Observable<CatgroyBean> getcatgroy(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apiindex/get_cate_one")
    Observable<CatgroyBean> gettabcatgroy(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/get_device_list")
    Observable<NearByBoxBean> getnearbypoint(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/get_message_group")
    Observable<NearMsgBean> getnearnestmsg(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apiindex/get_article_list")
    Observable<SearchInfoBean> getsearchdata(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apiindex/get_hot_keyword")
    Observable<HotKeywordBean> gethotkeyword(@FieldMap Map<String, String> options);
    /**
     * The get_index_new_art and get_index_new_by_cate replies use InfoDataBean2, while the hot
     * list and the collection list below use InfoDataBean, so a screen that shows lists from both
     * groups handles two bean types.
     */
    @FormUrlEncoded
    @POST("index.php?s=/Apiindex/get_index_new_art")
    Observable<InfoDataBean2> getnewestinfodata(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apiindex/get_index_new_by_cate")
    Observable<InfoDataBean2> gettablst(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apiindex/get_index_hot_art")
    Observable<InfoDataBean> gethotinfodata(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/get_my_collection")
    Observable<InfoDataBean> getmycollect(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apiindex/app_update")
    Observable<UpDateBean> getupdate(@FieldMap Map<String, String> options);
    /**
     * The Apiorder routes are independent calls and this interface keeps no order state, so
     * whatever links create_order, app_pay_order, get_order_info and back_order travels in the
     * maps the caller builds from earlier replies.
     */
    @FormUrlEncoded
    @POST("index.php?s=/Apiorder/create_order")
    Observable<CreateOrderBean> createorder(@FieldMap Map<String, String> options);
    /**
     * startpay and startalipay post to the same app_pay_order route and differ only in the bean
     * the reply is parsed into, so the caller must pick the method whose bean matches the reply
     * its fields will produce.
     */
    @FormUrlEncoded
    @POST("index.php?s=/Apiorder/app_pay_order")
    Observable<PayTypeBean> startpay(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apiorder/app_pay_order")
    Observable<ALiPayBean> startalipay(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apiorder/get_order_info")
    Observable<OrderDetailBean> getorderdetail(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apiorder/back_order")
    Observable<FeedBackBean> feedback(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/get_user_info")
    Observable<MineBean> getminedata(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/update_userinfo")
    Observable<ChangeUserInfoBean> changeuserinfo(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/get_my_package")
    Observable<MyPackageBean> getmypackage(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/get_my_package_info")
    Observable<PackageDetailBean> getpackagedetail(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/get_art_info")
    Observable<ReleaseDetailBean> releasedetail(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/delete_art")
    Observable<DeleteDataBean> deletedata(@FieldMap Map<String, String> options);
    /**
     * The four Apidevice routes (getpersondata, takeout, getboxdata, isneepay) are separate calls
     * with nothing shared between them here, so every identifier they need is sent again in each
     * map.
     */
    @FormUrlEncoded
    @POST("index.php?s=/Apidevice/get_user_by_mobile")
    Observable<PeronDataBean> getpersondata(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apidevice/open_device_box")
    Observable<TakeOutBean> takeout(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/save_collection")
    Observable<CollectBean> collect(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apiindex/get_notice_list")
    Observable<NoticeBean> getnotice(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/add_comment")
    Observable<LeaveMsgBean> leavemsg(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apiindex/get_comment_list")
    Observable<AllLeaveMsgBean> getallleavemsg(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/save_zan")
    Observable<ZanBean> zan(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apiindex/get_index_swiper")
    Observable<BannerBean> getbannerdata(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apidevice/get_all_box_total")
    Observable<BoxBean> getboxdata(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apidevice/get_device_order_status")
    Observable<IsNeedPayBean> isneepay(@FieldMap Map<String, String> options);
    /**
     * getxieyi and getzc read their replies with the same XieYiBean shape even though they hit
     * different routes.
     */
    @FormUrlEncoded
    @POST("index.php?s=/Apiindex/get_yonghu_xieyi")
    Observable<XieYiBean> getxieyi(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apiindex/get_yinsi_zhengce")
    Observable<XieYiBean> getzc(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apimember/add_tousu")
    Observable<ReportBean> report(@FieldMap Map<String, String> options);
    @FormUrlEncoded
    @POST("index.php?s=/Apiindex/get_ttd_phone")
    Observable<KFBean> getkfmobile(@FieldMap Map<String, String> options);
    /**
     * Like every method here, once subscribed it emits one parsed bean and completes, or signals
     * an error if the connection or parsing fails; with the RxJava adapter a non-2xx status
     * arrives as an HttpException error rather than a bean.
     */
    @FormUrlEncoded
    @POST("index.php?s=/Apiindex/get_peitao")
    Observable<MatingBean> getmating(@FieldMap Map<String, String> options);
}
