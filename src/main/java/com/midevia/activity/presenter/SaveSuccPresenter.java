/*
 * Loads one order's details by id. A waiting dialog is shown, the request runs on the IO
 * scheduler, and on the main thread the dialog is hidden before getorderdetailsucc receives the
 * data.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.SaveSuccView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.OrderDetailBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SaveSuccPresenter extends BasePresenter<SaveSuccView> {
    public SaveSuccPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * The id is passed unchanged to getorderdetail. Errors are routed to ApiErrorHelper with
     * context_ instead of the view.
     */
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
}
