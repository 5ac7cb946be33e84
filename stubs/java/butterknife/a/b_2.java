// Stand-in for ButterKnife's DebouncingOnClickListener (shrunk name butterknife.a.b_2): passes a click on, ignoring more until the next main-loop turn.
package butterknife.a;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class b_2 implements View.OnClickListener {
    private boolean waiting;

    @Override
    public final void onClick(View view) {
        if (waiting) return;
        waiting = true;
        new Handler(Looper.getMainLooper()).post(() -> waiting = false);
        a(view);
    }

    public abstract void a(View view);
}
