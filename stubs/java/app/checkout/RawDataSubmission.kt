// Part of the card-checkout SDK that the tree does not hold (not served): what the headless raw-data manager's submit
// runs through, written from the tree's ObserveRawDataLambda and ValidateAndSubmitLambda: the handler's checks
// (`requests`) answer the raw data's failed checks, data with none is paid by the handler's submit, and data that is
// absent or fails a check reports InvalidRawDataError through the checkout's error dispatcher to the checkout's listener.
package app.checkout

import io.primer.android.components.domain.core.models.PrimerRawData
import io.primer.android.internal.TokenizationParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Checks raw data: the flow answers the list of the data's failed checks, empty when it may be paid. */
fun interface RawDataValidation {
    fun execute(params: TokenizationParams): Flow<List<*>>
}

/** The raw-data manager as its submit pipeline sees it: the checks of its data and the payment of good data. */
interface PaymentHandler {
    val requests: RawDataValidation

    fun submit(paymentMethodType: String, rawData: PrimerRawData)
}

/** The submit's start; nothing in the tree listens to it. */
class OnStartHandler(private val handler: PaymentHandler, private val paymentMethodType: String) : suspend (FlowCollector<Nothing>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>) = Unit
}

/** The error of a submit whose raw data is absent or fails a check. */
object InvalidRawDataError {
    const val description = "The payment data is not valid"
}

/** Hands the checkout's errors to the one who listens (the headless checkout in progress). */
class EventDispatcher {
    @Volatile
    var errorListener: ((String) -> Unit)? = null

    fun emitError(error: InvalidRawDataError) {
        errorListener?.invoke(error.description)
    }

    /**
     * Dispatches a checkout event (ResumeHandler's): a failed payment's resume hands its error's message to the decision
     * handler that the event carries; the checkout's other events have no listener in this stand-in.
     */
    fun dispatch(event: CodedBase) {
        if (event is ResumeEvent) event.errorHandler.showErrorMessage((event.error as? ErrorInfo.Details)?.message)
    }

    object instanceHolder {
        private val instance = EventDispatcher()

        fun getInstance(): EventDispatcher = instance
    }
}

/** The raw data entered for a payment method, as InputTypeValidator checks its class. */
class RawInputRequest(val paymentMethodType: String, val rawData: PrimerRawData)
