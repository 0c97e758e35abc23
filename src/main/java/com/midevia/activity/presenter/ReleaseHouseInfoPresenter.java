/*
 * Supplies a listing screen, ReleaseHouseInfoView, with four independent requests: a paged search
 * list, tab categories, banners and a notice. Only the search list keeps its subscription, so a
 * new search cancels one still running, while the tab, banner and notice calls run side by side
 * and each report through its own view callback on the main thread. None of them shows a waiting
 * dialog.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.ReleaseHouseInfoView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.BannerBean;
import com.midevia.bean.CatgroyBean;
import com.midevia.bean.NoticeBean;
import com.midevia.bean.SearchInfoBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReleaseHouseInfoPresenter extends BasePresenter<ReleaseHouseInfoView> {
  public ReleaseHouseInfoPresenter(BaseActivity mContext) {
    super(mContext);
  }

  /**
   * The list request still running; the next one cancels it, so its late answer is not taken for
   * the newer page.
   */
  private Subscription listSubscription;

  public void gethousedata(String v2_area_child_id, int page, String city, String name,
      String order_by) {
    // Cancelling first means quick page or filter changes show only the last request's results; on
    // the first call the field is null and this is skipped.
    if (listSubscription != null) {
      listSubscription.unsubscribe();
    }
    // The parameters are reordered for the API: page, city and name go first, and
    // v2_area_child_id, the method's first parameter, becomes the fourth argument, just before
    // order_by.
    listSubscription = ApiRetrofit.getInstance().getsearchdata(page, city, name, v2_area_child_id, order_by)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<SearchInfoBean>(mContext) {
          @Override
          public void onNext(SearchInfoBean data) {

            getView().getdatasucc(data);
          }

          @Override
          public void onError(Throwable e) {
            ApiErrorHelper.handleCommonError(context_, e);
          }
        });
  }

  public void gethousetab(String name) {
    // Not kept in listSubscription, so repeated calls are not cancelled and every answer reaches
    // gettabcategroysucc.
    ApiRetrofit.getInstance().gettabcatgroy(name)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<CatgroyBean>(mContext) {
          @Override
          public void onNext(CatgroyBean data) {

            getView().gettabcategroysucc(data);
          }

          @Override
          public void onError(Throwable e) {
            ApiErrorHelper.handleCommonError(context_, e);
          }
        });
  }

  public void getbanner(String name) {
    // The name picks which banner set is fetched; ReleaseInfoPresenter calls the same endpoint
    // with a fixed value instead.
    ApiRetrofit.getInstance().getbannerdata(name)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<BannerBean>(mContext) {
          @Override
          public void onNext(BannerBean data) {

            getView().getbannersucc(data);
          }

          @Override
          public void onError(Throwable e) {
            ApiErrorHelper.handleCommonError(context_, e);
          }
        });
  }

  public void getnotice() {
    ApiRetrofit.getInstance().getnotice()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<NoticeBean>(mContext) {
          @Override
          public void onNext(NoticeBean data) {

            getView().getnoticesucc(data);
          }

          @Override
          public void onError(Throwable e) {
            ApiErrorHelper.handleCommonError(context_, e);
          }
        });
  }
}
