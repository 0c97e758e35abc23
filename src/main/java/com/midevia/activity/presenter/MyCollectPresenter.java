/*
 * Serves the my-collections screen: getmycollect loads one page of collected items, and cancel
 * sends an item id to the collect endpoint. The list call keeps only its latest request
 * subscribed. cancel is not tracked, so it runs beside any list load and reports separately to
 * collectsucc. Errors from both go to ApiErrorHelper.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.MyCollectView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.CollectBean;
import com.midevia.bean.InfoDataBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCollectPresenter extends BasePresenter<MyCollectView> {
    public MyCollectPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * The list request still running; the next one cancels it, so its late answer is not taken for
     * the newer page.
     */
    private Subscription listSubscription;

    public void getmycollect(int page) {
        // The field is null on the first call. Only list loads are cancelled here; a running
        // cancel request is not touched.
        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        // The page comes back as InfoDataBean and goes to getreleasedatasucc.
        listSubscription = ApiRetrofit.getInstance().getmycollect(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<InfoDataBean>(mContext) {
                    @Override
                    public void onNext(InfoDataBean bean) {
                        getView().getreleasedatasucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    public void cancel(String iid) {
        mContext.showWaitingDialog("加载中...");
        // The cancel action uses the collect endpoint with the item id and gets a CollectBean
        // back.
        ApiRetrofit.getInstance().collect(iid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CollectBean>(mContext) {
                    @Override
                    public void onNext(CollectBean bean) {
                        // The dialog shown above is hidden before the view reacts to the result.
                        mContext.hideWaitingDialog();
                        getView().collectsucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
