/*
 * Passes the result of an RxJava Single to a ResponseCallback: a value goes to onResponse, and an
 * error goes to b_2.a and then onError. The Disposable is ignored, so nothing here can cancel the
 * request.
 */
package com.prisalin.atlantatraffic;

import g.a.b_2;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

class RequestObserver implements SingleObserver {
    final RxRequest owner;
    final ResponseCallback observer;

    RequestObserver(RxRequest owner, ResponseCallback observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // We don't use this
    }

    @Override
    public void onSuccess(Object o) {
        observer.onResponse(o);
    }

    @Override
    public void onError(Throwable e) {
        b_2.a(e);
        observer.onError(e);
    }
}
