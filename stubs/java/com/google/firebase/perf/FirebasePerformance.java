// Stand-in for the Firebase Performance SDK class. The real SDK sends its traces to Google's servers,
// which can't be had here. Written from the app's callers: traces are timed and kept in memory.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public final class FirebasePerformance {
    private static FirebasePerformance instance;

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) instance = new FirebasePerformance();
        return instance;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
