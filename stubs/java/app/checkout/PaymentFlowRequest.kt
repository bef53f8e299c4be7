// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's PaymentFlowRepository
// (its parameter, the three blocks of its flow and the two mappers that it holds) and PaymentMethodsViewModel
// (updateParams hands it a client-session action and whether to delay): the flow takes the action, applies it to the
// session's store (hs0) and answers the actions now applied; a failure ends the flow without a value and is logged.
package app.checkout

import android.util.Log
import io.primer.android.domain.action.models.BaseActionUpdateParams
import io.primer.android.internal.io0
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class PaymentFlowParams(val params: BaseActionUpdateParams, val delay: Boolean) : io0

/** Held by PaymentFlowRepository; it reads no member. */
interface SessionDataMapper

/** Held by PaymentFlowRepository; it reads no member. */
interface ResultMapper

class PaymentFlowSource(
    private val repository: PaymentFlowRepository,
    private val params: PaymentFlowParams,
    continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(params.params)
    }
}

class PaymentFlowTransformer(
    private val repository: PaymentFlowRepository,
    private val params: PaymentFlowParams,
    continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val store = repository.paymentStore
        store.apply(value as BaseActionUpdateParams)
        collector.emit(store.actions.value)
    }
}

class PaymentFlowErrorHandler(
    private val repository: PaymentFlowRepository,
    continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        Log.w("PaymentFlowRepository", "action update failed", error)
    }
}
