/*
 * Loads type data for the release screen: gettypedata shows a waiting dialog, fetches a TypeBean
 * on the io scheduler and passes it to the view on the main thread.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.ReleaseView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.TypeBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReleasePresenter extends BasePresenter<ReleaseView> {
    public ReleasePresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * The server call is always made with an empty string argument and takes no input from the
     * caller.
     */
    public void gettypedata() {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().gettypedata("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TypeBean>(mContext) {
                    @Override
                    public void onNext(TypeBean typeBean) {
                        mContext.hideWaitingDialog();
                        // The dialog is closed before the view gets the data; errors go to
                        // ApiErrorHelper.handleCommonError instead.
                        getView().gettypedatasucc(typeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
