/*
 * Default RxJava subscriber that sends every error to ApiErrorHelper with the context given at
 * construction; onNext and onCompleted are empty.
 */
package com.midevia.factory;

import android.content.Context;

import rx.Subscriber;

public class BaseSubscriber<T> extends Subscriber<T> {
    protected Context context_;

    public BaseSubscriber() {
    }

    public BaseSubscriber(Context context) {
        this.context_ = context;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        ApiErrorHelper.handleCommonError(context_, e);

    }

    @Override
    public void onNext(T t) {

    }
}
