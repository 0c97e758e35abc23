/*
 * Loads one package detail by tzid on the IO scheduler and hands the PackageDetailBean to the
 * view's getpackagedetail on the main thread. It shows no waiting dialog and keeps no
 * Subscription. Failures go to ApiErrorHelper, and the view is not called for them.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.JCDetailView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.PackageDetailBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class JCDetailPresenter extends BasePresenter<JCDetailView> {
    public JCDetailPresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * Each call starts a new request. Earlier requests still running are not cancelled, and each
     * of them reaches the view when it finishes.
     */
    public void getpackagedetail(String tzid) {
        ApiRetrofit.getInstance().getpackagedetail(tzid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PackageDetailBean>(mContext) {
                    @Override
                    public void onNext(PackageDetailBean packageDetailBean) {
                        getView().getpackagedetail(packageDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
