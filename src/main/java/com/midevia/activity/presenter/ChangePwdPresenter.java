/*
 * Sends the old password and the new one, given twice, to the API on the IO scheduler. It shows
 * the waiting dialog until the answer arrives on the main thread and then passes the ChangePwdBean
 * to the view. Errors go to ApiErrorHelper.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.ChangePwdView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.ChangePwdBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePwdPresenter extends BasePresenter<ChangePwdView> {
    public ChangePwdPresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * pwd and pwd2 are forwarded as given. The presenter does not compare them, so any check that
     * they match is left to the view or the server.
     */
    public void changepwd(String oldPwd, String pwd, String pwd2) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().changepwd(oldPwd, pwd, pwd2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChangePwdBean>(mContext) {
                    @Override
                    public void onNext(ChangePwdBean changePwdBean) {
                        mContext.hideWaitingDialog();
                        getView().changepwdsucc(changePwdBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

}
