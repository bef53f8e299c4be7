/*
 * Runs the Apaya payment flow as a state machine: each event passed to handleEvent is reduced to a
 * transition, its side effect runs, and the target state picks the follow-up work. Session and
 * token work runs as jobs on viewModelScope that receive this view model. The redirect hands
 * launcher parameters to the navigation LiveData. The returned activity result becomes a further
 * event fed back through handleEvent, and terminal states post Unit to the result LiveData.
 */
package io.primer.android.internal

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import checkout.ActivityResultEvent
import app.checkout.ApayaActivityLauncherParams
import checkout.ApayaCancelledEvent
import checkout.ApayaClosedState
import checkout.ApayaConfigUseCase
import checkout.ApayaDismissedState
import checkout.ApayaErrorEvent
import checkout.ApayaFinishedState
import checkout.ApayaInitialState
import checkout.ApayaRedirectEvent
import checkout.ApayaRedirectState
import checkout.ApayaResultEvent
import checkout.ApayaResultJob
import checkout.ApayaResultProcessingState
import checkout.ApayaResultState
import checkout.ApayaSessionJob
import checkout.ApayaSessionState
import checkout.ApayaStartEvent
import checkout.ApayaStatusError
import checkout.ApayaTokenEvent
import checkout.ApayaTokenJob
import checkout.ApayaTokenRepository
import checkout.ApayaTokenState
import app.checkout.ErrorKind
import checkout.ErrorReporter
import app.checkout.PaymentError
import app.checkout.PaymentOwner
import checkout.PaymentProvider
import checkout.Repository
import app.checkout.ValidTransition
import kotlinx.coroutines.launch
import settings.CheckoutConfig

internal class ApayaViewModel(
    private val apayaRepository: Repository,
    private val apayaConfig: ApayaConfigUseCase,
    private val resultMapper: ApayaTokenRepository,
    private val eventBus: PaymentOwner,
    private val errorReporter: ErrorReporter,
    handle: SavedStateHandle,
) : BaseViewModel(handle) {

    companion object

    override val state: ViewState = ApayaInitialState

    override fun handleEvent(event: ViewEvent) {
        // Events the state machine does not turn into a ValidTransition are dropped silently, with
        // no side effect and no work.
        val transition = stateMachine.reduce(event) as? ValidTransition ?: return
        onSideEffect(transition.sideEffect)
        // Branches are tested in order and only the first match runs; a target state that matches
        // none does nothing beyond the side effect above.
        when {
            transition.to is ApayaSessionState ->
                viewModelScope.launch(block = ApayaSessionJob(this))
            transition.to is ApayaTokenState && event is ApayaTokenEvent -> {
                viewModelScope.launch(block = ApayaTokenJob(this, event.params))
            }
            transition.to is ApayaRedirectState && event is ApayaRedirectEvent -> {
                // A missing redirect URL is passed on as an empty string, together with the
                // session's first-party and terms flags and the current config.
                navigationLiveData().postValue(
                    ApayaActivityLauncherParams(
                        event.session.redirectUrl.orEmpty(),
                        event.session.isFirstPartyPayment,
                        event.session.isTermsShown,
                        config,
                    ),
                )
            }
            transition.to is ApayaResultState && event is ActivityResultEvent -> {
                // Result codes other than these three dispatch nothing further.
                when (event.resultCode) {
                    Activity.RESULT_OK -> {
                        // With no returned intent nothing is dispatched; otherwise the intent's
                        // data, as a string, becomes the URL that the result-processing branch
                        // below hands to ApayaResultJob.
                        event.data?.let { handleEvent(ApayaResultEvent(it.data.toString())) }
                    }
                    Activity.RESULT_CANCELED -> {
                        errorReporter.reportErrorEvent(PaymentError(PaymentProvider.APAYA.name), ErrorKind.DEFAULT)
                        handleEvent(ApayaCancelledEvent)
                    }
                    // error result, the status comes with the returned URL
                    1234 -> {
                        event.data?.let {
                            // The status query parameter of the returned URL, or null when it is
                            // absent, is wrapped in ApayaStatusError; ApayaErrorEvent follows even
                            // when no intent came back.
                            errorReporter.reportErrorEvent(
                                ApayaStatusError(
                                    Uri.parse(it.data?.toString())
                                        .getQueryParameter("status"),
                                ),
                                ErrorKind.APAYA,
                            )
                        }
                        handleEvent(ApayaErrorEvent)
                    }
                }
            }
            transition.to is ApayaResultProcessingState && event is ApayaResultEvent -> {
                viewModelScope.launch(block = ApayaResultJob(event.url, this))
            }
            // The finished, closed and dismissed states all end the screen the same way, by
            // posting Unit to the result LiveData.
            transition.to is ApayaFinishedState -> {
                resultLiveData().postValue(Unit)
            }
            transition.to is ApayaClosedState -> {
                resultLiveData().postValue(Unit)
            }
            transition.to is ApayaDismissedState -> {
                resultLiveData().postValue(Unit)
            }
        }
    }

    override fun onNavigate(destination: String, checkoutConfig: CheckoutConfig) {
        super.onNavigate(destination, checkoutConfig)
        // The flow starts only after the base class has handled navigation.
        handleEvent(ApayaStartEvent)
    }
}
