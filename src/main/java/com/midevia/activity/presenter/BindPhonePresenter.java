/*
 * Drives a phone-binding screen through two calls: sendvcode asks the API to send a verification
 * code to a mobile number, and createaccount submits that code with the profile and password
 * fields. Each request runs on the IO scheduler and is observed on the main thread. Each is
 * wrapped in the activity's waiting dialog, which onNext hides before passing the result bean to
 * the view. Errors go to ApiErrorHelper.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.BindPhoneView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.CreateAccountBean;
import com.midevia.bean.SendVCodeBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindPhonePresenter extends BasePresenter<BindPhoneView> {
    public BindPhonePresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * The mobile string is forwarded as given; the presenter does no format check before the
     * request.
     */
    public void sendvcode(String mobile) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().sendvcode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SendVCodeBean>(mContext) {
                    @Override
                    public void onNext(SendVCodeBean sendVCodeBean) {
                        mContext.hideWaitingDialog();
                        getView().sendvcodesucc(sendVCodeBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * The API takes the same seven values in another order: nickname, sex and birthday first, then
     * mobile and the code, then both passwords. Keep the two lists matched when adding a field,
     * since all of them are Strings and a swap would still compile.
     */
    public void createaccount(String mobile, String verification_code, String nickname, String sex, String birthday, String password, String password_confirmation) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().createaccount(nickname, sex, birthday, mobile, verification_code, password, password_confirmation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CreateAccountBean>(mContext) {
                    @Override
                    public void onNext(CreateAccountBean accountBean) {
                        mContext.hideWaitingDialog();
                        // The bean goes to the view unchanged; the presenter does not inspect it,
                        // so the view must read any result status itself.
                        getView().createaccountsucc(accountBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
