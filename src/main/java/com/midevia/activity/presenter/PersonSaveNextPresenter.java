/*
 * Loads box data and creates an order for a PersonSaveNextView, each as one request run on an I/O
 * thread with its result delivered on the main thread. getboxdata runs without a waiting dialog,
 * while createorder shows one and hides it when the order bean arrives. Neither method keeps
 * state, so they can be called in any order.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.PersonSaveNextView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.BoxBean;
import com.midevia.bean.CreateOrderBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonSaveNextPresenter extends BasePresenter<PersonSaveNextView> {
  public PersonSaveNextPresenter(BaseActivity mContext) {
    super(mContext);
  }

  /**
   * No dialog is shown, so the screen stays usable while the box data loads and getboxdatasucc is
   * the only sign of completion.
   */
  public void getboxdata(String is_unpack) {
    ApiRetrofit.getInstance().getboxdata(is_unpack)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<BoxBean>(mContext) {
          @Override
          public void onNext(BoxBean data) {

            getView().getboxdatasucc(data);
          }

          @Override
          public void onError(Throwable e) {
            ApiErrorHelper.handleCommonError(context_, e);
          }
        });
  }

  public void createorder(String express_id, String cityid, String express_no, String is_unpack,
      String type, String number) {
    mContext.showWaitingDialog("");
    // The six strings go to the API unchanged and in the same order; since all are Strings,
    // swapping two compiles but sends the wrong fields.
    ApiRetrofit.getInstance().createorder(express_id, cityid, express_no, is_unpack, type, number)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<CreateOrderBean>(mContext) {
          @Override
          public void onNext(CreateOrderBean data) {
            mContext.hideWaitingDialog();
            getView().creatordersucc(data);
          }

          @Override
          public void onError(Throwable e) {
            ApiErrorHelper.handleCommonError(context_, e);
          }
        });
  }
}
