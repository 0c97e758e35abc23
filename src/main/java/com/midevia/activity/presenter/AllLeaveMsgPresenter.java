/*
 * Connects a message-list screen to the remote API: it fetches pages of left messages, posts a new
 * message and sends a like. Each action is an RxJava chain that runs the request on the IO
 * scheduler and delivers the answer on the Android main thread, where the view can be touched.
 * Only the page fetch keeps its Subscription, so a new page request cancels the one still running.
 * The post and like calls show the activity's waiting dialog before subscribing and hide it in
 * onNext just before telling the view. Failures in any chain go to ApiErrorHelper rather than to
 * the view.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.AllLeaveMsgView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.AllLeaveMsgBean;
import com.midevia.bean.LeaveMsgBean;
import com.midevia.bean.ZanBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllLeaveMsgPresenter extends BasePresenter<AllLeaveMsgView> {

    public AllLeaveMsgPresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * The list request still running; the next one cancels it, so its late answer is not taken for
     * the newer page.
     */
    private Subscription listSubscription;

    /**
     * Each call replaces listSubscription. For example, if page 1 and then page 2 are asked for
     * quickly, page 1's chain is unsubscribed first, so getmsgsucc runs for page 2 only.
     */
    public void getallleavemsg(int page, String token) {
        // Null only before the first call, when there is nothing to cancel.
        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        listSubscription = ApiRetrofit.getInstance().getallleavemsg(page, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AllLeaveMsgBean>(mContext) {
                    @Override
                    public void onNext(AllLeaveMsgBean alllmsgbean) {
                        getView().getmsgsucc(alllmsgbean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view gets no callback; ApiErrorHelper handles the error
                        // with the subscriber's context_.
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    public void leavemsg(String tzid, String msg, String name, String tel) {
        // Shown before subscribing so the dialog is already up when any answer arrives; onNext
        // hides it.
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().leavemsg(tzid, msg, name, tel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LeaveMsgBean>(mContext) {
                    @Override
                    public void onNext(LeaveMsgBean leaveMsgBean) {
                        mContext.hideWaitingDialog();
                        getView().leavemsgsucc(leaveMsgBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * Same flow as leavemsg, with tzid, name and tel sent to the zan endpoint and the ZanBean
     * passed to zansucc.
     */
    public void setzan(String tzid, String name, String tel) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().zan(tzid, name, tel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ZanBean>(mContext) {
                    @Override
                    public void onNext(ZanBean zanBean) {
                        mContext.hideWaitingDialog();
                        getView().zansucc(zanBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
