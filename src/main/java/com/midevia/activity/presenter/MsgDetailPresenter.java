package com.midevia.activity.presenter;

import com.midevia.activity.view.MsgDetailView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.MsgDetaillstBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MsgDetailPresenter extends BasePresenter<MsgDetailView> {
    public MsgDetailPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getmsgdetaillst(int page, String msgid) {
        ApiRetrofit.getInstance().getmsgdetaillst(page, msgid)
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
