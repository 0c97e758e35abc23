/*
 * Feeds a ReleaseInfoView with a fixed banner set, a category tab list and a paged nearby list.
 * Only the nearby list keeps its subscription, so a newer page request cancels an older one still
 * running, while the banner and category requests are independent and never cancelled. All results
 * reach the view on the main thread.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.ReleaseInfoView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.BannerBean;
import com.midevia.bean.CatgroyBean;
import com.midevia.bean.SearchInfoBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReleaseInfoPresenter extends BasePresenter<ReleaseInfoView> {
  public ReleaseInfoPresenter(BaseActivity mContext) {
    super(mContext);
  }

  public void getbanner() {
    // The banner name is fixed here, unlike ReleaseHouseInfoPresenter.getbanner, which takes it
    // from the caller.
    ApiRetrofit.getInstance().getbannerdata("main")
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

  /**
   * The list request still running; the next one cancels it, so its late answer is not taken for
   * the newer page.
   */
  private Subscription listSubscription;

  public void getnearbydata(int page, String city) {
    if (listSubscription != null) {
      listSubscription.unsubscribe();
    }
    // Uses the same getsearchdata call as ReleaseHouseInfoPresenter, with distance in the name
    // position and empty strings for the area id and order, so only page and city vary; page 2 for
    // a city sends (2, city, distance, empty, empty).
    listSubscription = ApiRetrofit.getInstance().getsearchdata(page, city, "distance", "", "")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<SearchInfoBean>(mContext) {
          @Override
          public void onNext(SearchInfoBean data) {
            // Reports through getnearbydatasucc, a callback separate from the banner and category
            // ones.
            getView().getnearbydatasucc(data);
          }

          @Override
          public void onError(Throwable e) {
            ApiErrorHelper.handleCommonError(context_, e);
          }
        });
  }

  public void getcatgroytab() {
    // Takes no argument, unlike gettabcatgroy in ReleaseHouseInfoPresenter, and runs with no
    // dialog and no cancellation.
    ApiRetrofit.getInstance().getcatgroy()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<CatgroyBean>(mContext) {
          @Override
          public void onNext(CatgroyBean data) {
            getView().getcategroysucc(data);
          }

          @Override
          public void onError(Throwable e) {
            ApiErrorHelper.handleCommonError(context_, e);
          }
        });
  }
}
