/*
 * Adapts Android SharedPreferences to Amplitude's identity KeyValueStore, so long values are read
 * and written under string keys in that preferences file.
 */
package app.analytics.storage;

import android.content.SharedPreferences;

import com.amplitude.id.utilities.KeyValueStore;

import org.jetbrains.annotations.NotNull;

public final class SharedPreferencesKeyValueStore implements KeyValueStore {

    @NotNull
    private final SharedPreferences preferences;

    public SharedPreferencesKeyValueStore(@NotNull SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public long getLong(@NotNull String key, long defaultValue) {
        // Returns defaultValue when the key has no stored entry.
        return preferences.getLong(key, defaultValue);
    }

    @Override
    public boolean putLong(@NotNull String key, long value) {
        // commit() writes synchronously, and its boolean result, false when persisting fails, is
        // passed back to the caller.
        return preferences.edit().putLong(key, value).commit();
    }
}
