/*
 * Runs a deposit form for a Pagsmile Mexico method, keeping domain data (params, validation
 * regexes, the exchange-rate cache `amountMap`) in `_state` and form fields in `_viewState`.
 * Intents from the screen go through `handleIntent`, which edits fields and calls `validateForm`
 * to recompute whether confirm is enabled. Choosing a currency calls `loadPaymentInfo`, which
 * fills the cache and the shown rate. Confirming sets `isLoading`, creates a payment, and hands it
 * to `processDeposit`, which converts the amount to USD, logs it, and navigates on success or
 * posts an error effect. Every exit path of `processDeposit` shown here clears `isLoading`.
 */
package com.pelmemex.feature.deposit.pagsmile.mexico.impl.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import com.github.terrakok.cicerone.androidx.FragmentScreen

import java.math.BigDecimal

import kotlinx.coroutines.launch

import unnamed.AccountRepository
import unnamed.AmountLimits
import unnamed.AmountMath
import unnamed.AmountUtils
import unnamed.Amounts
import unnamed.Analytics
import unnamed.BigDecimalUtils
import unnamed.ConfirmClicked
import unnamed.CurrencyMapper
import unnamed.DepositRouter
import unnamed.DocumentKind
import unnamed.DocumentNumberChanged
import unnamed.DocumentTypeSelected
import unnamed.EmailChanged
import unnamed.ExitClicked
import unnamed.Failure
import unnamed.InitIntent
import unnamed.LocaleProvider
import unnamed.MethodClicked
import unnamed.NameChanged
import unnamed.PagsmileConfigUseCase
import unnamed.PagsmileMexicoPaymentAnalyticEvent
import unnamed.PagsmileMexicoPaymentArgs
import unnamed.PagsmileMexicoPaymentIntent
import unnamed.PagsmileMexicoPaymentMethod
import unnamed.PagsmileMexicoPaymentState
import unnamed.PagsmileMexicoPaymentViewState
import unnamed.PagsmileMexicoRepository
import unnamed.PagsmileMexicoSettings
import unnamed.PaymentLogger
import unnamed.PaymentResultData
import unnamed.PhoneChanged
import unnamed.ShowErrorEffect
import unnamed.StringResolver
import unnamed.Success
import unnamed.TextChanged

