/*
 * Drives a deposit payment screen. Construction dispatches a start action, which selects the first
 * configured payment method. Each selection or input change updates the view state, reloads or
 * reuses an exchange rate, and then recomputes whether submitting is allowed. Submitting first
 * checks verification. If verification succeeds, the state is marked completed. Otherwise the
 * payment is started: a fee is fetched, analytics is tracked, and the router navigates to a
 * processing screen. Loading flags are set on mutableState around each async step, and rates are
 * cached in the model by source method code.
 */
package com.pelmemex.feature.deposit.chippay.impl.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountSummaryUseCase
import unnamed.AmountEntered
import unnamed.AmountFormatter
import unnamed.AmountMath
import unnamed.AmountParser
import unnamed.AnalyticsTracker
import unnamed.AppRouter
import unnamed.BigDecimalUtils
import unnamed.ChippayInitialState
import unnamed.ChippayModelFactory
import unnamed.ChippayPaymentAction
import unnamed.ChippayPaymentModel
import unnamed.ChippayPaymentViewState
import unnamed.CompletedStep
import unnamed.ComponentContext
import unnamed.CoroutineLauncher
import unnamed.DepositResultData
import unnamed.DialogDismissed
import unnamed.DispatcherProvider
import unnamed.ExchangeRateRepository
import unnamed.ExitLambda
import unnamed.Failure
import unnamed.FieldMapper
import unnamed.FieldValidator
import unnamed.FirstInputChanged
import unnamed.FormValidator
import unnamed.HomeScreenArgs
import unnamed.KycUseCase
import unnamed.PaymentAnalyticsEvent
import unnamed.PaymentMethodMapper
import unnamed.PaymentParams
import unnamed.SecondInputChanged
import unnamed.SelectMethod
import unnamed.ShowError
import unnamed.StartPayment
import unnamed.StateTransform
import unnamed.StringResolver
import unnamed.SubmitClicked
import unnamed.Success
import unnamed.VerificationFlowArgs
import unnamed.VerificationFlowStatusRequired
import unnamed.VerificationMapper
import unnamed.VerifyClicked
import unnamed.ZeroAmount
import java.math.BigDecimal

