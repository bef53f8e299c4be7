/*
 * Runs the Google Pay step as a state machine: each event is turned into a transition, the new
 * state is stored, and then the transition's side effect is carried out. onCustomEvent starts the
 * flow with StartEvent. The launch effect opens Google Pay through the repository. The activity
 * result is turned into a follow-up event, which goes back through handleEvent. Payment data is
 * mapped and observed through checkoutStore, while the selection effect and the three closing
 * effects each post a signal to LiveData.
 */
package io.primer.android.internal

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import checkout.ActivityEvent
import checkout.ActivityResultEffect
import checkout.ActivityResultEvent
import checkout.CancelEffect
import app.checkout.DefaultAction
import checkout.DismissEvent
import app.checkout.EmptyErrorHandler
import checkout.ErrorEffect
import app.checkout.ErrorKind
import checkout.ErrorReporter
import checkout.GooglePayLoading
import app.checkout.GooglePayMethodType
import checkout.GooglePayParamsMapper
import checkout.GooglePayStateMachine
import app.checkout.GooglePayStatusError
import checkout.LaunchGooglePayEffect
import app.checkout.ObjectAction2
import checkout.PaymentDataEvent
import checkout.PaymentDataStore
import app.checkout.PaymentMethodError
import app.checkout.PaymentOwner
import checkout.PaymentProvider
import checkout.ResultStore
import checkout.SelectGooglePayEffect
import checkout.StartEvent
import app.checkout.ValidTransition
import gms.GmsStatusHelper
import gms.PaymentDataResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import stage.Stage

internal class GooglePayResultViewModel(
    private val stateMachine: GooglePayStateMachine,
    private val repository: PaymentOwner,
    private val checkoutStore: PaymentDataStore,
    private val resultStore: ResultStore,
    private val resultLauncher: ErrorReporter,
    handle: SavedStateHandle,
) : StateMachineViewModel(handle) {

    companion object

    override val initialState = GooglePayLoading

    /**
     * Each call runs the base handling first and then feeds StartEvent into the state machine.
     */
    override fun onCustomEvent(payload: String?, stage: Stage) {
        super.onCustomEvent(payload, stage)
        handleEvent(StartEvent)
    }

    override fun handleEvent(event: GooglePayEvent) {
        // The safe cast yields null for any result that is not a ValidTransition, so an event the
        // current state does not accept throws instead of being ignored.
        val transition = machine.transition(event) as? ValidTransition
            ?: throw IllegalStateException("Invalid transition for event $event")
        // The state is stored before the side effect runs, so the recursive handleEvent calls
        // below transition from the new state.
        setState(transition.toState)
        // A branch runs only when both the effect type and, where checked, the event type match;
        // otherwise only the state change happens.
        if (transition.sideEffect is SelectGooglePayEffect) {
            googlePayLiveData().postValue(GooglePayMethodType())
        } else if (transition.sideEffect is LaunchGooglePayEffect && event is ActivityEvent) {
            val activity = event.activity
            viewModelScope.launch { repository.launchGooglePay(activity) }
        } else if (transition.sideEffect is ActivityResultEffect && event is ActivityResultEvent) {
            when (event.resultCode) {
                Activity.RESULT_OK -> {
                    // A missing intent gives null payment data, and it is still sent on as a
                    // PaymentDataEvent.
                    val paymentData = event.intent?.let { PaymentDataResult.getFromIntent(it) }
                    handleEvent(PaymentDataEvent(paymentData))
                }
                Activity.RESULT_CANCELED -> {
                    // A cancel is reported as a DEFAULT-kind error before DismissEvent moves the
                    // machine on.
                    resultLauncher.report(
                        PaymentMethodError(PaymentProvider.GOOGLE_PAY.name),
                        ErrorKind.DEFAULT,
                    )
                    handleEvent(DismissEvent)
                }
                // error reported by Google Pay
                1 -> {
                    // The status is reported only when it can be read from the intent;
                    // DefaultAction is sent either way.
                    GmsStatusHelper.getStatusFromIntent(event.intent)?.let {
                        resultLauncher.report(
                            GooglePayStatusError(it),
                            ErrorKind.GOOGLE_PAY,
                        )
                    }
                    handleEvent(DefaultAction)
                }
            }
        } else if (transition.sideEffect is EmptyErrorHandler && event is PaymentDataEvent) {
            val paymentData = event.paymentData
            // The emitted values are discarded; collect only drives the flow to completion within
            // viewModelScope.
            viewModelScope.launch { resultFlowOrEmpty(paymentData).collect() }
        } else if (transition.sideEffect is ObjectAction2) {
            unitLiveData().postValue(Unit)
        } else if (transition.sideEffect is ErrorEffect) {
            unitLiveData().postValue(Unit)
        } else if (transition.sideEffect is CancelEffect) {
            unitLiveData().postValue(Unit)
        }
    }

    /**
     * When the mapper returns null, a single-value flow that ends at once is used; otherwise the
     * store's flow has its errors swallowed by catch, so collection ends quietly.
     */
    private fun resultFlowOrEmpty(paymentData: PaymentDataResult?): Flow<*> {
        return GooglePayParamsMapper.map(paymentData)?.let {
            checkoutStore.observe(it).catch { }
        } ?: flowOf(Unit)
    }
}
