// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (app.checkout.PaymentProcessorFlow): the exchange of a payment's token, the answer handed to the flow's resume decision
// (its ResumeHandler), an error to the flow's reporter.
package app.checkout

import io.primer.android.completion.PrimerResumeDecisionHandler
import io.primer.android.internal.io0
import io.primer.android.internal.mx
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import payment.Payment

/** The flow's exchange source: the tree's ExchangeRepository, whose exchange takes the instrument with [address]'s API. */
class PaymentExchangeSource(private val repository: ExchangeRepository, private val address: CheckoutApiAddress) : mx {
    fun exchange(token: String): Flow<*> = repository.exchange(ExchangeInput(address, token))
}

/** The flow's parameter: the token to exchange, and who decides how the payment goes on. */
class ExchangeRequest(val token: String, val handler: PrimerResumeDecisionHandler) : io0

/** Hears a payment processor flow's failed exchange. */
fun interface PaymentErrorReporter {
    fun report(error: Throwable)
}

/** The exchange's answer is the payment (its id, status and the client token of its next step), which the flow's ResumeHandler decides. */
class ExchangeResultBlock(private val flow: PaymentProcessorFlow, private val request: ExchangeRequest, continuation: Continuation<*>?) :
    Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(answer: Any?, continuation: Continuation<Unit>): Any? {
        val json = (answer as JsonResponseData).json
        val status = OperationStatus.entries.firstOrNull { it.name == json.optString("status") } ?: OperationStatus.FAILED
        PaymentProcessorFlow.getMapper(flow).handleResume(
            PaymentResult(Payment(json.optString("id")), status, null, json.optString("clientToken").ifEmpty { null }, null), request.handler)
        return Unit
    }
}

/** A failed exchange goes to the flow's reporter; the flow ends without a value. */
class ExchangeErrorBlock(private val flow: PaymentProcessorFlow, continuation: Continuation<*>?) :
    Function3<FlowCollector<Any?>, Throwable, Continuation<Unit>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, error: Throwable, continuation: Continuation<Unit>): Any? {
        PaymentProcessorFlow.getCallbacks(flow).report(error)
        return Unit
    }
}
