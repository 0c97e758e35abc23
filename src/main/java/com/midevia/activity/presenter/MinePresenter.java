/*
 * Loads the personal-center screen: getuserdata fetches the profile summary and getkfmobile the
 * customer-service phone. Each delivers its bean to a MineView callback on the main thread. The
 * two requests are independent and can run in any order. Neither shows a waiting dialog, and
 * errors go to ApiErrorHelper.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.MineView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.KFBean;
import com.midevia.bean.MineBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MinePresenter extends BasePresenter<MineView> {
    public MinePresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * 获取个人中心数据
     */
    public void getuserdata() {
        // Network work runs on the io scheduler and the result arrives on the main thread, so the
        // view can update widgets directly.
        ApiRetrofit.getInstance().getminedata()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MineBean>(mContext) {
                    @Override
                    public void onNext(MineBean bean) {
                        getView().getminedatasucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    /**
     * 获取客服电话
     */
    public void getkfmobile() {
        ApiRetrofit.getInstance().getkfmobile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<KFBean>(mContext) {
                    @Override
                    public void onNext(KFBean bean) {
                        // The KFBean goes to the view unchanged, through a callback that shares
                        // this method's name.
                        getView().getkfmobile(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
