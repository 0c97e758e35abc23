/*
 * Backs the number-book screen with two independent requests: getbooklst searches entries by
 * keyword, and getbookcategory loads the categories for a tag type. Each result goes to its own
 * NumberBookView callback on the main thread. Neither request is cancelled by a later one, so
 * quick repeated searches can reach the view out of order.
 */
package com.midevia.activity.presenter;

import com.midevia.activity.view.NumberBookView;
import com.midevia.api.ApiRetrofit;
import com.midevia.base.BaseActivity;
import com.midevia.base.BasePresenter;
import com.midevia.bean.SearchInfoBean;
import com.midevia.bean.TypeBean;
import com.midevia.factory.ApiErrorHelper;
import com.midevia.factory.BaseSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NumberBookPresenter extends BasePresenter<NumberBookView> {
    public NumberBookPresenter(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public void getbooklst(String keyword) {
        // The keyword goes to the API as given; the search result arrives as a SearchInfoBean.
        ApiRetrofit.getInstance().getnumberbook(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SearchInfoBean>(mContext) {
                    @Override
                    public void onNext(SearchInfoBean bean) {
                        getView().getdatasucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }

    public void getbookcategory(String tag_type) {
        // The tag_type is passed through unchanged, and the TypeBean goes to getnumbooktypesucc.
        ApiRetrofit.getInstance().getnumbooktype(tag_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<TypeBean>(mContext) {
                    @Override
                    public void onNext(TypeBean bean) {
                        getView().getnumbooktypesucc(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiErrorHelper.handleCommonError(context_, e);
                    }
                });
    }
}