internal class ChippayPaymentViewModel(
    val paymentGateway: KycUseCase,
    val accountSummary: AccountSummaryUseCase,
    val exchangeRateRepository: ExchangeRateRepository,
    val amountFormatter: AmountFormatter,
    val feeCalculator: FieldMapper,
    val limitValidator: FormValidator,
    val routerHolder: AppRouter,
    stringResolver: StringResolver,
    componentContext: ComponentContext,
    val analyticsTracker: AnalyticsTracker,
    val dispatcherProvider: DispatcherProvider,
    val verificationChecker: FieldValidator,
    initialization: CoroutineLauncher,
) : SingleComponent<ChippayPaymentModel, ChippayPaymentViewState, ChippayPaymentAction>(
        ChippayModelFactory(initialization, 15),
        ChippayInitialState(initialization, componentContext, stringResolver),
    ) {

    init {
        // Dispatching here means the first reduce pass runs right after construction, so a method
        // is selected before any user input.
        dispatch(StartPayment)
    }

    override suspend fun reduce(
        action: ChippayPaymentAction,
        model: ChippayPaymentModel,
        state: ChippayPaymentViewState,
    ) {
        when (action) {
            // The selection is launched rather than awaited, so reduce returns before the rate is
            // loaded.
            StartPayment -> viewModelScope.launch { selectMethod(0) }
            is AmountEntered -> {
                // The parser is given the locale from dispatcherProvider, so decimal separators
                // follow that locale.
                val amount = AmountParser.parse(action.amount, dispatcherProvider.locale())
                mutableState.update { it.copy(amount = amount) }
                setState(StateTransform(this, currentState.method.code, 1))
                // canSubmit is recomputed last in every input branch, so it reads the state after
                // both the new value and the StateTransform are applied.
                mutableState.update { it.copy(canSubmit = canSubmit(it)) }
            }
            is SelectMethod -> selectMethod(action.index)
            is FirstInputChanged -> {
                setState(StateTransform(action.text, this))
                mutableState.update { it.copy(canSubmit = canSubmit(it)) }
            }
            is SecondInputChanged -> {
                setState(StateTransform(this, action.text, 0))
                mutableState.update { it.copy(canSubmit = canSubmit(it)) }
            }
            ExitLambda -> routerHolder.router.exit()
            SubmitClicked -> checkVerification()
            // Clearing isCompleted here undoes what checkVerification sets when verification
            // passes.
            DialogDismissed -> mutableState.update { it.copy(isCompleted = false) }
            VerifyClicked -> startVerification()
        }
    }

    /**
     * The index is applied directly to the configured methods list. An index outside the list
     * throws instead of being clamped.
     */
    suspend fun selectMethod(index: Int) {
        val selected = PaymentMethodMapper.map(currentModel.paymentConfig.methods[index])
        mutableState.update {
            // A method with a fixed amount replaces the entered amount; for example, a fixedAmount
            // of 50 becomes BigDecimal 50. A method without one keeps whatever the user typed.
            it.copy(
                amount = selected.fixedAmount?.let { fixed -> BigDecimalUtils.fromLong(fixed.toLong()) } ?: it.amount,
                method = selected,
            )
        }
        // The rate is loaded from the new method code into the current currency before the
        // transform, so currentRate already matches the selected method.
        loadRate(selected.code, currentState.currency)
        setState(StateTransform(this, selected.code, 1))
        mutableState.update { it.copy(canSubmit = canSubmit(it)) }
    }

    /**
     * The fee comes from the rate fetch from the method code to "USD". The net amount is amount
     * minus fee; for example, 100 with a fee of 2.5 gives 97.5. That net value goes to analytics
     * as a double and into the result data as a string.
     */
    suspend fun submitPayment(currency: String, methodId: String, amount: BigDecimal) {
        exchangeRateRepository.fetch(currentState.method.code, "USD").let { result ->
            when (result) {
                is Success -> {
                    // A successful result with no value or no fee returns here, before tracking or
                    // navigation.
                    val fee = result.value?.fee ?: return@let
                    analyticsTracker.track(
                        PaymentAnalyticsEvent(
                            currentModel.paymentConfig.accountId,
                            amount.toDouble(),
                            AmountMath.subtract(amount, fee).toDouble(),
                            currentState.method.code,
                        )
                    )
                    mutableState.update { it.copy(isLoading = false) }
                    val params = DepositResultData(
                        methodId,
                        currentModel.paymentConfig.accountId,
                        currency,
                        amount,
                        AmountMath.subtract(amount, fee).toString(),
                        currentState.method.code,
                        currentModel.paymentConfig.accountId,
                    )
                    routerHolder.router.navigateTo(
                        FragmentScreen("PaymentProcess", fragmentCreator = PaymentParams(params, 1))
                    )
                }
                is Failure -> {
                    mutableState.update { it.copy(isLoading = false) }
                    // The error's message is shown, or "Unknown error" when it has none.
                    send(ShowError((result.error as Exception).message ?: "Unknown error"))
                }
                else -> Unit
            }
        }
    }

    suspend fun startVerification() {
        mutableState.update { it.copy(isLoading = true, isCompleted = false) }
        // getOrNull turns a failed verification start into null. Null falls to the else branch, so
        // nothing is navigated.
        val verificationResult = paymentGateway.startVerification().getOrNull()
        // Loading is cleared before branching, so it is already off whichever screen is opened.
        mutableState.update { it.copy(isLoading = false) }

        when (verificationResult) {
            CompletedStep -> {
                routerHolder.router.navigateTo(
                    FragmentScreen(
                        "VerificationComplete",
                        fragmentCreator = HomeScreenArgs(23),
                    )
                )
            }
            is VerificationFlowStatusRequired -> {
                val verificationArgs = VerificationMapper.toArgs(verificationResult)
                routerHolder.router.navigateTo(
                    FragmentScreen(
                        "VerificationFlow",
                        fragmentCreator = VerificationFlowArgs(verificationArgs, false, null),
                    )
                )
            }
            else -> Unit
        }
    }

    suspend fun checkVerification() {
        mutableState.update { it.copy(isLoading = true) }
        // When the check passes, no payment is started; only isCompleted is set.
        if (verificationChecker.check()) {
            mutableState.update { it.copy(isLoading = false, isCompleted = true) }
        } else {
            mutableState.update { it.copy(isLoading = false) }
            // A missing amount falls back to ZeroAmount.value. isLoading is set back to true
            // before launching, and submitPayment clears it on its success and failure paths.
            val payoutAmount: BigDecimal = currentState.amount ?: ZeroAmount.value
            mutableState.update { it.copy(isLoading = true) }
            // The launch lets checkVerification return while the payment request is still running.
            viewModelScope.launch {
                submitPayment(currentState.currency, currentState.method.code, payoutAmount)
            }
        }
    }

    suspend fun loadRate(from: String, to: String) {
        // Converting a currency to itself needs no rate, so currentRate is cleared.
        if (to == from) {
            mutableState.update { it.copy(currentRate = null) }
            return
        }
        // The cache is keyed only by the source code, so a cached rate is reused no matter what
        // target currency is passed.
        val cache = currentModel.rates
        if (cache.containsKey(from)) {
            mutableState.update { it.copy(currentRate = cache[from]) }
            return
        }
        val result = exchangeRateRepository.fetch(from, to)
        // A failed fetch leaves currentRate as it was. A successful fetch with a null rate sets
        // currentRate to null and caches nothing.
        if (result is Success) {
            val rate = result.value
            if (rate != null) {
                mutableModel.update { it.copy(rates = cache + (from to rate)) }
            }
            mutableState.update { it.copy(currentRate = rate) }
        }
    }

    // Submitting needs no field errors and an amount inside the method's bounds.
    fun canSubmit(state: ChippayPaymentViewState) = with(state) {
        val max = method.max
        val min = method.min
        // Any limit or balance error, or a method missing either bound, makes the result false
        // without calling the validator.
        if (!limitError.isError() && !balanceError.isError() && min != null && max != null) {
            // The validator is given the max bound before the min bound, each converted from a
            // double.
            limitValidator.isInRange(
                state.amount,
                BigDecimalUtils.fromDouble(max),
                BigDecimalUtils.fromDouble(min),
            )
        } else {
            false
        }
    }
}
