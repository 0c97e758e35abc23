/*
 * Fetches a TypeBean through ApiRetrofit.getposition and passes it to the attached
 * SelPositionTabView's gettypedatasucc. getpositionlst shows a waiting dialog, then makes the
 * request on the RxJava IO scheduler and observes it on the Android main thread, so the view
 * callback runs on the UI thread. Failures go to ApiErrorHelper.handleCommonError.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.SelPositionTabView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.TypeBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelPositionTabPresenter extends BasePresenter<SelPositionTabView> {
    public SelPositionTabPresenter(BaseActivity mcontext) {
        super(mcontext);
    }

    public void getpositionlst() {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().getposition()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TypeBean>(mContext) {
                    @Override
                    public void onNext(TypeBean typeBean) {
                        // The dialog is hidden before the view callback, so it is already
                        // dismissed if gettypedatasucc throws.
                        mContext.hideWaitingDialog();
                        getView().gettypedatasucc(typeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }
}
