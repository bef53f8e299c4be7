/*
 * Turns card-form and dialog events for a Stripe deposit screen into state changes, and maps that
 * state to UI state. handleEvent updates stateFlow for each action, and reduce builds the UI model
 * from the result. The client secret stored by SecretReceived is what lets ConfirmClicked act, so
 * that event must come first. Confirm and failure results go out as one-off actions on
 * actionDispatcher, and bankwire requests and payment failures are reported through router.
 */
package com.pelmemex.feature.deposit.flexible.custom.stripe.impl.presentation.screen.secret

import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker
import unnamed.AnalyticsTracker4
import unnamed.BankwireDetails
import unnamed.BankwireDismissed
import unnamed.BankwireNone
import unnamed.BankwireRequested
import unnamed.BankwireTexts
import unnamed.Back
import unnamed.CardBrand
import unnamed.CardChanged
import unnamed.CommonStrings
import unnamed.ConfirmClicked
import unnamed.DepositAnalytics
import unnamed.DepositRouterFactory
import unnamed.DepositStrings
import unnamed.DepositStripeSecretAction
import unnamed.DepositStripeSecretState
import unnamed.DepositStripeSecretUiState
import unnamed.EffectChannel
import unnamed.EmptyErrorDetails
import unnamed.ErrorMessages
import unnamed.ErrorStrings
import unnamed.Failed
import unnamed.PaymentFormOutcome
import unnamed.PaymentRepository
import unnamed.Reset
import unnamed.SaveCardChanged
import unnamed.SecretReceived
import unnamed.StateFactory
import com.pelmemex.core.common.provider.ResourceProvider
import unnamed.StringResolver
import app.viewmodel2.ViewModelScope

/**
 * The starting state comes from stateFactory.create(), and the same scope is passed to the base
 * class and to actionDispatcher.
 */
internal class DepositStripeSecretViewModel(
    val paymentRepository: PaymentRepository,
    val analytics: AnalyticsTracker,
    val stringProvider: ResourceProvider,
    val textResolver: StringResolver,
    val configProvider: AnalyticsTracker4,
    val router: DepositAnalytics,
    routerFactory: DepositRouterFactory,
    stateFactory: StateFactory,
    val scope: ViewModelScope
) : FxViewModel<DepositStripeSecretUiState, DepositStripeSecretState, DepositStripeSecretAction>(
    scope = scope,
    initialState = { stateFactory.create() }
) {

    val publishableKey: String = "YOUR_STRIPE_PUBLISHABLE_KEY"
    // Carries one-off actions such as ClientSecretChanged and UpdateFailed, kept apart from the
    // state held in stateFlow.
    val actionDispatcher = EffectChannel<DepositStripeSecretAction>(scope)

    // Every text comes from analytics.getString. The form is valid only when both flags hold: a
    // complete Visa card with the checkbox ticked is valid, but the same card with the checkbox
    // cleared is not.
    override fun reduce(state: DepositStripeSecretState): DepositStripeSecretUiState =
        DepositStripeSecretUiState(
            isLoading = state.isLoading,
            bankwireDetails = BankwireDetails(
                message = analytics.getString(ErrorMessages.detailsMessage),
                transactions = emptyList()
            ),
            paymentFormData = PaymentFormOutcome(
                isValid = state.isCheckboxChecked && state.isCardValid,
                logoUrl = analytics.getString(DepositStrings.confirmButton)
            ),
            focusedField = if (state.isAmexSelected) {
                analytics.getString(ErrorStrings.amexNotSupported)
            } else {
                null
            },
            screenState = if (state.isDialogVisible) {
                BankwireTexts(
                    title = analytics.getString(CommonStrings.dialogTitle),
                    body = analytics.getString(ErrorMessages.dialogMessage)
                )
            } else {
                BankwireNone
            }
        )

    override suspend fun handleEvent(action: DepositStripeSecretAction) {
        when (action) {
            is CardChanged -> {
                // An Amex brand sets isAmexSelected and forces isCardValid to false even when the
                // card is complete. For a complete Visa card, isCardValid is true and
                // isAmexSelected is false.
                stateFlow.update {
                    it.copy(
                        isCardValid = action.isComplete && action.brand != CardBrand.AmericanExpress,
                        isAmexSelected = action.brand == CardBrand.AmericanExpress
                    )
                }
            }

            Back -> router.navigator.exit()

            // Clears loading and sets isDialogVisible to true. Only Reset sets it back to false.
            BankwireDismissed -> {
                stateFlow.update {
                    it.copy(
                        isLoading = false,
                        isDialogVisible = true
                    )
                }
            }

            // Loading is cleared before the router call, so the values read below come from the
            // updated state.
            BankwireRequested -> {
                stateFlow.update {
                    it.copy(
                        isLoading = false
                    )
                }

                router.onBankwireRequested(
                    state = stateFlow.value.currency,
                    depositSum = stateFlow.value.depositSum,
                    submittedCurrency = stateFlow.value.submittedSum ?: stateFlow.value.depositSum,
                    exchangeRate = stateFlow.value.exchangeRate,
                    tsfeTransactionNid = stateFlow.value.transactionId
                )
            }

            ConfirmClicked -> {
                // With no client secret stored yet, nothing happens and loading stays as it was.
                stateFlow.value.clientSecret?.let { clientSecret ->
                    stateFlow.update {
                        it.copy(
                            isLoading = true
                        )
                    }

                    // The send runs in its own coroutine, so handleEvent returns without waiting
                    // for the channel.
                    scope.launch {
                        actionDispatcher.send(DepositStripeSecretAction.ClientSecretChanged(clientSecret))
                    }
                }
            }

            is Failed -> {
                stateFlow.update {
                    it.copy(
                        isLoading = false
                    )
                }

                // The fallback text applies only to the dispatched action. The router still
                // receives the raw message, which may be null.
                val errorMessage = action.error.message ?: "Unknown error"
                scope.launch {
                    actionDispatcher.send(DepositStripeSecretAction.UpdateFailed(errorMessage))
                }

                router.onPaymentFailed(
                    tsfeTransactionNid = stateFlow.value.transactionId,
                    sum = stateFlow.value.depositSum,
                    submittedCurrency = stateFlow.value.currency,
                    exchangeRate = stateFlow.value.exchangeRate,
                    errorDescription = action.error.message,
                    errorDetails = EmptyErrorDetails
                )
            }

            is SaveCardChanged -> {
                stateFlow.update {
                    it.copy(
                        isCheckboxChecked = action.isChecked
                    )
                }
            }

            is SecretReceived -> {
                // Stores the secret that a later ConfirmClicked will send.
                stateFlow.update {
                    it.copy(
                        clientSecret = action.clientSecret
                    )
                }
            }

            // Hides the dialog and leaves every other field unchanged.
            Reset -> {
                stateFlow.update {
                    it.copy(
                        isDialogVisible = false
                    )
                }
            }
        }
    }
}
