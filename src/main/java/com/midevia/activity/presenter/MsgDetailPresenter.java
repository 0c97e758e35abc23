/*
 * Loads one page of a message's detail list per call and passes the MsgDetaillstBean to the view
 * on the main thread. Starting a new page request drops the previous one, so only the newest
 * answer reaches the view.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.MsgDetailView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.MsgDetaillstBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MsgDetailPresenter extends BasePresenter<MsgDetailView> {
    public MsgDetailPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * The list request still running; the next one cancels it, so its late answer is not taken for
     * the newer page.
     */
    private Subscription listSubscription;

    public void getmsgdetaillst(int page, String msgid) {
        // The field is null on the first call; a request that already completed is unaffected by
        // unsubscribe.
        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        // page and msgid go to the API in that order, unchanged.
        listSubscription = ApiRetrofit.getInstance().getmsgdetaillst(page, msgid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MsgDetaillstBean>(mContext) {
                    @Override
                    public void onNext(MsgDetaillstBean bean) {
                        getView().getmsgdetaillstsucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
