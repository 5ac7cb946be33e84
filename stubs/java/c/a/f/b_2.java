// Stand-in for RxJava's Schedulers (shrunk name c.a.f.b_2): the io scheduler.
package c.a.f;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class b_2 {
    public static Scheduler a() {
        return Schedulers.io();
    }
}
