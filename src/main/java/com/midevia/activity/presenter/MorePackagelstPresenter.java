/*
 * Fetches one page of nearby boxes per call and hands each page's NearByBoxBean to the view on the
 * main thread. The presenter keeps only the latest request subscribed.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.MorePackageLstView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.NearByBoxBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MorePackagelstPresenter extends BasePresenter<MorePackageLstView> {
    public MorePackagelstPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * The list request still running; the next one cancels it, so its late answer is not taken for
     * the newer page.
     */
    private Subscription listSubscription;

    public void getnearbydadta(int page) {
        // The field is null before the first call. Unsubscribing a request that already finished
        // does nothing, so this step also costs nothing after completion.
        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        // The page number is passed through as given. PackagePresenter asks the same endpoint for
        // page 1 only.
        listSubscription = ApiRetrofit.getInstance().getnearbypoint(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NearByBoxBean>(mContext) {
                    @Override
                    public void onNext(NearByBoxBean bean) {
                        getView().getnearbydatasucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
