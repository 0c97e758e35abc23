/*
 * Backs a payment step. getorderdetail loads an order, and startpay and startalipay start payment
 * for an order id and payCode through two different endpoints, returning PayTypeBean and
 * ALiPayBean. Each call shows a waiting dialog, runs on the IO scheduler, hides the dialog on the
 * main thread in onNext, and passes the reply to the matching view method. The presenter holds no
 * state, so it imposes no order on the calls; the caller supplies the id and payCode each time.
 */
package com.midevia.activity.presenter;

import com.midevia.PayTypeBean;
import com.midevia.activity.view.SelPayView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.ALiPayBean;
import com.midevia.bean.OrderDetailBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelPayPresenter extends BasePresenter<SelPayView> {
    public SelPayPresenter(BaseActivity context) {
        super(context);
    }

    public void getorderdetail(String id){
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().getorderdetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OrderDetailBean>(mContext) {
                    @Override
                    public void onNext(OrderDetailBean data) {
                        mContext.hideWaitingDialog();
                        getView().getorderdetailsucc(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

    /**
     * id and payCode go unchanged to the startpay endpoint. The reply arrives as PayTypeBean and
     * is handed to the view's startpay.
     */
    public void startpay(String id,String payCode){
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().startpay(id,payCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PayTypeBean>(mContext) {
                    @Override
                    public void onNext(PayTypeBean data) {
                        mContext.hideWaitingDialog();
                        getView().startpay(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

    /**
     * Same flow as startpay but through the startalipay endpoint. The reply is an ALiPayBean
     * delivered to the view's startalipay.
     */
    public void startalipay(String id,String payCode){
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().startalipay(id,payCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ALiPayBean>(mContext) {
                    @Override
                    public void onNext(ALiPayBean data) {
                        mContext.hideWaitingDialog();
                        getView().startalipay(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }
}
