/*
 * Loads the detail of one release by its id behind a waiting dialog and passes the
 * ReleaseDetailBean to the view on the main thread. Errors go to ApiErrorHelper.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.NewHouseDetailView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.ReleaseDetailBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewHouseDetailPresenter extends BasePresenter<NewHouseDetailView> {
    public NewHouseDetailPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getdetail(String iid) {
        // The dialog blocks the screen until onNext hides it.
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().releasedetail(iid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ReleaseDetailBean>(mContext) {
                    @Override
                    public void onNext(ReleaseDetailBean bean) {
                        mContext.hideWaitingDialog();
                        // Hiding comes first, so the dialog is already gone when the view fills in
                        // the detail.
                        getView().getdatasucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
