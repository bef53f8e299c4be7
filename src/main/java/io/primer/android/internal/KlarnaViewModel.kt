/*
 * Runs the Klarna payment flow as a state machine. start emits KlarnaStarted, and each event is
 * mapped through the inherited machine and stored with setState. Its side effect then pushes a job
 * to eventSource, publishes a KlarnaPaymentState for the UI, turns an activity result into a
 * follow-up event, or posts completion. The follow-up events OnAuthTokenRetrieved, Service11 and
 * KlarnaCancelled re-enter onEvent synchronously.
 */
package io.primer.android.internal

import app.checkout.AppResources.StateMachine
import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import core.ActivityResultEvent
import core.CancelEffect
import core.CompleteEffect
import core.CustomerTokenRetrievedEffect
import app.checkout.DefaultFilter
import core.DefaultKlarnaState
import app.checkout.ErrorKind
import app.checkout.ErrorReporter2
import core.KlarnaAuthEffect
import core.KlarnaCancelled
import core.KlarnaLaunch
import core.KlarnaPaymentState
import core.KlarnaResultEffect
import core.KlarnaSession
import core.KlarnaStarted
import app.checkout.NoOpHandler2
import app.checkout.OnAuthTokenRetrieved
import app.checkout.OnCustomerTokenRetrieved
import app.checkout.OnSessionCreated
import app.checkout.PaymentMethodError
import app.checkout.PaymentOwner
import app.checkout.PaymentProvider2
import app.checkout.PaymentStateMachine
import app.checkout.PaymentTokenUseCase
import core.ProcessAuthTokenJob
import core.ProcessCustomerTokenJob
import core.Service11
import core.StartKlarnaJob
import app.checkout.TokenProvider
import app.checkout.ValidTransition
import kotlinx.coroutines.launch

internal class KlarnaViewModel(
    private val stateMachine: PaymentStateMachine,
    private val eventSource: TokenProvider,
    private val resultSource: PaymentTokenUseCase,
    private val paymentResolver: PaymentOwner,
    private val analytics: ErrorReporter2,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle), ViewModelContract {

    override val initialState: ViewState = DefaultKlarnaState

    override fun start(paymentMethodType: String, processState: StateMachine?) {
        super.start(paymentMethodType, processState)
        onEvent(KlarnaStarted)
    }

    override fun onEvent(event: UserEvent) {
        // Any result other than ValidTransition throws IllegalStateException, so every event must
        // be legal in the current state.
        when (val transition = machine.map(event)) {
            is ValidTransition -> {
                val (from, sideEffect, to) = transition

                // Set before side effects run so that recursive onEvent calls below map from the
                // new state.
                setState(to)

                when {
                    sideEffect is KlarnaLaunch -> {
                        viewModelScope.launch {
                            eventSource.pushEvent(StartKlarnaJob())
                        }
                    }

                    // The session id, client token, return url and currency code come from the
                    // event's klarnaPaymentData and are posted together to paymentFlowSource.
                    sideEffect is DefaultFilter && event is OnSessionCreated -> {
                        with(event.klarnaPaymentData) {
                            paymentFlowSource.postValue(
                                KlarnaPaymentState(sessionId, clientToken, returnUrl, currencyCode, getCurrentState())
                            )
                        }
                    }

                    sideEffect is KlarnaResultEffect && event is ActivityResultEvent -> {
                        when (event.resultCode) {
                            Activity.RESULT_OK -> {
                                // A missing data intent, extras bundle or AUTH_TOKEN key all yield
                                // null, which leads to Service11 instead of an auth token event.
                                val token = event.data?.extras?.getString("AUTH_TOKEN")
                                if (token == null) onEvent(Service11) else onEvent(OnAuthTokenRetrieved(token))
                            }

                            // The ERROR extra is cast to Exception?, so a missing extra is
                            // reported as null before Service11. Result codes other than these
                            // three are ignored.
                            KLARNA_LAUNCH_ERROR -> {
                                analytics.report(event.data?.getSerializableExtra("ERROR") as Exception?, ErrorKind.KLARNA)
                                onEvent(Service11)
                            }

                            Activity.RESULT_CANCELED -> {
                                analytics.report(PaymentMethodError(PaymentProvider2.KLARNA.name), ErrorKind.DEFAULT)
                                onEvent(KlarnaCancelled)
                            }
                        }
                    }

                    // The session id comes from from, the state being left, so the auth token is
                    // processed only when leaving a KlarnaSession; otherwise nothing runs for this
                    // effect.
                    sideEffect is KlarnaAuthEffect && event is OnAuthTokenRetrieved && from is KlarnaSession -> {
                        viewModelScope.launch {
                            eventSource.pushEvent(ProcessAuthTokenJob(from.sessionId, event.authToken))
                        }
                    }

                    sideEffect is CustomerTokenRetrievedEffect && event is OnCustomerTokenRetrieved -> {
                        viewModelScope.launch {
                            with(event.customerTokenDataResponse) {
                                eventSource.pushEvent(ProcessCustomerTokenJob(customerId, token))
                            }
                        }
                    }

                    // NoOpHandler2, CancelEffect and CompleteEffect all finish the flow the same
                    // way, by posting Unit to completionSource.
                    sideEffect is NoOpHandler2 -> {
                        completionSource.postValue(Unit)
                    }

                    sideEffect is CancelEffect -> {
                        completionSource.postValue(Unit)
                    }

                    sideEffect is CompleteEffect -> {
                        completionSource.postValue(Unit)
                    }
                }
            }

            else -> error("Invalid transition")
        }
    }

    companion object {
        /**
         * Result code matched against event.resultCode alongside RESULT_OK and RESULT_CANCELED.
         */
        private const val KLARNA_LAUNCH_ERROR = 1234
    }
}
