// Stand-in for the Firebase Remote Config SDK class. The real SDK fetches from Google's servers, which
// can't be had here and which it can't be pointed away from. Written from the app's callers: it holds
// activated values in memory, and a fetch finds no server, so nothing new is activated.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> activated = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** Completes with false: there is no server to fetch from, so no new values are activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    // Keys with no activated value give the SDK's static defaults: false, 0 and "".
    public boolean getBoolean(String key) {
        String value = activated.get(key);
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1"));
    }

    public long getLong(String key) {
        String value = activated.get(key);
        try {
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public String getString(String key) {
        String value = activated.get(key);
        return value == null ? "" : value;
    }
}
