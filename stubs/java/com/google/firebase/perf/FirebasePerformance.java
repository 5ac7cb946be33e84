// Stand-in for Firebase Performance: b() is the instance, a(name) a new trace.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public final class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance b() {
        return INSTANCE;
    }

    public Trace a(String name) {
        return new Trace(name);
    }
}
