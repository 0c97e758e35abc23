/*
 * Feeds the package home screen with three independent requests: banner, notices and nearby boxes.
 * Each result goes to its own PackageView callback on the main thread. None shows a waiting dialog
 * or cancels an earlier call, and the screen can fire all three at once. Errors from each go to
 * ApiErrorHelper.handleCommonError.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.PackageView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.BannerBean;
import com.midevia.bean.NearByBoxBean;
import com.midevia.bean.NoticeBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 包裹界面的presenter
 */
public class PackagePresenter extends BasePresenter<PackageView> {
    public PackagePresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getbanner() {
        // The fixed "main" argument selects which banner set the server returns for this screen.
        ApiRetrofit.getInstance().getbannerdata("main")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BannerBean>(mContext) {
                    @Override
                    public void onNext(BannerBean bean) {
                        getView().getbannersucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * 获取通知公告
     */
    public void getnotice() {
        // The NoticeBean goes to the view unchanged.
        ApiRetrofit.getInstance().getnotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NoticeBean>(mContext) {
                    @Override
                    public void onNext(NoticeBean bean) {
                        getView().getnoticesucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * 获取最近的柜子
     */
    public void getnearbydadta() {
        // Only the first page of nearby boxes is fetched here; MorePackagelstPresenter pages
        // through the same endpoint.
        ApiRetrofit.getInstance().getnearbypoint(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NearByBoxBean>(mContext) {
                    @Override
                    public void onNext(NearByBoxBean bean) {
                        // The bean is the same NearByBoxBean type the full list screen receives.
                        getView().getnearbydatasucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
