/*
 * Drives the generic checkout flow as a state machine. Each UserEvent is mapped through the
 * inherited machine and the resulting state is stored. The transition's side effect then pushes a
 * job to eventSource, publishes a redirect, re-enters onEvent with a follow-up event, or signals
 * completion. start opens the flow with PaymentMethodSelected, and restoreState replays the
 * redirect when the saved view state was mid-redirect.
 */
package io.primer.android.internal

import app.checkout.AppResources.StateMachine
import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import core.ActivityResultEvent
import core.DefaultState
import app.checkout.DefaultValidator
import app.checkout.EmptyDisplayState
import app.checkout.ErrorKind
import app.checkout.ErrorReporter2
import core.EventSource
import app.checkout.NoOpCommand
import app.checkout.ObjectAction
import core.PaymentErrorEffect
import core.PaymentInfoEvent
import core.PaymentMethodAction
import core.PaymentMethodChosen
import app.checkout.PaymentMethodError
import core.PaymentMethodSelected
import core.PaymentMethodSelection
import core.PaymentMethodTokenization
import app.checkout.PaymentOwner
import app.checkout.PaymentRepository2
import core.PaymentSuccessEffect
import core.RedirectEvent
import core.RedirectSideEffect
import core.RedirectState
import core.ResetAction
import app.checkout.ResultFlowMapper
import core.SelectPaymentMethodJob
import app.checkout.StartRedirect
import app.checkout.TokenizationFlowJob
import core.TokenizationSideEffect
import app.checkout.ValidTransition
import kotlinx.coroutines.launch

class CheckoutViewModel(
    private val stateMachine: ResultFlowMapper,
    private val eventSource: EventSource,
    private val paymentResolver: PaymentOwner,
    private val tokenSource: PaymentRepository2,
    private val analytics: ErrorReporter2,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    /**
     * The base state is restored first, so the replayed RedirectEvent is mapped from the restored
     * machine state; only StartRedirect is replayed, which rebuilds redirectSource from its stored
     * title and urls.
     */
    override fun restoreState(
        paymentMethodType: String,
        processState: StateMachine?,
        state: ViewState?
    ) {
        super.restoreState(paymentMethodType, processState, state)
        if (state is StartRedirect) {
            onEvent(RedirectEvent(state.title, state.paymentMethodType, state.redirectUrl, state.statusUrl, state.returnUrl))
        }
    }

    override val initialState: ViewState = DefaultState

    /**
     * Calls the base start before emitting PaymentMethodSelected, so the first event is mapped
     * after the base setup.
     */
    override fun start(paymentMethodType: String, processState: StateMachine?) {
        super.start(paymentMethodType, processState)
        onEvent(PaymentMethodSelected(paymentMethodType))
    }

    override fun onEvent(event: UserEvent) {
        // Any result other than ValidTransition throws IllegalStateException naming the event, so
        // every event must be legal in the current state.
        when (val transitionResult = machine.map(event)) {
            is ValidTransition -> {
                val (from, sideEffect, to) = transitionResult
                // The state is set before side effects run, so a recursive onEvent below
                // (PaymentMethodChosen, ResetAction) maps from the new state.
                setState(to)

                // Branches are tested top to bottom and only the first match runs; a side effect
                // that matches none only changes state.
                when {
                    sideEffect is EmptyDisplayState && event is PaymentMethodSelected -> {
                        viewModelScope.launch {
                            eventSource.pushEvent(SelectPaymentMethodJob(event.type))
                        }
                    }

                    sideEffect is TokenizationSideEffect && event is PaymentInfoEvent -> {
                        viewModelScope.launch {
                            eventSource.pushEvent(TokenizationFlowJob(event.paymentMethodType, event.token, event.customerId))
                        }
                    }

                    // DefaultValidator, ObjectAction, PaymentSuccessEffect and PaymentErrorEffect
                    // all end the flow the same way, posting Unit to completionSource.
                    sideEffect is DefaultValidator -> {
                        completionSource.postValue(Unit)
                    }

                    sideEffect is RedirectSideEffect && event is RedirectEvent -> {
                        redirectSource.postValue(RedirectState(event.statusUrl, event.redirectUrl, event.title, event.paymentMethodType, event.returnUrl))
                    }

                    // from is the state being left, so the chosen method's id and type come from
                    // that selection state. Result codes other than RESULT_OK and RESULT_CANCELED
                    // are ignored.
                    sideEffect is NoOpCommand && event is ActivityResultEvent && from is PaymentMethodSelection -> {
                        when (event.resultCode) {
                            Activity.RESULT_OK -> {
                                onEvent(PaymentMethodChosen(from.methodId, from.methodType))
                            }

                            // The cancel is reported as a payment methods error before the flow
                            // resets.
                            Activity.RESULT_CANCELED -> {
                                analytics.report(PaymentMethodError(from.methodType), ErrorKind.PAYMENT_METHODS)
                                onEvent(ResetAction)
                            }
                        }
                    }

                    sideEffect is PaymentMethodAction && event is PaymentMethodChosen -> {
                        viewModelScope.launch {
                            eventSource.pushEvent(PaymentMethodTokenization(event.methodId, event.methodType))
                        }
                    }

                    sideEffect is ObjectAction -> {
                        completionSource.postValue(Unit)
                    }

                    sideEffect is PaymentSuccessEffect -> {
                        completionSource.postValue(Unit)
                    }

                    sideEffect is PaymentErrorEffect -> {
                        completionSource.postValue(Unit)
                    }
                }
            }

            else -> error("Invalid transition for event $event")
        }
    }

    companion object
}
