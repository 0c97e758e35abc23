/*
 * Sends the update request through ApiRetrofit.getupdate for the SettingView screen. The call runs
 * on the RxJava IO scheduler and its result is observed on the Android main thread. No waiting
 * dialog is shown for this request, and failures go to ApiErrorHelper.handleCommonError.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.SettingView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.UpDateBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingPresenter extends BasePresenter<SettingView> {
    public SettingPresenter(BaseActivity mcontext) {
        super(mcontext);
    }


    public void getupdate(){
        // Each call opens a new subscription, and the returned Subscription is not kept.
        ApiRetrofit.getInstance().getupdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpDateBean>(mContext) {
                    @Override
                    public void onNext(UpDateBean versionName) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

}
