/*
 * Shortcuts that build typed preference values on a Preferences DataStore by name, each one
 * delegating to PreferenceKeys.
 */
package preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.preferences.PreferenceKeys
import app.preferences.PreferenceValue

/**
 * The store is the receiver, so callers can write store.string(name).
 */
fun DataStore<Preferences>.string(name: String): PreferenceValue<String> = PreferenceKeys.string(this, name)

fun DataStore<Preferences>.boolean(name: String): PreferenceValue<Boolean> = PreferenceKeys.boolean(this, name)

fun DataStore<Preferences>.long(name: String): PreferenceValue<Long> = PreferenceKeys.long(this, name)
