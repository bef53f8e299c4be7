/*
 * Builds PreferenceValue handles for named entries of a preferences DataStore. A handle holds only
 * the store and a typed key, so creating one reads and writes nothing; the store is touched only
 * when the handle is used.
 */
package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Typed entries of a preferences DataStore by name.
 */
object PreferenceKeys {
    @JvmStatic
    fun string(store: DataStore<Preferences>, name: String): PreferenceValue<String> =
        PreferenceValue(store, stringPreferencesKey(name))

    @JvmStatic
    fun boolean(store: DataStore<Preferences>, name: String): PreferenceValue<Boolean> =
        PreferenceValue(store, booleanPreferencesKey(name))

    @JvmStatic
    fun long(store: DataStore<Preferences>, name: String): PreferenceValue<Long> =
        PreferenceValue(store, longPreferencesKey(name))

    /**
     * Removes the named entries whatever their type (a key matches by name).
     */
    @JvmStatic
    suspend fun removeValues(store: DataStore<Preferences>, vararg names: String) {
        // All the removals run in one edit, so they apply together. Passing no names still runs an
        // empty edit.
        store.edit { preferences -> names.forEach { preferences.remove(stringPreferencesKey(it)) } }
    }
}
