package com.prisalin.atlantatraffic;

import c.a.a.b.b_2;

public abstract class RxRequest<T> {

    /**
     * A new observable is built on every call. Work runs on one scheduler and results come back on
     * another before reaching RequestObserver.
     */
    public void subscribe(final ResponseCallback<T> observer) {
        c.a.b_2<T> observable = createObservable();
        observable
            .b(c.a.f.b_2.a())
            .a(b_2.a())
            .a(new RequestObserver(this, observer));
    }

    public abstract c.a.b_2<T> createObservable();
}
