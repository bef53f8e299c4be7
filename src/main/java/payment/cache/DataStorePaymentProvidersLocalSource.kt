/*
 * Keeps the payment provider list as a JSON array of PaymentProviderDto in one preferences string,
 * next to a separate long that holds the cache expiry in milliseconds. Writes map entities to DTOs
 * through PaymentProviderMapper and then encode them. Reads go the other way, but only as a Flow
 * that decodes each new value of the string key. The expiry is read directly on demand and is not
 * part of that flow.
 */
package payment.cache

import androidx.datastore.core.DataStore
import com.pelmemex.feature.payment_providers.data.local.storage.PaymentProvidersLocalSource
import com.pelmemex.feature.payment_providers.data.model.PaymentProviderDto
import com.pelmemex.feature.payment_providers.data.model.PaymentProviderEntity
import app.util3.orZero
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import app.payment.PaymentProviderMapper
import app.preferences.PreferenceKeys
import androidx.datastore.preferences.core.Preferences
import app.util.JsonSupport

internal class DataStorePaymentProvidersLocalSource(
    store: DataStore<Preferences>,
) : PaymentProvidersLocalSource {

    private val providersCacheKey = PreferenceKeys.string(store, "payment_providers_cache")
    /**
     * Stored apart from the list so the expiry can be checked without decoding any JSON.
     */
    private val cacheExpireKey = PreferenceKeys.long(store, "payment_providers_cache_expire")

    /**
     * PaymentProvidersCache compares this value with the current time to decide whether the list
     * is stale.
     */
    override suspend fun getCacheExpireTimeMillis(): Long {
        return cacheExpireKey.get().orZero()
    }

    override val paymentProvidersFlow: Flow<List<PaymentProviderEntity>>
        get() = providersCacheKey.flow().toDomain()

    /**
     * The expiry and the list are two separate writes, with the expiry written first.
     */
    override suspend fun setPaymentProviders(list: List<PaymentProviderEntity>, expireTimeMillis: Long) {
        cacheExpireKey.set(expireTimeMillis)
        providersCacheKey.set(
            JsonSupport.defaultJson.encodeToString(
                ListSerializer(PaymentProviderDto.serializer()),
                list.map { PaymentProviderMapper.toPaymentProviderDto(it) },
            )
        )
    }

    /**
     * Returns a cold Flow that does nothing until it is collected, and then follows the string key
     * for as long as the collection runs.
     */
    private fun Flow<String>.toDomain(): Flow<List<PaymentProviderEntity>> {
        val dtoFlow = this
        return object : Flow<List<PaymentProviderEntity>> {
            override suspend fun collect(collector: FlowCollector<List<PaymentProviderEntity>>) {
                // Every emitted string is decoded as a complete list and mapped to entities before
                // being passed on. Exceptions from decoding are not caught here and reach the
                // collector.
                dtoFlow.collect { cache ->
                    val decoded = JsonSupport.defaultJson.decodeFromString(
                        ListSerializer(PaymentProviderDto.serializer()),
                        cache,
                    )
                    collector.emit(decoded.map { PaymentProviderMapper.toPaymentProvider(it) })
                }
            }
        }
    }
}
