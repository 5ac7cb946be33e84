package com.prisalin.atlantatraffic;

import c.a.a.b.b_2;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Base for one-shot requests: subclasses build a Single, and subscribe runs it on the io scheduler
 * and delivers the outcome to the callback through a RequestObserver.
 */
public abstract class RxRequest<T> {

    public void subscribe(final ResponseCallback<T> observer) {
        createObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(b_2.a())
            .subscribe(new RequestObserver(this, observer));
    }

    public abstract Single<T> createObservable();
}
