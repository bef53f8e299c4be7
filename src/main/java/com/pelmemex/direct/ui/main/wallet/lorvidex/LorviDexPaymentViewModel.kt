/*
 * Runs one step of a multi-step LorviDex deposit inside a SingleComponent whose model and view
 * state are first built from SavedStateHandle arguments. Creating the ViewModel dispatches a load
 * that fetches the transaction's steps, stores them in the model and shows the current step's
 * fields in a fixed order. Submitting those fields clarifies the deposit, then swaps the current
 * screen for either the following step or the payment process screen with the returned redirect
 * URL. Both requests clear earlier errors before starting and report connection or remote errors
 * into the view state.
 */
package com.pelmemex.direct.ui.main.wallet.lorvidex

import androidx.lifecycle.SavedStateHandle
import app.client.LorviDexClarifyDeposit
import app.di2.AppScreens
import app.redirect.RedirectData
import app.screen.ScreenKeyResolver
import app.util.isNotNull
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.ConnectionError
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.core.presentation.component.SingleComponent
import com.pelmemex.feature.payment_providers.domain.models.LorviDex
import com.pelmemex.feature.payment_providers.domain.models.LorviDexClarifyDepositResponse
import com.github.terrakok.cicerone.androidx.FragmentScreen
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import lorvidex.PaymentModelState
import lorvidex.PaymentViewState
import kotlin.comparisons.compareBy
import kotlinx.collections.immutable.toImmutableList
import payment.lorvidex.LorviDexRepository

/**
 * Drives one LorviDex deposit step: loads the step's fields, submits them, then opens either the
 * next step or the payment process screen.
 */
