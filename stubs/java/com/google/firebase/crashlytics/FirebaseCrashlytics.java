// Stand-in for the Firebase Crashlytics SDK class. The real SDK reports to Google's servers, which
// can't be had here. Written from the app's callers: it sends nothing anywhere and keeps the recorded
// exceptions, the user id and the custom keys in memory, one instance per process.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private final List<Throwable> recorded = new ArrayList<>();
    private final Map<String, String> customKeys = new HashMap<>();
    private String userId = "";

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) instance = new FirebaseCrashlytics();
        return instance;
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable != null) recorded.add(throwable);
    }

    public synchronized void setUserId(String id) {
        userId = id == null ? "" : id;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }
}
