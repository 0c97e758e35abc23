/*
 * Loads the parts of a home screen from separate API endpoints: banner, notice, newest items, hot
 * items and a paged tag list. Each call is independent. It runs on the IO scheduler, delivers to
 * the view on the main thread and shows no waiting dialog, so the view can start them together and
 * fill each area as its answer arrives. No Subscription is kept, so repeated calls are never
 * cancelled and every answer reaches the view. Errors go to ApiErrorHelper.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.HomeView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.BannerBean;
import com.midevia.bean.InfoDataBean;
import com.midevia.bean.InfoDataBean2;
import com.midevia.bean.NoticeBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePresenter extends BasePresenter<HomeView> {

    public HomePresenter(BaseActivity activity) {
        super(activity);
    }

    /**
     * The only argument sent is the fixed string "main", so callers cannot choose another banner
     * set.
     */
    public void getbanner() {

        ApiRetrofit.getInstance().getbannerdata("main")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BannerBean>(mContext) {
                    @Override
                    public void onNext(BannerBean bannerBean) {
                        getView().getbannersucc(bannerBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Takes no arguments; the NoticeBean goes to getnoticesucc unchanged.
     */
    public void getnotice() {
        ApiRetrofit.getInstance().getnotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NoticeBean>(mContext) {
                    @Override
                    public void onNext(NoticeBean noticeBean) {
                        getView().getnoticesucc(noticeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Newest data comes back as InfoDataBean2, while getHotdata receives InfoDataBean, so the two
     * view callbacks take different types.
     */
    public void getnewestData() {
        ApiRetrofit.getInstance().getnewestinfodata()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<InfoDataBean2>(mContext) {
                    @Override
                    public void onNext(InfoDataBean2 infoDataBean2) {
                        getView().getnewestdatasucc(infoDataBean2);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    public void getHotdata() {
        ApiRetrofit.getInstance().gethotinfodata()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<InfoDataBean>(mContext) {
                    @Override
                    public void onNext(InfoDataBean infoDataBean) {
                        getView().gethotdatasucc(infoDataBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Reuses InfoDataBean2 for the tag list. tag_type and page go straight to gettablst. Because
     * no earlier call is cancelled, two quick calls for pages 1 and 2 can reach getjobdatasucc in
     * either order.
     */
    public void getjobdata(String tag_type,int page) {
        ApiRetrofit.getInstance().gettablst(tag_type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<InfoDataBean2>(mContext) {
                    @Override
                    public void onNext(InfoDataBean2 jobDataBean) {
                        getView().getjobdatasucc(jobDataBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
