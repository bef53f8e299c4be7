/*
 * Runs the Pay88 payment flow as a state machine in which every event passed to handleEvent must
 * yield a valid transition. Navigation starts it: one onNavigate overload sends Pay88StartEvent,
 * while the other copies a Pay88ViewState into Pay88ParamsEvent, whose launch state publishes
 * Pay88LaunchParams on launchLiveData. Start, status and result work runs as jobs on
 * viewModelScope that receive this view model. The activity result is read against the redirect
 * configuration of the previous state and becomes a result, cancel or error event fed back through
 * handleEvent. Terminal states post Unit to the result LiveData.
 */
package io.primer.android.internal

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import checkout.ActivityResultEvent
import app.checkout.ErrorKind
import checkout.ErrorReporter
import checkout.Pay88CancelledEvent
import checkout.Pay88ClosedState
import checkout.Pay88CompletedState
import checkout.Pay88DismissedState
import checkout.Pay88ErrorEvent
import checkout.Pay88FinishedState
import checkout.Pay88InitialState
import checkout.Pay88LaunchParams
import checkout.Pay88LaunchState
import checkout.Pay88ParamsEvent
import checkout.Pay88RedirectConfig
import checkout.Pay88Repository
import checkout.Pay88ResultEvent
import checkout.Pay88ResultJob
import checkout.Pay88ResultProcessingState
import checkout.Pay88ResultState
import checkout.Pay88StartEvent
import checkout.Pay88StartJob
import checkout.Pay88StartState
import checkout.Pay88StatusEvent
import checkout.Pay88StatusJob
import checkout.Pay88StatusState
import checkout.Pay88ViewState
import checkout.PaymentDataRepository
import app.checkout.PaymentError
import app.checkout.PaymentOwner
import checkout.StringProvider
import app.checkout.ValidTransition
import kotlinx.coroutines.launch
import settings.CheckoutConfig

internal class Pay88ViewModel(
    private val pay88Repository: Pay88Repository,
    private val pay88Config: StringProvider,
    private val eventBus: PaymentOwner,
    private val resultMapper: PaymentDataRepository,
    private val errorReporter: ErrorReporter,
    handle: SavedStateHandle,
) : BaseViewModel(handle) {

    companion object

    override val state: ViewState = Pay88InitialState

    override fun handleEvent(event: ViewEvent) {
        // A rejected event is not ignored: it throws IllegalStateException naming the event, so
        // every event sent here, including the nested ones below, must be accepted by the current
        // state.
        val transition = stateMachine.reduce(event) as? ValidTransition
            ?: throw IllegalStateException("Invalid transition for event $event")

        // The transition's side effect runs before any branch below, so it has taken effect before
        // a job starts or a nested event is handled.
        onSideEffect(transition.sideEffect)

        when {
            transition.to is Pay88StartState && event is Pay88StartEvent -> {
                viewModelScope.launch(block = Pay88StartJob(this, event.destination))
            }
            transition.to is Pay88StatusState && event is Pay88StatusEvent -> {
                viewModelScope.launch(
                    block = Pay88StatusJob(
                        this,
                        event.refId,
                        event.transactionId,
                        event.merchantCode,
                    ),
                )
            }
            // Finished, completed, closed and dismissed states all end the screen by posting Unit
            // to the result LiveData.
            transition.to is Pay88FinishedState -> {
                resultLiveData().postValue(Unit)
            }
            transition.to is Pay88LaunchState && event is Pay88ParamsEvent -> {
                // Fields are copied from the event in launch-parameter order, with resultCode
                // moved to the end just before the current config.
                launchLiveData.postValue(
                    Pay88LaunchParams(
                        event.transId,
                        event.merchantCode,
                        event.status,
                        event.amount,
                        event.currency,
                        event.reference,
                        event.details,
                        event.formattedPrice,
                        event.signature,
                        event.merchantCallbackUrl,
                        event.ipPayRequest,
                        event.extraData,
                        event.resultCode,
                        config,
                    ),
                )
            }
            // The result is acted on only when the previous state is a Pay88RedirectConfig,
            // because its flow key and payment method type are needed below; otherwise this branch
            // is skipped.
            transition.to is Pay88ResultState && event is ActivityResultEvent &&
                transition.from is Pay88RedirectConfig -> {
                // The condition above already checked this type, so the cast holds.
                val redirectConfig = transition.from as Pay88RedirectConfig
                // Result codes other than these three dispatch nothing further.
                when (event.resultCode) {
                    Activity.RESULT_OK -> {
                        // A successful return starts result processing: the result-processing
                        // branch below turns this event into Pay88ResultJob with the same flow key
                        // and method type.
                        handleEvent(
                            Pay88ResultEvent(
                                redirectConfig.flowKey,
                                redirectConfig.paymentMethodType,
                            ),
                        )
                    }
                    Activity.RESULT_CANCELED -> {
                        // Cancellation is reported under the payment method type from the redirect
                        // configuration, with kind PAYMENT_METHODS, before the cancel event is
                        // dispatched.
                        errorReporter.reportErrorEvent(
                            PaymentError(redirectConfig.paymentMethodType),
                            ErrorKind.PAYMENT_METHODS,
                        )
                        handleEvent(Pay88CancelledEvent)
                    }
                    // error result, the exception comes as an extra of the result intent
                    1234 -> {
                        // When no intent came back or it has no ERROR extra, null is reported;
                        // Pay88ErrorEvent is dispatched either way.
                        errorReporter.reportErrorEvent(
                            event.data?.getSerializableExtra("ERROR") as Exception?,
                            ErrorKind.I_PAY88,
                        )
                        handleEvent(Pay88ErrorEvent)
                    }
                }
            }
            transition.to is Pay88ResultProcessingState && event is Pay88ResultEvent -> {
                viewModelScope.launch(
                    block = Pay88ResultJob(
                        this,
                        event.paymentMethodType,
                        event.flowKey,
                    ),
                )
            }
            transition.to is Pay88CompletedState -> {
                resultLiveData().postValue(Unit)
            }
            transition.to is Pay88ClosedState -> {
                resultLiveData().postValue(Unit)
            }
            transition.to is Pay88DismissedState -> {
                resultLiveData().postValue(Unit)
            }
        }
    }

    override fun onNavigate(destination: String, checkoutConfig: CheckoutConfig, viewState: ViewState) {
        super.onNavigate(destination, checkoutConfig, viewState)
        // Only a Pay88ViewState carries the launch fields; for any other state this overload does
        // nothing beyond the base class.
        if (viewState is Pay88ViewState) {
            handleEvent(
                Pay88ParamsEvent(
                    viewState.resultCode,
                    viewState.refId,
                    viewState.transId,
                    viewState.merchantCode,
                    viewState.status,
                    viewState.amount,
                    viewState.currency,
                    viewState.reference,
                    viewState.details,
                    viewState.formattedPrice,
                    viewState.signature,
                    viewState.merchantCallbackUrl,
                    viewState.ipPayRequest,
                    viewState.extraData,
                ),
            )
        }
    }

    override fun onNavigate(destination: String, checkoutConfig: CheckoutConfig) {
        super.onNavigate(destination, checkoutConfig)
        // The destination travels in the start event to Pay88StartJob.
        handleEvent(Pay88StartEvent(destination))
    }
}
