/*
 * Backs a detail page for one item. It loads the detail, deletes it, leaves a message, likes it
 * and collects it, following the same pattern as CarDetailPresenter but without getmating. Each
 * request shows the waiting dialog before subscribing, runs on the IO scheduler, and on the main
 * thread hides the dialog and passes the bean to the view's matching success method. Failures go
 * to ApiErrorHelper instead. No state is kept between calls.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.HomeTownDetaiLView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.CollectBean;
import com.midevia.bean.DeleteDataBean;
import com.midevia.bean.LeaveMsgBean;
import com.midevia.bean.ReleaseDetailBean;
import com.midevia.bean.ZanBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeTownDetailPresenter extends BasePresenter<HomeTownDetaiLView> {

    public HomeTownDetailPresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * tzid goes straight to releasedetail, and the ReleaseDetailBean goes unchanged to
     * getdatasucc.
     */
    public void getdetail(String tzid) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().releasedetail(tzid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ReleaseDetailBean>(mContext) {
                    @Override
                    public void onNext(ReleaseDetailBean releaseDetailBean) {
                        mContext.hideWaitingDialog();
                        getView().getdatasucc(releaseDetailBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * The deletion result reaches deletedatasucc without any check here, so the view decides what
     * follows.
     */
    public void delete(String tzid) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().deletedata(tzid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<DeleteDataBean>(mContext) {
                    @Override
                    public void onNext(DeleteDataBean deleteDataBean) {
                        mContext.hideWaitingDialog();
                        getView().deletedatasucc(deleteDataBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });

    }

    /**
     * Sends tzid, the message text, name and tel in one request; the LeaveMsgBean goes to
     * leavemsgsucc.
     */
    public void leavemsg(String tzid, String msg, String name, String tel) {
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
     * Same pattern as leavemsg, sending only tzid, name and tel to the zan endpoint.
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

    public void setcollect(String tzid) {

    }

    /**
     * Passes tolist_id straight to the collect endpoint and hands the CollectBean to collectsucc.
     */
    public void collect(String tolist_id) {
        mContext.showWaitingDialog("加载中...");
        ApiRetrofit.getInstance().collect(tolist_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CollectBean>(mContext) {
                    @Override
                    public void onNext(CollectBean collectBean) {
                        mContext.hideWaitingDialog();
                        getView().collectsucc(collectBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
