/*
 * Loads pages of search results for a ReleaseHomeTownInfoView while keeping only the newest list
 * request alive. Each call to gethometowndata cancels the previous subscription before starting a
 * new one, so a slow earlier page cannot overwrite the view after a newer page or keyword was
 * requested. Results reach the view on the main thread through getdatasucc.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.ReleaseHomeTownInfoView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.SearchInfoBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReleaseHommeTownInfoPresenter extends BasePresenter<ReleaseHomeTownInfoView> {
    public ReleaseHommeTownInfoPresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * The list request still running; the next one cancels it, so its late answer is not taken for
     * the newer page.
     */
    private Subscription listSubscription;

    public void gethometowndata(int page, String keyword) {
        // Null on the first call, so nothing is cancelled then; after that the old request's
        // callbacks stop even if it has not finished.
        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        // The middle argument is a fixed string, so only page and keyword change between calls.
        listSubscription = ApiRetrofit.getInstance().gethometowndata(page, "jiaxiang", keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SearchInfoBean>(mContext) {
                    @Override
                    public void onNext(SearchInfoBean data) {

                        getView().getdatasucc(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
