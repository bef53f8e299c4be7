/*
 * Adapts an optional FirebaseRemoteConfig to RemoteConfigWrapper. Each getter reads the key from
 * Firebase when a config was supplied and returns null otherwise, so callers can tell an absent
 * config from a stored value.
 */
package feature.toggle;

import com.pelmemex.feature.toggle.data.RemoteConfigWrapper;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoteConfigWrapperImpl implements RemoteConfigWrapper {
    private final FirebaseRemoteConfig firebaseConfig;

    public RemoteConfigWrapperImpl(@Nullable FirebaseRemoteConfig firebaseConfig) {
        this.firebaseConfig = firebaseConfig;
    }

    @Override
    @Nullable
    public Boolean getBoolean(@NotNull String key) {
        FirebaseRemoteConfig firebaseConfig = this.firebaseConfig;
        if (firebaseConfig != null) {
            // Boxes Firebase's primitive result so that the nullable return type can also signal a
            // missing config.
            return Boolean.valueOf(firebaseConfig.getBoolean(key));
        }
        return null;
    }

    @Override
    @Nullable
    public Long getLong(@NotNull String key) {
        FirebaseRemoteConfig firebaseConfig = this.firebaseConfig;
        if (firebaseConfig != null) {
            // Boxed for the same reason: null stays reserved for the case where no config was
            // supplied.
            return Long.valueOf(firebaseConfig.getLong(key));
        }
        return null;
    }

    @Override
    @Nullable
    public String getString(@NotNull String key) {
        FirebaseRemoteConfig firebaseConfig = this.firebaseConfig;
        if (firebaseConfig != null) {
            // Firebase's string is returned as is, so no boxing is needed here.
            return firebaseConfig.getString(key);
        }
        return null;
    }
}
