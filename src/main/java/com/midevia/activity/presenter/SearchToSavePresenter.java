/*
 * Loads two independent pieces of data for the view: banner data of type "main" and a hot info
 * list. Each runs on the IO scheduler and reports to its own view callback on the main thread.
 * Neither shows a waiting dialog, and the presenter keeps no state, so the calls may be made in
 * either order.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.SearchToSaveView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.BannerBean;
import com.midevia.bean.InfoDataBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchToSavePresenter extends BasePresenter<SearchToSaveView> {
    public SearchToSavePresenter(BaseActivity context) {
        super(context);
    }

    /**
     * The banner type is fixed to "main" here, not supplied by the caller.
     */
    public void getbanner(){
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
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }

    /**
     * Takes no arguments. The reply is parsed as InfoDataBean and handed to gethotdatasucc.
     */
    public void getHotdata(){
        ApiRetrofit.getInstance().gethotinfodata()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<InfoDataBean>(mContext) {
                    @Override
                    public void onNext(InfoDataBean data) {
                        getView().gethotdatasucc(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }
}
