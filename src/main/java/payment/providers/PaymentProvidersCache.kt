/*
 * Caches the payment provider list together with the current profile's country and provider
 * configs, on top of the CacheResource base class. createCall fetches profile, provider list and
 * configs concurrently. saveCallResult persists only the provider list. loadFromCache rebuilds
 * results from the stored list, profile changes and the configs field, which is loaded once when
 * the cache is constructed. isCacheExpired forces a new call when the data source reports expiry
 * or no configs are stored.
 */
package payment.providers

import app.data.Either
import com.pelmemex.core.common.di.qualifiers.App
import com.pelmemex.core.common.di.qualifiers.DispatcherIO
import com.pelmemex.core.common.provider.ResourceProvider
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.direct.temp_base.data.model.CacheResource
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.payment_providers.domain.models.PaymentProviderConfig
import com.pelmemex.feature.payment_providers.domain.repository.PaymentListRepository
import com.pelmemex.feature.payment_providers.domain.repository.PaymentProviderConfigStorage
import com.pelmemex.feature.payment_providers.domain.repository.PaymentProvidersCacheDataSource
import com.pelmemex.feature.profile.domain.repositories.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class PaymentProvidersCache @Inject constructor(
    private val paymentListRepository: PaymentListRepository,
    private val resourceProvider: ResourceProvider,
    private val cacheDataSource: PaymentProvidersCacheDataSource,
    private val configStorage: PaymentProviderConfigStorage,
    private val profileRepository: ProfileRepository,
    @DispatcherIO private val dispatcher: CoroutineDispatcher,
    @App private val scope: CoroutineScope
) : CacheResource<PaymentProvidersResult>(dispatcher) {

    /**
     * Filled asynchronously by the init coroutine, so it stays null until that load finishes;
     * results built by loadFromCache before then carry a null providerConfig.
     */
    private var configs: Map<String, Map<String, PaymentProviderConfig>>? = null

    init {
        scope.launch {
            configs = configStorage.getConfigs()
        }
    }

    override suspend fun saveCallResult(item: PaymentProvidersResult?) {
        // Country and configs are not stored, and a null item skips saving entirely.
        item?.providers?.let { cacheDataSource.setPaymentProviders(it) }
    }

    override suspend fun createCall(): Either<Failure, PaymentProvidersResult> =
        coroutineScope {
            val profileDeferred = async {
                when (val outcome = profileRepository.getProfile()) {
                    is Outcome.Success -> outcome.data
                    else -> null
                }
            }

            val localDeferred = async {
                when (val outcome = paymentListRepository.paymentProviders(true)) {
                    is Outcome.Success -> outcome.data
                    else -> null
                }
            }

            val configsDeferred = async { configStorage.getConfigs() }
            // Returns Left only when the profile call fails or has no country; coroutineScope
            // still waits for the other two async calls before it returns.
            val country = profileDeferred.await()?.country
                ?: return@coroutineScope Either.Left(Failure.EmptyProfile(resourceProvider))
            // A failed provider call degrades to an empty list instead of a failure.
            val list = localDeferred.await() ?: emptyList()
            val localConfigs = configsDeferred.await()

            return@coroutineScope Either.Right(
                PaymentProvidersResult(country, list, localConfigs)
            )
        }

    override suspend fun isCacheExpired(): Boolean {
        // An empty config storage counts as expired, so missing configs always trigger a new call.
        if (cacheDataSource.isExpired()) return true
        let {
            return configStorage.getConfigs().isEmpty()
        }
    }

    override fun loadFromCache(): Flow<PaymentProvidersResult?> {
        // The stored value is checked once per call; if it is empty at that moment, the flow emits
        // a single null and never sees providers saved later.
        return if (cacheDataSource.paymentProvidersFlow().value.isEmpty()) {
            flowOf(null)
        } else {
            // Emits again whenever the stored list or a distinct non-null profile changes, reading
            // the configs field at each emission.
            cacheDataSource.paymentProvidersFlow().combine(
                profileRepository.currentProfile.filterNotNull().distinctUntilChanged()
            ) { list, profile -> PaymentProvidersResult(profile.country, list, configs) }
        }
    }
}
