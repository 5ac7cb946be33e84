// Stand-in for RxAndroid's AndroidSchedulers (shrunk name c.a.a.b.b_2): a scheduler that runs on the main looper.
package c.a.a.b;

import android.os.Handler;
import android.os.Looper;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class b_2 {
    public static Scheduler a() {
        return Schedulers.from(new Handler(Looper.getMainLooper())::post);
    }
}