@HiltViewModel
class LorviDexPaymentViewModel @Inject constructor(
    private val clarifyLorviDexDepositUseCase: LorviDexClarifyDeposit,
    private val getLorviDexPaymentMethodUseCase: LorviDexRepository,
    private val router: ScreenKeyResolver,
    savedStateHandle: SavedStateHandle
) : SingleComponent<
        PaymentModelState,
        PaymentViewState,
        LorviDexPayment.Action
        >(
    savedStateHandle,
    { it.buildModel() },
    { it.buildView() }
) {

    init {
        // Fields load as soon as the ViewModel exists, with no call needed from the screen.
        action(LorviDexPayment.Action.GetLorviDexResult)
    }

    // Handles the three actions. Only a successful submit navigates forward. Back just exits.
    override suspend fun reduce(
        action: LorviDexPayment.Action,
        model: PaymentModelState,
        view: PaymentViewState
    ) {
        when (action) {
            LorviDexPayment.Action.GetLorviDexResult -> {
                setView {
                    markLoading()
                }

                // The repository gets one less than the saved step, so step 2 is requested as 1,
                // while matching below uses the saved value.
                val outcome = getLorviDexPaymentMethodUseCase.invoke(
                    groupTransactionId = model.lorviDex.groupTransactionId,
                    referenceId = model.lorviDex.referenceId,
                    currentStep = model.lorviDex.currentStep - 1
                )
                if (outcome is Outcome.Success) {
                    val lorviDex: LorviDex = outcome.data
                    setModel {
                        copy(
                            lorviDex = lorviDex
                        )
                    }

                    setView {
                        // `model` is the snapshot passed into reduce, so this compares against the
                        // step read from saved state before the setModel above. When no step
                        // matches, the view gets an empty field list.
                        val currentStep = lorviDex.steps.firstOrNull { step ->
                            step.step == model.lorviDex.currentStep
                        }

                        // The comparator orders by Boolean flags, where false sorts before true.
                        // Reversing it puts true first, so the known keys lead in the listed
                        // order. sortedWith is stable, so other keys keep their server order.
                        // Example: [txref, foo, receiver_name] becomes [receiver_name, txref,
                        // foo].
                        val fields = currentStep
                            ?.data
                            ?.filterNot {
                                it.key == "expired_timestamp"
                            }?.sortedWith(
                                compareBy<LorviDex.Step.Field>(
                                    { it.key == "receiver_name" }, // idx 0
                                    { it.key == "account_number" }, // idx 1
                                    { it.key == "customer_name" }, // idx 2
                                    { it.key == "number" }, // idx 3
                                    { it.key == "txref" } // idx 4
                                ).reversed()
                            )

                        // Only the success path clears isLoading here. The error branches below
                        // clear it themselves.
                        copy(
                            isLoading = false,
                            fields = (fields ?: emptyList())
                                .toImmutableList()
                        )
                    }
                }
                if (outcome is Outcome.Error) {
                    // A connection error is flagged as handled and shown through its type name,
                    // with isConnectionError set so the view can show its connection-error state.
                    if (outcome.cause is ConnectionError) {
                        (outcome.cause as ConnectionError).isHandled = true
                        val type = (outcome.cause as ConnectionError).type
                        setView { copy(isLoading = false, isConnectionError = true, errorMessage = type.name) }
                    }
                }
                if (outcome is Outcome.Error) {
                    // A remote error not yet flagged is marked handled before its text goes into
                    // errorMessage.
                    if (!(outcome.cause as RemoteError).isHandled) {
                        (outcome.cause as RemoteError).isHandled = true
                        val cause = outcome.cause as RemoteError
                        setView { copy(isLoading = false, errorMessage = cause.toString()) }
                    }
                }

            }

            is LorviDexPayment.Action.ClarifyDeposit -> {
                setView {
                    markSubmitting()
                }

                // transactionId and payload come from the loaded model and the action, and the
                // model's current step number is passed as amount.
                val outcome = clarifyLorviDexDepositUseCase.invoke(
                    transactionId = model.lorviDex.groupTransactionId,
                    payload = action.fields,
                    amount = model.lorviDex.currentStep
                )
                if (outcome is Outcome.Success) {
                    val clarifyDeposit: LorviDexClarifyDepositResponse = outcome.data
                    // Reads currentModel rather than the reduce snapshot, so it sees the steps
                    // stored by the earlier load.
                    val currentStep = currentModel.lorviDex.steps.firstOrNull { step ->
                        step.step == currentModel.lorviDex.currentStep
                    }

                    // A non-null next step means more input is needed. It reopens this screen with
                    // the same transaction, provider and currency data, and step set to that next
                    // value.
                    val screen: FragmentScreen = if (isNotNull(currentStep?.next)) {
                        AppScreens.LorviDexPayment(
                            paymentProviderLabel = currentModel.paymentProviderLabel,
                            paymentProviderKey = currentModel.paymentProviderKey,
                            paymentProviderIcons = currentModel.paymentProviderIcons,
                            transactionId = currentModel.lorviDex.groupTransactionId,
                            referenceId = currentModel.lorviDex.referenceId,
                            amount = currentModel.amount.toString(),
                            currency = currentModel.currency,
                            step = currentStep?.next!! // next step
                        )
                    } else {
                        // With no next step, the flow ends by opening the payment process at the
                        // redirect URL from the clarify response. The same amount string is passed
                        // as usdConvertedAmount.
                        AppScreens.PaymentProcess(
                            redirectData = RedirectData(
                                paymentProviderKey = currentModel.paymentProviderKey,
                                url = clarifyDeposit.clarifyDeposit.redirectUrl,
                                amount = currentModel.amount,
                                usdConvertedAmount = currentModel.amount.toString(),
                                currency = currentModel.currency
                            )
                        )
                    }

                    // Cicerone's replaceScreen swaps out the current screen, so pressing back from
                    // the next screen does not return to this step.
                    router.replaceScreen(screen)
                }
                if (outcome is Outcome.Error) {
                    // Same connection-error reporting as in the load branch.
                    if (outcome.cause is ConnectionError) {
                        (outcome.cause as ConnectionError).isHandled = true
                        val type = (outcome.cause as ConnectionError).type
                        setView { copy(isLoading = false, isConnectionError = true, errorMessage = type.name) }
                    }
                }
                if (outcome is Outcome.Error) {
                    // Same remote-error reporting as in the load branch.
                    if (!(outcome.cause as RemoteError).isHandled) {
                        (outcome.cause as RemoteError).isHandled = true
                        val cause = outcome.cause as RemoteError
                        setView { copy(isLoading = false, errorMessage = cause.toString()) }
                    }
                }
            }

            LorviDexPayment.Action.OnBackPressed -> {
                // Leaves the screen without sending anything.
                router.exit()
            }
        }
    }


    companion object {

        // Fails on a missing key or a null value stored under it
        private inline fun <reified T> SavedStateHandle.requireValue(key: String): T {
            // A missing key throws NullPointerException. A key that is present but holds null
            // throws ClassCastException on the next line.
            if (!contains(key)) throw NullPointerException()
            return get<T>(key) ?: throw ClassCastException()
        }

        private fun SavedStateHandle.buildModel(): PaymentModelState {
            // Every argument is required, so building fails if any key is absent. isFailed always
            // starts false.
            return PaymentModelState(
                amount = requireValue<BigDecimal>("amount"),
                currency = requireValue<String>("currency"),
                paymentProviderLabel = requireValue<String>("payment_provider_label"),
                paymentProviderIcons = requireValue<List<String>>("payment_provider_icons"),
                paymentProviderKey = requireValue<String>("payment_provider_key"),
                lorviDex = LorviDex(
                    groupTransactionId = requireValue<String>("transaction_id"),
                    referenceId = requireValue<String>("reference_id"),
                    currentStep = requireValue<Int>("step"),
                    isFailed = false
                )
            )
        }

        private fun SavedStateHandle.buildView(): PaymentViewState {
            // The view repeats several model arguments so the header can render before the load
            // finishes.
            return PaymentViewState(
                currentStep = requireValue<Int>("step"),
                paymentProviderLabel = requireValue<String>("payment_provider_label"),
                paymentProviderIcons = requireValue<List<String>>("payment_provider_icons").toImmutableList(),
                amount = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US))
                    .format(
                        requireValue<Any>("amount")
                    ),
                currency = requireValue<String>("currency")
            )
        }

        /**
         * Sets loading and clears any earlier connection flag and message before the load request.
         */
        private fun PaymentViewState.markLoading() = copy(
            isLoading = true,
            isConnectionError = false,
            errorMessage = null
        )

        /**
         * Produces the same state as markLoading, used before the submit request.
         */
        private fun PaymentViewState.markSubmitting() = copy(
            isLoading = true,
            isConnectionError = false,
            errorMessage = null
        )

    }


}
