/*
 * Loads a CatgroyBean for a caller-supplied type string through ApiRetrofit.gettabcatgroy and
 * passes it to the attached SelTabView's gettabcategroysucc. The request runs on the RxJava IO
 * scheduler and is observed on the Android main thread. No waiting dialog is shown for it, and
 * failures go to ApiErrorHelper.handleCommonError.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.SelTabView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.CatgroyBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelTabPresenter extends BasePresenter<SelTabView>{
    public SelTabPresenter(BaseActivity mcontext) {
        super(mcontext);
    }

    /**
     * The type argument is passed to gettabcatgroy unchanged.
     */
    public void gettab(String type){
        ApiRetrofit.getInstance().gettabcatgroy(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CatgroyBean>(mContext) {
                    @Override
                    public void onNext(CatgroyBean catgroyBean) {
                        getView().gettabcategroysucc(catgroyBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }
}
