/*
 * Loads one page of the user's own releases for a given status and passes the MyReleaseLstBean to
 * the view on the main thread. Only the most recent list request stays subscribed.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.MyReleaseView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.MyReleaseLstBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyReleasePresenter extends BasePresenter<MyReleaseView> {
    public MyReleasePresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * The list request still running; the next one cancels it, so its late answer is not taken for
     * the newer page.
     */
    private Subscription listSubscription;

    public void getmyrelease(int page, String status) {
        // The field is null on the first call; a completed request is left as is by unsubscribe.
        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        // The API takes status before page, the reverse of this method's parameter order.
        listSubscription = ApiRetrofit.getInstance().getmyreleaselst(status, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyReleaseLstBean>(mContext) {
                    @Override
                    public void onNext(MyReleaseLstBean bean) {
                        getView().getreleasedatasucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
