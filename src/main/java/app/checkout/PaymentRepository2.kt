/*
 * Observes a payment method by creating a source for the requested payment method type and
 * retrying failures as RetryPredicate allows. The upstream work runs on the given dispatcher, IO
 * by default. Each response is mapped and cached, then checked against the requested paymentId.
 */
package app.checkout

import io.primer.android.internal.PaymentMapper
import io.primer.android.internal.PaymentSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry

internal class PaymentRepository2(
    private val remote: PaymentSource,
    private val mapper: PaymentMapper,
    private val cache: PaymentCache,
    private val store: ErrorReporter2,
    private val local: PaymentLocal,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : FlowUseCase<AsyncMethodParams, PaymentMethod>() {

    /**
     * Because retry sits upstream of the paymentId check, the mismatch exception is not retried.
     * Because flowOn sits before onEach, source creation and retries run on the dispatcher while
     * cache writes run in the collector's context. A mismatched response is still cached before
     * the check ends the flow.
     */
    override fun observe(params: AsyncMethodParams): Flow<PaymentMethod> =
        remote.createSource(
            params.paymentMethodType,
        ).retry(
            predicate = RetryPredicate(null),
        ).flowOn(dispatcher).onEach { apiPaymentResponse ->
            cache.add(mapper(null, apiPaymentResponse))
        }.onFlowItem {
            // A response whose paymentId differs from the requested one ends the flow with
            // SdkCorePaymentApiErrorException.
            if (it.paymentId != params.paymentId) {
                throw SdkCorePaymentApiErrorException(
                    params.paymentId,
                )
            }
        }
}
