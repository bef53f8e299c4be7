/*
 * Runs a payment screen as an intent reducer: each intent dispatched reaches reduce, which updates
 * viewStateFlow, emits effects or launches coroutines for startup and submission. Two holders are
 * used: state keeps the config with its payment methods and the cache of exchange rates, while
 * viewState keeps the amount, selected method, account number, supportedRate and processing flag.
 * Selecting a method copies its values into the view state, then validateAccount fills
 * supportedRate from the cache or the repository, storing fetched rates so a later selection of
 * the same method skips the fetch.
 */
package com.pelmemex.feature.deposit.paycord.impl.presentation.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.update
import unnamed.AccountSummaryUseCase
import unnamed.ActivityLambda
import unnamed.AmountChangedIntent
import unnamed.AmountFormatter
import unnamed.Amounts
import unnamed.AnalyticsTracker
import unnamed.BigDecimalUtils
import unnamed.ComponentContext
import unnamed.CoroutineLauncher
import unnamed.DepositNavigator
import unnamed.DispatcherProvider
import unnamed.ExchangeRateRepository
import unnamed.ExitIntent
import unnamed.FieldMapper
import unnamed.FormValidator
import unnamed.InitIntent
import unnamed.OpenUrlIntent
import unnamed.PaycordConfig
import unnamed.PaycordIntent
import unnamed.PaycordState
import unnamed.PaycordViewState
import unnamed.PaymentEffect
import unnamed.PaymentMethodMapper
import unnamed.RedirectIntent
import unnamed.ResetEffect
import unnamed.SelectMethodIntent
import unnamed.StartPayment
import unnamed.StateReducer
import unnamed.SubmitIntent
import unnamed.SubmitPayment
import unnamed.Success
import unnamed.ViewModelScopeProvider
import unnamed.ZeroAmount

class PaycordPaymentViewModel(
    val navigator: AccountSummaryUseCase,
    val accountRepository: ExchangeRateRepository,
    val analytics: AmountFormatter,
    val resourceProvider: FieldMapper,
    val appConfig: FormValidator,
    val currencyFormatter: AnalyticsTracker,
    val router: DepositNavigator,
    componentContext: ComponentContext,
    val amountFormatter: DispatcherProvider,
    config: PaycordConfig
) : SingleComponent<PaycordState, PaycordViewState, PaycordIntent>(
    ActivityLambda(config, 4.toByte()),
    StateReducer(config, componentContext, 27.toByte())
){

    init {
        // Dispatched from the constructor, so the StartPayment coroutine is launched as soon as
        // the component exists.
        dispatch(InitIntent)
    }

    suspend fun selectMethod(index: Int) {
        // The index is not range-checked here; an index outside paymentMethods makes the lookup
        // throw.
        val entry = state.config.paymentMethods[index]
        val item = PaymentMethodMapper.toPaymentMethodItem(entry)
        viewStateFlow.update {
            // A non-null paymentType replaces the amount, so paymentType 500 gives amount 500; a
            // null paymentType keeps the amount already shown.
            it.copy(
                amount = item.paymentType
                    ?.let { value -> BigDecimalUtils.fromLong(value.toLong()) }
                    ?: it.amount,
                selectedMethod = item
            )
        }
        // Reads accountNumber from the view state just updated, which the update leaves unchanged.
        validateAccount(item.id, viewState.accountNumber)
        // Emitted only after validateAccount returns, so on a cache miss it waits for the
        // suspending fetch.
        emitEffect(PaymentEffect(this, item.id))
    }

    suspend fun validateAccount(method: String, accountNumber: String) {
        // When accountNumber equals the method id, no lookup happens and supportedRate is cleared.
        if (accountNumber != method) {
            // A snapshot is taken here; the cache write below copies this snapshot and adds the
            // new rate to the copy.
            val exchangeRates = state.exchangeRates
            if (exchangeRates.containsKey(method)) {
                // Reuse the cached rate instead of fetching it again
                viewStateFlow.update {
                    it.copy(
                        supportedRate = exchangeRates[method]
                    )
                }
            } else {
                val result = accountRepository.fetchExchangeRate(method, accountNumber)

                // Any non-Success result leaves both the cache and supportedRate as they were.
                if (result is Success) {
                    // A null value is not cached, so the next call fetches again, yet
                    // supportedRate is still set to null just below.
                    result.value?.let { rate ->
                        stateFlow.update { state ->
                            state.copy(
                                exchangeRates = exchangeRates.toMutableMap()
                                    .apply { put(method, rate) }
                            )
                        }
                    }
                    viewStateFlow.update {
                        it.copy(
                            supportedRate = result.value
                        )
                    }
                }
            }
        } else {
            viewStateFlow.update {
                it.copy(
                    supportedRate = null
                )
            }
        }
    }

    /**
     * Each branch either changes the view state and emits effects, or starts a coroutine and
     * returns without waiting for it.
     */
    override suspend fun reduce(action: PaycordIntent, oldState: PaycordState, oldViewState: PaycordViewState) {
        when (action) {
            InitIntent -> {
                CoroutineLauncher.launch(
                    ViewModelScopeProvider.viewModelScope(this),
                    null,
                    null,
                    StartPayment(this, null, 27.toByte()),
                    3
                )
            }
            is AmountChangedIntent -> {
                // Parsing uses whatever amountFormatter.current() returns at the moment of the
                // change.
                val formattedString = Amounts.parse(action.value, amountFormatter.current())
                viewStateFlow.update {
                    it.copy(
                        amount = formattedString
                    )
                }
                // Re-emits the method effect for the currently selected method so it sees the new
                // amount, then follows it with a ResetEffect.
                emitEffect(PaymentEffect(this, viewState.selectedMethod.id))
                emitEffect(ResetEffect(this, 13.toByte()))
            }
            is SelectMethodIntent -> {
                selectMethod(action.index)
            }
            is RedirectIntent -> {
                // RedirectIntent and OpenUrlIntent emit the same effect kind with the url and
                // differ only in the last byte argument.
                emitEffect(PaymentEffect(action.url, this, 1.toByte()))
                emitEffect(ResetEffect(this, 13.toByte()))
            }
            is OpenUrlIntent -> {
                emitEffect(PaymentEffect(action.url, this, 0.toByte()))
                emitEffect(ResetEffect(this, 13.toByte()))
            }
            ExitIntent -> {
                router.navigator.exit()
            }
            SubmitIntent -> {
                // A missing amount falls back to ZeroAmount.value, so submission still goes ahead
                // without an entered amount.
                val amount = viewState.amount ?: ZeroAmount.value
                // The flag is set synchronously before the submit coroutine is launched, so the
                // view shows processing before that work starts.
                viewStateFlow.update {
                    it.copy(
                        isProcessingPayment = true
                    )
                }
                CoroutineLauncher.launch(
                    ViewModelScopeProvider.viewModelScope(this),
                    null,
                    null,
                    SubmitPayment(this, amount, null),
                    3
                )
            }
        }
    }

}
