/*
 * Fetches one user's data by id for a PpersonSaveView: the request runs on an I/O thread and the
 * PeronDataBean is handed to getpersondatasucc on the main thread. No dialog is shown and no
 * subscription is kept, so nothing cancels an earlier call and each call delivers its own answer.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.PpersonSaveView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.PeronDataBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonSavePresenter extends BasePresenter<PpersonSaveView> {
    public PersonSavePresenter(BaseActivity mContext) {
        super(mContext);
    }

    public void getpersondata(String user_id) {
        ApiRetrofit.getInstance().getpersondata(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PeronDataBean>(mContext) {
                    @Override
                    public void onNext(PeronDataBean data) {
                        // Runs on the main thread because of observeOn, so the view may touch its
                        // widgets here.
                        getView().getpersondatasucc(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
