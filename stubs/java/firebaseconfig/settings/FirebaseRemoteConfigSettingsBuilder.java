// Stand-in for FirebaseRemoteConfigSettings.Builder of the Remote Config SDK (not served), under the name the app
// imports it by; it holds the one setting the app sets.
package firebaseconfig.settings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class FirebaseRemoteConfigSettingsBuilder {
    private long minimumFetchIntervalInSeconds = 43200L;

    public FirebaseRemoteConfigSettingsBuilder setMinimumFetchIntervalInSeconds(long seconds) {
        minimumFetchIntervalInSeconds = seconds;
        return this;
    }

    public FirebaseRemoteConfigSettings build() {
        return new FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds);
    }
}
