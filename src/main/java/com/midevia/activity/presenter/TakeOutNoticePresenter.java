/*
 * Drives the screen behind TakeOutNoticeView. Each public method sends one ApiRetrofit request and
 * passes the typed response bean to a matching view callback. Every call uses the same RxJava
 * pattern: it subscribes on the IO scheduler and observes on the Android main thread, so the view
 * callbacks run on the UI thread. Every method except getpackagedetail shows a waiting dialog
 * first and hides it in onNext before calling the view. Every onError goes only to
 * ApiErrorHelper.handleCommonError, and the class declares no fields of its own.
 */
package com.midevia.activity.presenter;

import com.midevia.PayTypeBean;
import com.midevia.activity.view.TakeOutNoticeView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.ALiPayBean;
import com.midevia.bean.FeedBackBean;
import com.midevia.bean.IsNeedPayBean;
import com.midevia.bean.PackageDetailBean;
import com.midevia.bean.TakeOutBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TakeOutNoticePresenter extends BasePresenter<TakeOutNoticeView> {
    public TakeOutNoticePresenter(BaseActivity mcontext) {
        super(mcontext);
    }

    /**
     * Sends userId and packageId to the takeout endpoint and passes the TakeOutBean to
     * takeoutsucc. This is the one method that gives the waiting dialog an empty message instead
     * of the loading text.
     */
    public void takeout(String userId,String packageId) {
        mContext.showWaitingDialog("");
        ApiRetrofit.getInstance().takeout(userId,packageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TakeOutBean>(mContext) {
                    @Override
                    public void onNext(TakeOutBean takeOutBean) {
                        // Hiding the dialog first means it is already dismissed if takeoutsucc
                        // throws.
                        mContext.hideWaitingDialog();
                        getView().takeoutsucc(takeOutBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the common handler runs on failure, and no view method is called
                        // from this path.
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

    /**
     * Fetches the detail for packageId without showing a waiting dialog. The PackageDetailBean
     * goes to the view method of the same name, getpackagedetail, which JCDetailView also
     * declares.
     */
    public void getpackagedetail(String packageId)
    {
        ApiRetrofit.getInstance().getpackagedetail(packageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PackageDetailBean>(mContext) {
                    @Override
                    public void onNext(PackageDetailBean packageDetailBean) {
                        getView().getpackagedetail(packageDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });

    }

    /**
     * Sends userId and orderId to the startpay endpoint and passes the PayTypeBean to the view's
     * startpay. The presenter method, the API call and the view callback all share this one name.
     */
    public void startpay(String userId,String orderId){
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().startpay(userId,orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PayTypeBean>(mContext) {
                    @Override
                    public void onNext(PayTypeBean payTypeBean) {
                        mContext.hideWaitingDialog();
                        getView().startpay(payTypeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }


    /**
     * Follows the same flow as startpay but calls startalipay and delivers an ALiPayBean. The two
     * methods differ only in endpoint and response type.
     */
    public void startalipay(String userId,String orderId){
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().startalipay(userId,orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ALiPayBean>(mContext) {
                    @Override
                    public void onNext(ALiPayBean alibean) {
                        mContext.hideWaitingDialog();
                        getView().startalipay(alibean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

    /**
     * Sends packageId and money, which is passed through as an unparsed string, to isneepay. The
     * IsNeedPayBean goes to the view's isneedpay, so one flow uses three different names.
     */
    public void getneedpaydata(String packageId,String money){
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().isneepay(packageId,money)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<IsNeedPayBean>(mContext) {
                    @Override
                    public void onNext(IsNeedPayBean bean) {
                        mContext.hideWaitingDialog();
                        getView().isneedpay(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

    /**
     * Sends userId and order_id to the feedback endpoint and passes the FeedBackBean to the view's
     * feedback method.
     */
    public void feedback(String userId,String order_id){
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().feedback(userId,order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<FeedBackBean>(mContext) {
                    @Override
                    public void onNext(FeedBackBean bean) {
                        mContext.hideWaitingDialog();
                        getView().feedback(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }



}
