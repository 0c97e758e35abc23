/*
 * Backs a detail page for one item. It loads the detail, collects it, leaves a message, likes it,
 * deletes it and fetches mating data, each as its own RxJava request on the IO scheduler with the
 * result observed on the main thread. The calls share no state and may run in any order. Five of
 * them show the activity's waiting dialog before the request and hide it in onNext before calling
 * the matching view success method; getmating shows no dialog. Every failure goes to
 * ApiErrorHelper, and no view method is called for it.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.CarDetailView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.CollectBean;
import com.midevia.bean.DeleteDataBean;
import com.midevia.bean.LeaveMsgBean;
import com.midevia.bean.MatingBean;
import com.midevia.bean.ReleaseDetailBean;
import com.midevia.bean.ZanBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarDetailPresenter extends BasePresenter<CarDetailView> {
    public CarDetailPresenter(BaseActivity mContext) {
        super(mContext);
    }

    /**
     * tzid goes straight to releasedetail, and the resulting bean goes unchanged to getdatasucc.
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
     * Takes the id under the name tolist_id and passes it straight to the collect endpoint; the
     * result goes to collectsucc.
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

    /**
     * Sends tzid with the message text, name and tel in one request; the LeaveMsgBean goes to
     * leavemsgsucc as returned.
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
     * Same dialog and threading pattern as leavemsg, but only tzid, name and tel are sent.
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

    /**
     * The deletion result is handed to deletedatasucc as returned. The presenter does not check
     * it, so any follow-up, such as leaving the page, is up to the view.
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
     * Unlike the other methods here, this one shows no waiting dialog, so onNext has nothing to
     * hide. No argument is sent.
     */
    public void getmating() {
        ApiRetrofit.getInstance().getmating()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MatingBean>(mContext) {
                    @Override
                    public void onNext(MatingBean matingBean) {
                        getView().getmatingsucc(matingBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
