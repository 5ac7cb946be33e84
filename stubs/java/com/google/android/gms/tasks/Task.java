// Stand-in for Play services' task: a finished result; its listener is posted to the main looper.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Task {
    private final boolean successful;

    public Task(boolean successful) {
        this.successful = successful;
    }

    public void a(OnCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
    }

    public boolean e() {
        return successful;
    }

    public interface OnCompleteListener {
        void onComplete(Task task);
    }
}
