package com.prisalin.atlantatraffic;

import c.a.c_2;

import g.a.b_2;

/**
 * Bridges an Rx subscription to a ResponseCallback. Items go to onResponse, and errors go to b_2.a
 * and then onError.
 */
class RequestObserver implements c_2 {
    final RxRequest owner;
    final ResponseCallback observer;

    RequestObserver(RxRequest owner, ResponseCallback observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void a(c.a.b.b_2 d) {
        // We don't use this
    }

    @Override
    public void a(Object o) {
        observer.onResponse(o);
    }

    @Override
    public void a(Throwable e) {
        b_2.a(e);
        observer.onError(e);
    }
}
