/*
 * Maps each AppStore read and write one-to-one onto the wrapped SharedPreferences under the
 * caller's key name, with no prefix or conversion.
 */
package store

import android.content.SharedPreferences
import com.pelmemex.core.domain.AppStore

/**
 * AppStore kept in the app's SharedPreferences. Writes are applied asynchronously.
 */
class SharedPrefsAppStore(private val preferences: SharedPreferences) : AppStore {
    /**
     * Each write opens its own editor, so two calls are two separate applies; a null value here
     * removes the key.
     */
    override fun putString(name: String, value: String?) {
        preferences.edit().putString(name, value).apply()
    }

    override fun getString(name: String): String? = preferences.getString(name, null)

    override fun getBoolean(name: String, defValue: Boolean): Boolean = preferences.getBoolean(name, defValue)

    override fun getLong(name: String, defValue: Long): Long = preferences.getLong(name, defValue)

    override fun putBoolean(name: String, value: Boolean) {
        preferences.edit().putBoolean(name, value).apply()
    }

    override fun putLong(name: String, value: Long) {
        preferences.edit().putLong(name, value).apply()
    }

    override fun remove(name: String) {
        preferences.edit().remove(name).apply()
    }
}
