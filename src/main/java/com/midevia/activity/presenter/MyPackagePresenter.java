/*
 * Loads one page of the user's packages per call, filtered by receive status and keyword, and
 * passes the MyPackageBean to the view on the main thread. A new call drops the request still
 * running, so only the newest filter and page answer reaches the view.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.MyPackageView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.MyPackageBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyPackagePresenter extends BasePresenter<MyPackageView> {
    public MyPackagePresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * The list request still running; the next one cancels it, so its late answer is not taken for
     * the newer page.
     */
    private Subscription listSubscription;

    public void getmypackagelst(int reciver_status, String keyword, String page) {
        // The field is null before the first call; unsubscribing a finished request does nothing.
        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        // All three values go to the API unchanged. page arrives as a String here, unlike the int
        // page of the other list presenters.
        listSubscription = ApiRetrofit.getInstance().getmypackage(reciver_status, keyword, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MyPackageBean>(mContext) {
                    @Override
                    public void onNext(MyPackageBean bean) {
                        getView().getmypackagesucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
