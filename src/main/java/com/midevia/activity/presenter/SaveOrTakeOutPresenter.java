/*
 * Fetches banner data of type "main" and passes it to the view's getbannersucc on the main thread
 * after an IO-thread request. Failures go to the shared error helper.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.SaveOrTakeOutView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.BannerBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SaveOrTakeOutPresenter extends BasePresenter<SaveOrTakeOutView> {
    public SaveOrTakeOutPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * No waiting dialog is shown or hidden for this request, and the banner type is fixed rather
     * than taken from the caller.
     */
    public void getbanner(){
        ApiRetrofit.getInstance().getbannerdata("main")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BannerBean>(mContext) {
                    @Override
                    public void onNext(BannerBean data) {
                        getView().getbannersucc(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }
}
