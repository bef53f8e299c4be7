// Stand-in for the Firebase Analytics SDK class (not on the class path; the SDK lives outside
// Maven Central). Written from the app's callers. It sends nothing anywhere: events and the user id
// are kept in memory, one instance per process.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<String> eventNames = new ArrayList<>();
    private final List<Bundle> eventParams = new ArrayList<>();
    private String userId;

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        eventNames.add(name);
        eventParams.add(params);
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    /** Names of the events logged so far, oldest first. */
    public synchronized List<String> getLoggedEventNames() {
        return new ArrayList<>(eventNames);
    }

    /** Parameters of the events logged so far, in the order of getLoggedEventNames. */
    public synchronized List<Bundle> getLoggedEventParams() {
        return new ArrayList<>(eventParams);
    }

    public synchronized String getUserId() {
        return userId;
    }
}
