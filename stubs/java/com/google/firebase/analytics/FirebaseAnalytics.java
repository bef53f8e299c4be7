// Stand-in for the Firebase Analytics SDK class (not on the class path; the SDK lives outside
// Maven Central). Written from the app's callers. It sends nothing anywhere: events and the user id
// are kept in memory, one instance per process.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<String> eventNames = new ArrayList<>();
    private final List<Bundle> eventParams = new ArrayList<>();
    private String userId;
    private boolean collectionEnabled = true;
    private final Map<ConsentType, ConsentStatus> consent = new EnumMap<>(ConsentType.class);
    // A fresh id per process; nothing is registered anywhere.
    private final String appInstanceId = UUID.randomUUID().toString();

    public enum ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    public enum ConsentStatus { GRANTED, DENIED }

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        // Nothing is kept while collection is switched off.
        if (!collectionEnabled) return;
        eventNames.add(name);
        eventParams.add(params);
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public synchronized void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized void setConsent(Map<ConsentType, ConsentStatus> consentSettings) {
        consent.putAll(consentSettings);
    }

    public Task<String> getAppInstanceId() {
        return Tasks.forResult(appInstanceId);
    }

    public synchronized boolean isAnalyticsCollectionEnabled() {
        return collectionEnabled;
    }

    public synchronized Map<ConsentType, ConsentStatus> getConsent() {
        return new EnumMap<>(consent);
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
