/*
 * Wraps the local source as a ten-minute session cache of domain PaymentProvider lists. Two
 * StateFlows, started eagerly in a private IO scope, turn the stored entities into domain models,
 * so paymentProvidersFlow has a value at once that stays empty until the store emits. Saving
 * stamps an expiry of now plus the TTL, and isExpired compares the clock against it. The object
 * registers itself with the session manager as a Clearable, and clear empties the list and sets
 * the expiry to zero.
 */
package payment.cache

import com.pelmemex.core.common.provider.DateProvider
import com.pelmemex.core.domain.arch.Clearable
import com.pelmemex.feature.payment_providers.data.local.storage.PaymentProvidersLocalSource
import com.pelmemex.feature.payment_providers.data.model.ListPaymentProviderListToDomain
import com.pelmemex.feature.payment_providers.data.model.PaymentProviderEntity
import com.pelmemex.feature.payment_providers.data.model.toData
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import com.pelmemex.feature.payment_providers.domain.repository.PaymentProvidersCacheDataSource
import com.pelmemex.shared.auth.SessionManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class PaymentProvidersCache @Inject constructor(
    private val dateProvider: DateProvider,
    private val localSource: PaymentProvidersLocalSource,
    manager: SessionManager,
) : Clearable, PaymentProvidersCacheDataSource {

    companion object {
        /**
         * Ten minutes is 600000 ms, so a save at time T stores an expiry of T + 600000.
         */
        private val CACHE_TTL_MILLIS = TimeUnit.MINUTES.toMillis(10)
    }

    init {
        manager.addOnClearCallback(this)
    }

    /**
     * With SupervisorJob, a failed child such as one clear write does not cancel the scope or the
     * flows shared in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Collection starts as soon as the object is built, whether or not anyone observes it.
     */
    private val providersState: StateFlow<List<PaymentProviderEntity>> = localSource
        .paymentProvidersFlow
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    /**
     * The reset runs asynchronously, so the stored list may still be the old one right after clear
     * returns. The stored expiry of 0 makes isExpired true for any positive clock reading.
     */
    override fun clear() {
        scope.launch {
            localSource.setPaymentProviders(emptyList(), 0)
        }
    }

    override suspend fun isExpired(): Boolean {
        val currentTime = dateProvider.currentDateInMillis()
        // The comparison is strict: at exactly T + 600000 the cache still counts as fresh, and it
        // turns stale one millisecond later.
        return currentTime > localSource.getCacheExpireTimeMillis()
    }

    /**
     * Every call returns the same eagerly started StateFlow held in scope.
     */
    private val domainProvidersState: StateFlow<List<PaymentProvider>> = providersState
        .toDomain()
        .stateIn(scope, SharingStarted.Eagerly, emptyList())

    override fun paymentProvidersFlow(): StateFlow<List<PaymentProvider>> = domainProvidersState

    /**
     * The expiry comes from the clock at save time, so each save restarts the full ten minutes.
     */
    override suspend fun setPaymentProviders(list: List<PaymentProvider>) {
        localSource.setPaymentProviders(
            list.toData(),
            dateProvider.currentDateInMillis() + CACHE_TTL_MILLIS,
        )
    }
}

/**
 * Used on providersState to convert each emitted entity list to domain models with
 * ListPaymentProviderListToDomain, one emission at a time and without buffering.
 */
private fun Flow<List<PaymentProviderEntity>>.toDomain(): Flow<List<PaymentProvider>> {
    val entityFlow = this
    return object : Flow<List<PaymentProvider>> {
        override suspend fun collect(collector: FlowCollector<List<PaymentProvider>>) {
            entityFlow.collect { value ->
                collector.emit(value.ListPaymentProviderListToDomain())
            }
        }
    }
}
