/*
 * Runs a paged search by name for the view. listSubscription holds the request in flight, so each
 * new call cancels the previous one, and only the latest search reaches getsearchdatasucc on the
 * main thread.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.SearchInfoView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.SearchInfoBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchInfoPresenter extends BasePresenter<SearchInfoView> {
    public SearchInfoPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * The list request still running; the next one cancels it, so its late answer is not taken for
     * the newer page.
     */
    private Subscription listSubscription;

    /**
     * Empty strings are passed for the other three filter arguments of getsearchdata; only page
     * and name come from the caller.
     */
    public void getSearchData(int page,String name){
        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        // The subscription is kept so the next call can cancel it. It is not reset after
        // completion, and unsubscribing a finished one does nothing.
        listSubscription = ApiRetrofit.getInstance().getsearchdata(page,name,"","","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SearchInfoBean>(mContext
                ) {
                    @Override
                    public void onNext(SearchInfoBean data) {
                            mContext.hideWaitingDialog();
                            getView().getsearchdatasucc(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }
}
