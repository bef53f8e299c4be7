// Stand-in for the Firebase Remote Config SDK class. The real SDK fetches from Google's servers, which
// can't be had here and which it can't be pointed away from. Written from the app's callers: it holds
// activated values in memory, and a fetch finds no server, so nothing new is activated. Defaults set from the
// app's defaults XML (<defaultsMap><entry><key/><value/></entry>...) or a map answer keys that hold no activated value.
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> activated = new HashMap<>();
    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** Completes with false: there is no server to fetch from, so no new values are activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Reads the defaults XML from the app's resources; the SDK takes the context from its FirebaseApp, which this
     * stand-in has not, so the process's application is used.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = currentApplication().getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null && value != null) read.put(key, value);
                    if ("entry".equals(parser.getName())) key = value = null;
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.clear();
            defaults.putAll(read);
        }
        return Tasks.forResult(null);
    }

    /** Sets the defaults from a map, each value as its text (as the SDK keeps them); they replace the earlier defaults. */
    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        synchronized (this) {
            defaults.clear();
            for (Map.Entry<String, Object> entry : values.entrySet()) defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    private static Application currentApplication() throws ReflectiveOperationException {
        return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }

    private synchronized String value(String key) {
        String value = activated.get(key);
        return value != null ? value : defaults.get(key);
    }

    // Keys with no activated or default value give the SDK's static defaults: false, 0 and "".
    public boolean getBoolean(String key) {
        String value = value(key);
        return value != null && (value.equalsIgnoreCase("true") || value.equals("1"));
    }

    public long getLong(String key) {
        String value = value(key);
        try {
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }
}
