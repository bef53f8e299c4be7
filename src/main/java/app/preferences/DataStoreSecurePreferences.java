/*
 * Implements SecurePreferences over the user-qualified DataStore in Kotlin suspend style: each
 * method takes a Continuation and returns either its value or the COROUTINE_SUSPENDED marker.
 * String reads and writes go through a preference built by PreferenceKeys.string, and remove and
 * clear both go through PreferenceKeys.removeValues.
 */
package app.preferences;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;

import com.pelmemex.core.common.datastore.SecurePreferences;
import com.pelmemex.core.common.di.qualifiers.User;

import java.util.Arrays;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DataStoreSecurePreferences implements SecurePreferences {

    private final DataStore dataStore;

    @Inject
    public DataStoreSecurePreferences(@User @NotNull final DataStore<Preferences> dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public Object set(@NotNull final String key, @Nullable final String value, @NotNull final Continuation<? super Unit> continuation) {
        // A null value deletes the key instead of storing a null.
        if (value == null) {
            final Object removed = remove(key, continuation);
            // If the delegate finished without suspending, its own return value is dropped and
            // Unit is returned. If it suspended, the marker is passed up so the coroutine
            // machinery resumes the caller later. The same pattern is used in remove and clear.
            if (removed != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return Unit.INSTANCE;
            } else {
                return removed;
            }
        } else {
            final var preference = PreferenceKeys.string(dataStore, key);
            final Object result = preference.set(value, continuation);
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return Unit.INSTANCE;
            } else {
                return result;
            }
        }
    }

    @Override
    public Object get(@NotNull final String key, @NotNull final Continuation<? super String> continuation) {
        final var preference = PreferenceKeys.string(dataStore, key);
        // Returns the delegate's result or the suspension marker directly, without the Unit
        // substitution used by the write methods.
        return preference.get(continuation);
    }

    @Override
    public Object remove(@NotNull final String key, @NotNull final Continuation<? super Unit> continuation) {
        final var preference = PreferenceKeys.removeValues(dataStore, new String[]{key}, continuation);
        if (preference != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
        } else {
            return preference;
        }
    }

    @Override
    public Object clear(@NotNull final String[] keys, @NotNull final Continuation<? super Unit> continuation) {
        // Arrays.copyOf hands removeValues a new array, so the caller's keys array is not shared
        // with it.
        final var preference = PreferenceKeys.removeValues(dataStore, Arrays.copyOf(keys, keys.length), continuation);
        if (preference != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
        } else {
            return preference;
        }
    }
}