class PagsmileMexicoPaymentViewModel(
    val pagsmileConfigUseCase: PagsmileConfigUseCase,
    val paymentRepository: PagsmileMexicoRepository,
    val analytics: Analytics,
    val amountLimits: AmountLimits,
    val accountRepository: AccountRepository,
    val router: DepositRouter,
    resources: StringResolver,
    settings: PagsmileMexicoSettings,
    val paymentLogger: PaymentLogger,
    val localeProvider: LocaleProvider,
    args: PagsmileMexicoPaymentArgs,
) : SingleComponent<PagsmileMexicoPaymentState, PagsmileMexicoPaymentViewState, PagsmileMexicoPaymentIntent>(
    { PagsmileMexicoPaymentState(args) },
    { PagsmileMexicoPaymentViewState(args, settings, resources) },
) {

    init {
        // Routes `InitIntent` through the same handler as screen intents; that branch selects the
        // first currency only when the list is non-empty.
        handleInit(InitIntent)
    }

    suspend fun selectCurrency(index: Int) {
        // An index outside `params.currencies` throws here, before any state changes.
        val currency = CurrencyMapper.toCurrency(state().params.currencies[index])
        // Atomically update the view state, retrying if it changed in between
        while (true) {
            val current = _viewState.value
            // A currency default of 500 becomes `AmountUtils.toAmount(500L)`; without a default
            // the amount the user already typed is kept.
            val amount = currency.defaultAmount?.let { AmountUtils.toAmount(it.toLong()) } ?: current.amount
            if (_viewState.compareAndSet(current, current.copy(amount = amount, currency = currency))) break
        }

        // Reads `viewState()` after the update above, passing the new currency code as `newAmount`
        // and the account currency as `oldAmount`.
        loadPaymentInfo(currency.code, viewState().accountCurrency)

        val code = currency.code
        // Takes the rate from the cache keyed by `code`, so the rate becomes null when nothing is
        // cached for it, for example when the codes matched or the fetch returned no rate.
        reduce { it.copy(rate = state().amountMap[code]) }
    }

    // Called after every field change; confirm is enabled only if the name, email and phone flags
    // are all true and the document number fully matches `documentRegex`.
    fun validateForm() {
        reduce {
            it.copy(
                isConfirmEnabled = it.isNameValid && it.isEmailValid && it.isPhoneValid &&
                    state().documentRegex.matches(it.documentNumber)
            )
        }
    }

    // `selected` is the payment returned by `createPayment`; `amount` is in the currency currently
    // chosen on the form.
    suspend fun processDeposit(selected: PagsmileMexicoPaymentMethod, amount: BigDecimal) {
        // Methods without an order page clear isLoading and return here without navigating or
        // posting an effect.
        val orderPage = selected.orderPage ?: run {
            while (true) {
                val current = _viewState.value
                if (_viewState.compareAndSet(current, current.copy(isLoading = false))) break
            }
            return
        }

        // Get exchange rate from the selected currency to USD
        val rateResult = paymentRepository.getExchangeRate(
            viewStateOutput.flow.value.currency.code,
            "USD"
        )
        if (rateResult is Success) {
            val rate = rateResult.data
            if (rate != null) {
                // Logs both the entered amount and its USD value; with amount 200 and rate 0.05
                // the second figure is 10.0.
                paymentLogger.log(
                    PagsmileMexicoPaymentAnalyticEvent(
                        viewState().accountId,
                        amount.toDouble(),
                        AmountMath.multiply(rate.rate, amount).toDouble(),
                        viewState().currency.code,
                    )
                )

                while (true) {
                    val current = _viewState.value
                    if (_viewState.compareAndSet(current, current.copy(isLoading = false))) break
                }
                // The converted USD amount is passed as a string, while the entered amount stays a
                // `BigDecimal`.
                val result = PaymentResultData(
                    selected.id.toString(),
                    state().params.methodCode,
                    orderPage,
                    amount,
                    AmountMath.multiply(amount, rate.rate).toString(),
                    viewState().currency.code,
                    state().params.methodCode,
                )

                // The fragment is built inside the screen factory, so `result` is captured and
                // handed to the process screen when navigation creates it.
                router.router.navigateTo(
                    FragmentScreen("PaymentProcess") {
                        PagsmileMexicoPaymentProcessFragment.newInstance(PagsmileMexicoPaymentParams(result))
                    }
                )
            } else {
                // A successful call that returns no rate just stops loading, with no navigation
                // and no error shown.
                while (true) {
                    val current = _viewState.value
                    if (_viewState.compareAndSet(current, current.copy(isLoading = false))) break
                }
            }
        }
        if (rateResult is Failure) {
            val error = rateResult.error
            while (true) {
                val current = _viewState.value
                if (_viewState.compareAndSet(current, current.copy(isLoading = false))) break
            }
            // Falls back to a fixed message when the failure carries none.
            postEffect(ShowErrorEffect(error.message ?: "Unknown error"))
        }
    }

    // Despite the parameter names, both arguments are currency codes: `newAmount` is the selected
    // currency and `oldAmount` the account currency.
    suspend fun loadPaymentInfo(newAmount: String, oldAmount: String) {
        // If the currency hasn't changed, reset the rate
        if (oldAmount == newAmount) {
            while (true) {
                val current = _viewState.value
                if (_viewState.compareAndSet(current, current.copy(rate = null))) break
            }
            return
        }

        // First try to get rate from cache
        val amountMap = state().amountMap
        // A cache hit avoids the network call; the cache lives in `_state`, so it survives
        // currency switches for the life of this view model.
        if (amountMap.containsKey(newAmount)) {
            while (true) {
                val current = _viewState.value
                if (_viewState.compareAndSet(current, current.copy(rate = amountMap[newAmount]))) break
            }
            return
        }

        // Get exchange rate for the new currency
        val rateResult = paymentRepository.getExchangeRate(newAmount, oldAmount)
        if (rateResult is Success) {
            val rate = rateResult.data
            if (rate != null) {
                // Update rate cache
                while (true) {
                    val current = _state.value
                    // Copies the map so the current state object is not mutated; each retry
                    // rebuilds from the latest state, so entries added concurrently are not lost.
                    val newRateMap = current.amountMap.toMutableMap()
                    newRateMap.put(newAmount, rate)
                    if (_state.compareAndSet(current, current.copy(amountMap = newRateMap))) break
                }
            }
            // Runs even when `rate` is null, clearing the shown rate.
            while (true) {
                val current = _viewState.value
                if (_viewState.compareAndSet(current, current.copy(rate = rate))) break
            }
        }
    }

    override suspend fun handleIntent(
        intent: PagsmileMexicoPaymentIntent,
        currentState: PagsmileMexicoPaymentState,
        currentViewState: PagsmileMexicoPaymentViewState,
    ) {
        when (intent) {
            InitIntent -> {
                // Launched so init does not suspend the intent handler while the rate loads.
                viewModelScope.launch {
                    // Select the first currency
                    if (state().params.currencies.isNotEmpty()) {
                        selectCurrency(0)
                    }
                }
            }

            is TextChanged -> {
                // Parses with the user's locale, so decimal separators follow it; the result may
                // be null, and ConfirmClicked then falls back to `Amounts.DEFAULT`.
                val amount = BigDecimalUtils.parse(intent.value, localeProvider.getLocale())
                while (true) {
                    val current = _viewState.value
                    if (_viewState.compareAndSet(current, current.copy(amount = amount))) break
                }
                val code = viewState().currency.code
                // Refreshes the rate from the cache for the current currency, without any network
                // call.
                reduce { it.copy(rate = state().amountMap[code]) }
                validateForm()
            }

            is MethodClicked -> selectCurrency(intent.index)

            is NameChanged -> {
                val value = intent.value
                reduce { it.copy(name = value, isNameValid = state().nameRegex.matches(value)) }
                validateForm()
            }

            ExitClicked -> router.router.exit()

            ConfirmClicked -> {
                // Sets loading before launching, so the screen shows progress while both
                // `createPayment` and `processDeposit` run.
                val amount = viewState().amount ?: Amounts.DEFAULT
                while (true) {
                    val current = _viewState.value
                    if (_viewState.compareAndSet(current, current.copy(isLoading = true))) break
                }
                viewModelScope.launch {
                    processDeposit(paymentRepository.createPayment(state().params.methodCode, amount), amount)
                }
            }

            is DocumentNumberChanged -> {
                val value = intent.value
                // With no document type selected, every keystroke is ignored.
                val documentType = viewStateOutput.flow.value.documentTypes.firstOrNull { it.isSelected }
                if (documentType != null) {
                    // Without a mask the shortest known document length is the limit
                    val maxLength = documentType.format?.mask?.length
                        ?: DocumentKind.entries.minOf { it.length }.toInt()
                    // Input longer than the limit is dropped and the previous number stays; with a
                    // mask of "###-###" the limit is 7 characters.
                    if (value.length <= maxLength) {
                        reduce { it.copy(documentNumber = value) }
                        validateForm()
                    }
                }
            }

            is DocumentTypeSelected -> {
                val option = intent.option
                // Only the chosen option changes; the stored document number is kept and checked
                // again by `validateForm`.
                reduce { it.copy(documentOption = option) }
                validateForm()
            }

            is EmailChanged -> {
                val value = intent.value
                // Over-length input is ignored rather than truncated; validity is recomputed from
                // `emailRegex` on each accepted change.
                if (value.length <= stateOutput.flow.value.emailMaxLength) {
                    reduce { it.copy(email = value, isEmailValid = state().emailRegex.matches(value)) }
                    validateForm()
                }
            }

            is PhoneChanged -> {
                val value = intent.value
                // Same length guard as email, using `phoneMaxLength` and `phoneRegex`.
                if (value.length <= stateOutput.flow.value.phoneMaxLength) {
                    reduce { it.copy(phone = value, isPhoneValid = state().phoneRegex.matches(value)) }
                    validateForm()
                }
            }
        }
    }
}
