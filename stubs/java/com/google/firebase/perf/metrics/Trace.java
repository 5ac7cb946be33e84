// Stand-in for Firebase Performance's trace: logs its start and its duration at stop.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public final class Trace {
    private final String name;
    private long started;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        started = SystemClock.elapsedRealtime();
        Log.i("FirebasePerformance", "trace " + name + " started");
    }

    public void stop() {
        // Unstarted, this counts from boot; Firebase ignores that stop.
        Log.i("FirebasePerformance", "trace " + name + " stopped after " + (SystemClock.elapsedRealtime() - started) + " ms");
    }
}
