/*
 * Persists a two-level map of PaymentProviderConfig values as one JSON string under a single
 * preferences key and reads it back. Both directions use the same nested MapSerializer with String
 * keys at both levels, so whatever saveConfigsDomain writes, getConfigs can decode. Errors in
 * either direction are logged through AppLogger instead of being thrown.
 */
package payment.cache

import androidx.datastore.core.DataStore
import com.pelmemex.feature.payment_providers.domain.models.PaymentProviderConfig
import com.pelmemex.feature.payment_providers.domain.repository.PaymentProviderConfigStorage
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import app.preferences.PreferenceKeys
import androidx.datastore.preferences.core.Preferences
import app.util.AppLogger
import app.util.JsonSupport

internal class DataStorePaymentProviderConfigStorage(
    store: DataStore<Preferences>,
) : PaymentProviderConfigStorage {

    /**
     * All configs share this one key, so each save replaces the whole stored map rather than
     * merging into it.
     */
    private val configKey = PreferenceKeys.string(store, "PaymentProviderConfigStorage")

    private companion object {}

    /**
     * Decodes the full stored string in one pass, so a single malformed entry makes the whole
     * result unreadable.
     */
    override suspend fun getConfigs(): Map<String, Map<String, PaymentProviderConfig>> {
        val rawCache = configKey.get().orEmpty()
        return try {
            JsonSupport.defaultJson.decodeFromString(
                MapSerializer(
                    String.serializer(),
                    MapSerializer(String.serializer(), PaymentProviderConfig.serializer()),
                ),
                rawCache,
            )
        } catch (e: Exception) {
            // Any exception from decoding is logged and turned into an empty map, so callers never
            // see a parse error.
            AppLogger.e(e)
            emptyMap()
        }
    }

    override suspend fun saveConfigsDomain(
        domainConfigs: Map<String, Map<String, PaymentProviderConfig>>,
    ) {
        // Encoding finishes before anything is written, so each save makes exactly one set call on
        // the key.
        val configsInJson = try {
            domainConfigs?.let {
                JsonSupport.defaultJson.encodeToString(
                    MapSerializer(
                        String.serializer(),
                        MapSerializer(String.serializer(), PaymentProviderConfig.serializer()),
                    ),
                    it,
                )
            }
        } catch (e: Exception) {
            AppLogger.e(e)
            null
        }
        // A failed encoding is stored as an empty string
        configKey.set(configsInJson.orEmpty())
    }
}
