/*
 * Exposes payment providers as a flow from PaymentProvidersCache, using cache-first unless the
 * caller picks another strategy. The inner map hands the result in each Either to
 * ApplyOrderMapper, which reorders the providers with applyOrder.
 */
package payment.providers

import app.data.Either
import com.pelmemex.direct.temp_base.data.model.CacheStrategy
import com.pelmemex.direct.temp_base.data.model.Failure
import com.pelmemex.feature.payment_providers.domain.models.PaymentProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObservePaymentProviders @Inject constructor(
    private val paymentProvidersSource: PaymentProvidersCache
) {

    operator fun invoke(
        strategy: CacheStrategy = CacheStrategy.CacheFirst,
    ): Flow<Either<Failure, List<PaymentProvider>>> {
        return paymentProvidersSource.asFlow(strategy).map { it.map(ApplyOrderMapper) }
    }

}

/**
 * A named function object so that it can be passed straight to Either.map.
 */
private object ApplyOrderMapper : (PaymentProvidersResult) -> List<PaymentProvider> {

    override fun invoke(result: PaymentProvidersResult): List<PaymentProvider> {
        return result.applyOrder()
    }
}
