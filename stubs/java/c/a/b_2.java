// Stand-in for RxJava's Single (shrunk name c.a.b_2): hands on to io.reactivex.Single.
package c.a;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.Callable;

public final class b_2<T> {
    private final Single<T> single;

    private b_2(Single<T> single) {
        this.single = single;
    }

    public static <T> b_2<T> a(Callable<T> callable) {
        return new b_2<>(Single.fromCallable(callable));
    }

    public b_2<T> b(Scheduler scheduler) {
        return new b_2<>(single.subscribeOn(scheduler));
    }

    public b_2<T> a(Scheduler scheduler) {
        return new b_2<>(single.observeOn(scheduler));
    }

    public void a(c_2<T> observer) {
        single.subscribe(new SingleObserver<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.a(new c.a.b.b_2() {});
            }

            @Override
            public void onSuccess(T value) {
                observer.a(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.a(e);
            }
        });
    }
}
