/*
 * Loads the data for a job-info listing screen. This covers a paged search filtered by category,
 * area, job type, full-time flag and salary range, plus category tabs, banner and notice. Each
 * request runs on the IO scheduler and reports to the view on the main thread through its own
 * callback. Only the list request is tracked: listSubscription holds the one in flight, so a new
 * call cancels the previous one. The tab, banner and notice requests are independent, and none of
 * them shows a waiting dialog.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.ReleaseWorkInfoView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.BannerBean;
import com.midevia.bean.CatgroyBean;
import com.midevia.bean.NoticeBean;
import com.midevia.bean.SearchInfoBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReleaseWorkInfoPresenter extends BasePresenter<ReleaseWorkInfoView>{
    public ReleaseWorkInfoPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * The list request still running; the next one cancels it, so its late answer is not taken for
     * the newer page.
     */
    private Subscription listSubscription;

    /**
     * The arguments reach getsearchworkdata in a different order than they arrive: page,
     * category_id, is_full_time, type, district_id, business_id, type_id, then max_salary before
     * min_salary.
     */
    public void gethousedata(String type, int page, String category_id, String district_id, String business_id, String type_id,
                             String is_full_time,String max_salary,String min_salary){
        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        // The new subscription is stored so the next call can cancel it. It is not cleared on
        // completion; unsubscribing an already finished subscription does nothing.
        listSubscription = ApiRetrofit.getInstance().getsearchworkdata(page,category_id,is_full_time,type,district_id,business_id,type_id,max_salary,min_salary)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SearchInfoBean>(mContext
                ) {
                    @Override
                    public void onNext(SearchInfoBean data) {
                        getView().getdatasucc(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

    /**
     * Fetches the category tabs for the given parent id and passes them to gettabcategroysucc.
     * Repeated calls are not cancelled, so each reply reaches the view.
     */
    public void gethousetab(String category_id){
        ApiRetrofit.getInstance().gettabcatgroy(category_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CatgroyBean>(mContext) {
                    @Override
                    public void onNext(CatgroyBean data) {
                        getView().gettabcategroysucc(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

    /**
     * The banner type is passed through unchanged, unlike the presenters that always ask for
     * "main".
     */
    public void getbanner(String type){
        ApiRetrofit.getInstance().getbannerdata(type)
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

    /**
     * Takes no arguments. The notice reply goes straight to getnoticesucc, and failures go to the
     * shared error helper.
     */
    public void getnotice(){
        ApiRetrofit.getInstance().getnotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NoticeBean>(mContext) {
                    @Override
                    public void onNext(NoticeBean data) {
                        getView().getnoticesucc(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

}
