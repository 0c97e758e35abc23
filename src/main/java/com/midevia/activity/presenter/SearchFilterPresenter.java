/*
 * Fetches the hot search keywords. It shows a waiting dialog, runs the request on the IO
 * scheduler, and on the main thread hides the dialog and hands the result to gethotkeytwordsucc.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.SearchFilterView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.HotKeywordBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchFilterPresenter extends BasePresenter<SearchFilterView> {
    public SearchFilterPresenter(BaseActivity context) {
        super(context);
    }

    /**
     * Takes no input; every call starts a new request and shows the dialog again.
     */
    public void getHotKeyword(){
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().gethotkeyword()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<HotKeywordBean>(mContext) {
                    @Override
                    public void onNext(HotKeywordBean data) {
                        mContext.hideWaitingDialog();
                        getView().gethotkeytwordsucc(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_,e);
                    }
                });
    }
}
