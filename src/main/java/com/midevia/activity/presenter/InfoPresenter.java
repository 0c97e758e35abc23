/*
 * Runs a search for an info screen and passes the SearchInfoBean to getsearchdatasucc. Only the
 * latest search is kept: each call unsubscribes the previous one before starting, so quick
 * repeated searches reach the view only with the final query's result. Requests run on the IO
 * scheduler and results arrive on the main thread. Errors go to ApiErrorHelper.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.InfoView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.SearchInfoBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InfoPresenter extends BasePresenter<InfoView> {
    public InfoPresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * The list request still running; the next one cancels it, so its late answer is not taken for
     * the newer page.
     */
    private Subscription listSubscription;

    public void getSearchData(int type, String catchStr) {
        // Null before the first search, when there is nothing to cancel.
        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        // Only type and catchStr vary. The other three getsearchdata arguments are always passed
        // as empty strings.
        listSubscription = ApiRetrofit.getInstance().getsearchdata(type, "", "", catchStr, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SearchInfoBean>(mContext) {
                    @Override
                    public void onNext(SearchInfoBean searchInfoBeans) {
                        getView().getsearchdatasucc(searchInfoBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
