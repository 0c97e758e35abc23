/*
 * Handles the two server steps of registration for a RegView: requesting a verification code for a
 * mobile number, then submitting the account with that code. Both show a waiting dialog, run the
 * request on an I/O thread, and on success hide the dialog and pass the bean to the view on the
 * main thread. The presenter keeps no state, so the code from sendvcode reaches reg only through
 * the caller's arguments.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.RegView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.RegBean;
import com.midevia.bean.SendVCodeBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegPresenter extends BasePresenter<RegView> {
  public RegPresenter(BaseActivity mContext) {
    super(mContext);
  }

  public void sendvcode(String mobile) {
    mContext.showWaitingDialog("加载中...");
    ApiRetrofit.getInstance().sendvcode(mobile)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<SendVCodeBean>(mContext) {
          @Override
          public void onNext(SendVCodeBean data) {
            mContext.hideWaitingDialog();
            getView().sendvcodesucc(data);
          }

          @Override
          public void onError(Throwable e) {
            ApiErrorHelper.handleCommonError(context_, e);
          }
        });
  }

  /**
   * All five strings, openid and invited_code included, are passed through in this order with no
   * checking here, so empty fields are left for the server to judge.
   */
  public void reg(String mobile, String password, String code, String openid,
      String invited_code) {
    mContext.showWaitingDialog("加载中...");
    ApiRetrofit.getInstance().reg(mobile, password, code, openid, invited_code)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<RegBean>(mContext) {
          @Override
          public void onNext(RegBean data) {
            mContext.hideWaitingDialog();
            getView().regsucc(data);
          }

          @Override
          public void onError(Throwable e) {
            ApiErrorHelper.handleCommonError(context_, e);
          }
        });
  }
}
