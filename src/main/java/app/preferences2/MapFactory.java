/*
 * Provides static factories for preference objects. One returns a new object built with the
 * boolean argument true. The other builds one with false and fills it from the given key entries.
 */
package app.preferences2;

import java.util.Arrays;

import kotlin.jvm.JvmName;

import org.jetbrains.annotations.NotNull;

public abstract class MapFactory {

    @JvmName(name = "createEmpty")
    @NotNull
    public static final AppPreferences createEmpty() {
        return new MutablePreferences(null, true, 1, null);
    }

    @JvmName(name = "createMutable")
    @NotNull
    public static final MutablePreferences createMutable(@NotNull AppPreferences.Key2... entries) {
        MutablePreferences mutablePreferences = new MutablePreferences(null, false, 1, null);
        // putAll receives a copy of the varargs array, not the caller's array itself.
        mutablePreferences.putAll(Arrays.copyOf(entries, entries.length));
        return mutablePreferences;
    }
}
