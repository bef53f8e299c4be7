/*
 * Persists the auth and CFD base URLs in a preferences DataStore and returns the injected defaults
 * until a value has been saved. Reads and writes suspend and go through string preference wrappers
 * built once per instance.
 */
package app.urlstorage

import androidx.datastore.core.DataStore
import app.preferences.PreferenceKeys
import androidx.datastore.preferences.core.Preferences
import com.pelmemex.core.common.di.qualifiers.App
import com.pelmemex.core.common.di.qualifiers.BaseUrl
import com.pelmemex.core.common.di.qualifiers.GarsaRenUrl
import com.pelmemex.core.urlrepository.domain.UrlStorage
import javax.inject.Inject

class DataStoreUrlStorage @Inject constructor(
    @App private val dataStore: DataStore<Preferences>,
    @BaseUrl private val baseUrl: String,
    @GarsaRenUrl private val garsaRenUrl: String,
) : UrlStorage {

    /**
     * Each wrapper is bound to one named string entry in the injected DataStore.
     */
    private val cfdUrlPref = PreferenceKeys.string(dataStore, KEY_CFD_URL)
    private val authUrlPref = PreferenceKeys.string(dataStore, KEY_AUTH_URL)

    override suspend fun getAuthUrl(): String {
        // Falls back to garsaRenUrl whenever no auth URL has been stored, for example on first
        // launch.
        return authUrlPref.get() ?: garsaRenUrl
    }

    override suspend fun getCfdUrl(): String {
        // Falls back to baseUrl whenever no CFD URL has been stored.
        return cfdUrlPref.get() ?: baseUrl
    }

    override suspend fun putAuthUrl(url: String) {
        authUrlPref.set(url)
    }

    override suspend fun putCfdUrl(url: String) {
        cfdUrlPref.set(url)
    }

    companion object {
        /**
         * These strings are the stored entry names, so renaming them leaves previously saved URLs
         * unreachable.
         */
        private const val KEY_CFD_URL = "KEY_CFD_URL"
        private const val KEY_AUTH_URL = "KEY_AUTH_URL"
    }
}
