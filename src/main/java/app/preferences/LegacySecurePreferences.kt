package app.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.pelmemex.core.common.datastore.SecurePreferences
import javax.inject.Inject

/**
 * The store older versions kept the passcode, fingerprint flag and login in: entries of the app's
 * preferences. PasscodeManagerImpl reads it once, to move them into the DataStore store.
 */
class LegacySecurePreferences @Inject constructor(
    private val preferences: SharedPreferences,
) : SecurePreferences {
    override suspend fun get(key: String): String? = preferences.getString(key, null)

    override suspend fun set(key: String, value: String?) = preferences.edit { putString(key, value) }

    override suspend fun remove(key: String) = preferences.edit { remove(key) }

    override suspend fun clear(values: Array<String>) = preferences.edit { values.forEach { remove(it) } }
}
