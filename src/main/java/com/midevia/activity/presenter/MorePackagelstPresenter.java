package com.midevia.activity.presenter;

import com.midevia.activity.view.MorePackageLstView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.NearByBoxBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MorePackagelstPresenter extends BasePresenter<MorePackageLstView> {
    public MorePackagelstPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getnearbydadta(int page) {
        ApiRetrofit.getInstance().getnearbypoint(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NearByBoxBean>(mContext) {
                    @Override
                    public void onNext(NearByBoxBean bean) {
                        getView().getnearbydatasucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
