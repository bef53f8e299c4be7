/*
 * Runs the PayPal billing-agreement flow as a state machine: handleEvent reduces each event,
 * ignores any that give no ValidTransition, then acts on the target state. Client token, order
 * creation, confirmation and payment run as jobs on viewModelScope that receive this view model.
 * The created billing agreement becomes a PayPalResult on the navigation LiveData. The browser
 * return is checked against the redirect configuration of the previous state before a token or
 * cancel event is fed back through handleEvent. onNavigate starts the flow with PayPalStartEvent.
 */
package io.primer.android.internal

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.checkout.ClientTokenRequired
import app.checkout.EmptyResult
import app.checkout.ErrorKind
import checkout.ErrorReporter
import app.checkout.EventBus
import app.checkout.OnBillingAgreementCreated
import checkout.PayPalCancelledEvent
import checkout.PayPalClientTokenJob
import checkout.PayPalConfirmJob
import checkout.PayPalCreateOrderJob
import checkout.PayPalFinishState
import app.checkout.PayPalInitialState
import checkout.PayPalOrderEvent
import checkout.PayPalPaymentJob
import app.checkout.PayPalRedirect
import app.checkout.PayPalResult
import app.checkout.PayPalReturn
import app.checkout.PayPalReturnEvent
import checkout.PayPalStartEvent
import app.checkout.PayPalState
import app.checkout.PayPalTokenEvent
import app.checkout.PayPalTokenState
import app.checkout.PaymentError
import app.checkout.PaymentEvent
import app.checkout.PaymentOwner
import checkout.PaymentProvider
import app.checkout.PaymentRepository
import app.checkout.PaymentSuccessState
import app.checkout.ProcessingFlowUseCase
import app.checkout.RedirectConfig
import app.checkout.TokenRepository
import app.checkout.ValidTransition
import kotlinx.coroutines.launch
import settings.CheckoutConfig

internal class PayPalViewModel(
    private val paymentRepository: PaymentRepository,
    private val configRepository: ProcessingFlowUseCase,
    private val tokenRepository: TokenRepository,
    private val resultMapper: PaymentOwner,
    private val eventBus: EventBus,
    private val errorReporter: ErrorReporter,
    handle: SavedStateHandle,
) : BaseViewModel(handle), ViewModelActions {

    companion object

    override val state: ViewState = PayPalInitialState

    override fun handleEvent(event: ViewEvent) {
        val transition = stateMachine.reduce(event) as? ValidTransition ?: return
        when {
            transition.to is ClientTokenRequired ->
                viewModelScope.launch(block = PayPalClientTokenJob(this))
            transition.to is PayPalState && event is PayPalOrderEvent -> {
                viewModelScope.launch(block = PayPalCreateOrderJob(this, event.params))
            }
            transition.to is PayPalRedirect && event is OnBillingAgreementCreated -> {
                // The second value is the host of the parsed baid, or an empty string when it has
                // none.
                navigationLiveData().postValue(
                    PayPalResult(
                        event.authorizationToken,
                        Uri.parse(event.baid).host.orEmpty(),
                        PaymentProvider.PAYPAL.name,
                        config,
                    ),
                )
            }
            // This branch needs the previous state's RedirectConfig for its return URL and token;
            // without it the return is not handled here.
            transition.to is PayPalReturn && event is PayPalReturnEvent &&
                transition.from is RedirectConfig -> {
                // Uri equality compares string forms, so once the query is cleared, the scheme,
                // authority and path must match the configured return URL exactly; a null
                // redirection never matches and takes the cancel path.
                val redirectConfig = transition.from as RedirectConfig
                // the return URL matches when it is the same once its query is removed
                if (event.redirectionUri
                    ?.buildUpon()?.clearQuery()?.build() == Uri.parse(redirectConfig.returnUrl)
                ) {
                    // The ba_token query parameter, null when absent, goes with the configured
                    // token into the token branch, which passes both to PayPalConfirmJob.
                    handleEvent(
                        PayPalTokenEvent(
                            redirectConfig.token,
                            event.redirectionUri?.getQueryParameter("ba_token"),
                        ),
                    )
                } else {
                    // A null or mismatched redirection is reported as a generic PayPal error and
                    // then dispatched as a cancellation.
                    errorReporter.reportErrorEvent(PaymentError(PaymentProvider.PAYPAL.name), ErrorKind.DEFAULT)
                    handleEvent(PayPalCancelledEvent)
                }
            }
            transition.to is PayPalTokenState && event is PayPalTokenEvent -> {
                viewModelScope.launch(block = PayPalConfirmJob(this, event.token, event.baid))
            }
            transition.to is PaymentSuccessState && event is PaymentEvent -> {
                viewModelScope.launch(block = PayPalPaymentJob(this, event.params))
            }
            // An empty result and the finish state both end the screen by posting Unit to the
            // result LiveData.
            transition.to is EmptyResult -> resultLiveData().postValue(Unit)
            transition.to is PayPalFinishState -> resultLiveData().postValue(Unit)
        }
    }

    override fun onNavigate(destination: String, checkoutConfig: CheckoutConfig) {
        super.onNavigate(destination, checkoutConfig)
        handleEvent(PayPalStartEvent)
    }
}
