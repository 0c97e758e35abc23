/*
 * Fetches the latest messages with one request and hands the NearMsgBean to the view on the main
 * thread. It shows no waiting dialog and keeps no state, so repeated calls run in parallel and
 * each one reaches the view.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.MsgView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.NearMsgBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MsgPresenter extends BasePresenter<MsgView> {

    public MsgPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * 获取最新的消息
     */
    public void getnearestmsgdata() {
        // The io scheduler runs the request; the result and any error come back on the main
        // thread.
        ApiRetrofit.getInstance().getnearnestmsg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NearMsgBean>(mContext) {
                    @Override
                    public void onNext(NearMsgBean nearMsgBean) {
                        getView().getmsgsucc(nearMsgBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
