/*
 * Drives a deposit payment form: it tracks the selected account currency, the entered amount, the
 * account details and an exchange rate, submits the charge, and then shows a shareable result.
 * Actions dispatched to the base component arrive in reduce, which updates the view state or calls
 * selectCurrency, updateRate and submit. The init block dispatches Load, so the first currency is
 * selected as soon as the component exists. Rates fetched by updateRate are cached in
 * state.limits, keyed by account currency id, and the fiat amount is always converted from that
 * cache. A successful charge passes through sendRateEvent, which logs analytics and stores the
 * result lines that Back shares and Close dismisses.
 */
package com.pelmemex.feature.deposit.one.impl.presentation.component

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.pelmemex.core.presentation.component.SingleComponent
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AccountsSummaryUseCase
import unnamed.AfterTopupRepository
import unnamed.ApiError
import unnamed.BigDecimalUtils
import unnamed.ComponentContext
import unnamed.ComponentParams
import unnamed.CurrencyFormatter
import unnamed.DataResult
import unnamed.DepositErrorSource
import unnamed.DepositItem
import unnamed.DepositLimitMapper
import unnamed.DepositNavigator
import unnamed.ExchangeRateRepository
import unnamed.FeatureFlags
import unnamed.OnePaymentAction
import unnamed.OnePaymentEffect
import unnamed.OnePaymentItem
import unnamed.OnePaymentState
import unnamed.OnePaymentViewState
import unnamed.PaymentAnalyticsEvent
import unnamed.PaymentAnalyticsTracker
import unnamed.SettingsStore
import com.pelmemex.core.common.provider.ResourceProvider
import unnamed.TransactionDepositErrorCreator
import unnamed.convertAmount
import unnamed.toAmount
import unnamed.toPaymentCurrencyItem

/**
 * The initial state is built from params and the initial view state from context; every other
 * dependency is used only inside the methods below.
 */
class OnePaymentViewModel(
    val accountProvider: AccountsSummaryUseCase,
    val rateRepository: ExchangeRateRepository,
    val depositRepository: AfterTopupRepository,
    val limitsProvider: DepositLimitMapper,
    val navigator: DepositNavigator,
    val stringProvider: ResourceProvider,
    val configProvider: FeatureFlags,
    val analyticsTracker: PaymentAnalyticsTracker,
    val settingsProvider: SettingsStore,
    context: ComponentContext,
    val currencyProvider: CurrencyFormatter,
    params: ComponentParams,
) : SingleComponent<OnePaymentState, OnePaymentViewState, OnePaymentAction>(
    { OnePaymentState(params) },
    { OnePaymentViewState(context) },
) {
    init {
        dispatch(OnePaymentAction.Load)
    }

    // Switches the form to the account currency at the given position, preloads its amount,
    // refreshes the rate and recomputes the fiat amount, in that order.
    suspend fun selectCurrency(index: Int) {
        val currency = currentState().account.currencies[index].toPaymentCurrencyItem()
        viewStateFlow.update {
            it.copy(
                amount = currency.amount?.toLong()?.toAmount() ?: it.amount,
                accountCurrency = currency,
            )
        }
        // This must finish before the fiat step below, because that step reads only the cache,
        // which updateRate fills when it fetches a new rate.
        updateRate(currency.id, currentViewState().currency)
        val currencyId = currency.id
        // The fiat amount is set only when both an amount and a cached rate exist. When the new
        // currency equals the view's currency, no rate is fetched, so the value stays null unless
        // an earlier selection cached one.
        updateViewState {
            it.copy(
                fiatAmount = it.amount?.let { amount ->
                    currentState().limits[currencyId]?.let { rate -> convertAmount(rate.rate, amount) }
                },
            )
        }
    }

    // Runs after a successful charge: it tries to log an analytics event valued in USD, then
    // always switches the screen to the shareable result.
    suspend fun sendRateEvent(item: DepositItem) {
        val accountCurr = currentViewState().accountCurrency.id
        // If this lookup fails or returns a null rate, no event is sent, but the Share state below
        // is still applied.
        val result = rateRepository.get(accountCurr, "USD")
        if (result is DataResult.Success) {
            val rate = result.data
            if (rate != null) {
                // A missing amount is tracked as zero, and its USD value is that amount converted
                // at the fetched rate.
                val depositAmount = currentViewState().amount ?: BigDecimalUtils.ZERO
                val currCode = currentViewState().currencyCode
                analyticsTracker.track(
                    PaymentAnalyticsEvent(
                        currCode,
                        depositAmount.toDouble(),
                        convertAmount(rate.rate, depositAmount).toDouble(),
                        accountCurr,
                    ),
                )
            }
        }
        updateViewState { it.copy(isLoading = false, state = OnePaymentItem.Share(item.lines)) }
    }

    // Charges the selected account, then either hands off to sendRateEvent or shows the failure as
    // an error screen, an effect, or both.
    suspend fun submit() {
        // Loading stays on until sendRateEvent or one of the failure branches below turns it off.
        viewStateFlow.update { it.copy(isLoading = true) }
        val additionalData = buildMap {
            // "newAccountId" marks a payment account that has not been created yet
            if (currentState().paymentAccountId != "newAccountId") {
                put("paymentAccountId", currentState().paymentAccountId)
            } else {
                put("accountNumber", currentViewState().accountNumber.value)
            }
            // The full name is sent only when it is non-empty; otherwise the key is left out of
            // the map.
            currentViewState().fullName.value.takeIf { it.isNotEmpty() }?.let {
                put("fullNameInKatakana", it)
            }
        }
        // A missing amount is charged as zero.
        val result = depositRepository.chargeUsingDeposit(
            currentState().account.id,
            currentViewState().accountCurrency.id,
            (currentViewState().amount ?: BigDecimalUtils.ZERO).toDouble(),
            null,
            additionalData,
        )
        if (result is DataResult.Success) {
            sendRateEvent(result.data)
        }
        if (result is DataResult.Failure) {
            val error = result.error
            // ApiError failures are handled in detail here; other failures show a generic error.
            if (error is ApiError) {
                error.isHandled = true
                val details = error.details
                // The message is stored in the view state even when the flow goes on to navigate;
                // a null message becomes an empty string.
                viewStateFlow.update { it.copy(isLoading = false, error = details.message ?: "") }
                // Transaction errors open a dedicated error screen that receives the error code,
                // amount, currency and message; all other API errors only emit a ShowError effect.
                if (details.isTransactionError()) {
                    val code = details.code ?: ""
                    val amount = currentViewState().amount.toString()
                    val currency = currentViewState().accountCurrency.id
                    navigator.router.navigateTo(
                        FragmentScreen(
                            "TransactionDepositError",
                            fragmentCreator = TransactionDepositErrorCreator(
                                code,
                                "one",
                                amount,
                                currency,
                                details.message,
                                DepositErrorSource,
                            ),
                        ),
                    )
                } else {
                    emitEffect(OnePaymentEffect.ShowError(details.message ?: "Unknown error"))
                }
            } else {
                viewStateFlow.update { it.copy(isLoading = false) }
                emitEffect(OnePaymentEffect.ShowError("Unknown error"))
            }
        }
    }

    // Resolves the rate in three steps: no rate when both currencies match, then the cached rate,
    // then a repository fetch.
    suspend fun updateRate(accountCurrency: String, method: String) {
        if (method == accountCurrency) {
            viewStateFlow.update { it.copy(rate = null) }
            return
        }
        val limits = currentState().limits
        if (limits.containsKey(accountCurrency)) {
            viewStateFlow.update { it.copy(rate = limits[accountCurrency]) }
            return
        }
        val result = rateRepository.get(accountCurrency, method)
        if (result is DataResult.Success) {
            val rate = result.data
            if (rate != null) {
                // cache the loaded rate for the next selection of the same currency
                stateFlow.update { it.copy(limits = limits.toMutableMap().apply { put(accountCurrency, rate) }) }
            }
            // A successful fetch with no data clears the shown rate, while a failed fetch leaves
            // the view state unchanged.
            viewStateFlow.update { it.copy(rate = rate) }
        }
    }

    // Each branch applies its view-state updates in sequence, and later updates read the results
    // of earlier ones.
    override suspend fun reduce(
        action: OnePaymentAction,
        state: OnePaymentState,
        viewState: OnePaymentViewState
    ) {
        when (action) {
            is OnePaymentAction.Load -> {
                // Launched in viewModelScope so that reduce returns without waiting for the rate
                // fetch inside selectCurrency.
                viewModelScope.launch {
                    selectCurrency(0)
                }
            }
            is OnePaymentAction.AccountNumber -> {
                val value = action.value
                updateViewState { it.copy(accountNumber = it.accountNumber.copy(value = value)) }
                updateViewState {
                    // The form is valid only when an amount is parsed and a payment account id is
                    // set; each input branch recomputes this after changing its field.
                    it.copy(isFormValid = it.amount != null && currentState().paymentAccountId.isNotEmpty())
                }
            }
            is OnePaymentAction.Amount -> {
                // A null parse result clears the amount, which also clears the fiat amount and
                // marks the form invalid below.
                val parsed = action.value.toBigDecimalOrNull(currencyProvider.scale)
                viewStateFlow.update { it.copy(amount = parsed) }
                val currency = currentViewState().accountCurrency.id
                updateViewState {
                    it.copy(
                        fiatAmount = it.amount?.let { amount ->
                            currentState().limits[currency]?.let { rate -> convertAmount(rate.rate, amount) }
                        },
                    )
                }
                updateViewState {
                    it.copy(isFormValid = it.amount != null && currentState().paymentAccountId.isNotEmpty())
                }
            }
            is OnePaymentAction.Select -> {
                selectCurrency(action.code)
            }
            is OnePaymentAction.Submit -> {
                submit()
            }
            is OnePaymentAction.FullName -> {
                val value = action.value
                updateViewState { it.copy(fullName = it.fullName.copy(value = value)) }
                updateViewState {
                    it.copy(isFormValid = it.amount != null && currentState().paymentAccountId.isNotEmpty())
                }
            }
            is OnePaymentAction.Pick -> {
                val account = action.account
                stateFlow.update { it.copy(paymentAccountId = account.id) }
                // The account number field is shown only for the same id that submit treats as a
                // not-yet-created account.
                updateViewState { it.copy(shouldShowAccountNumber = account.id == "newAccountId") }
                updateViewState {
                    it.copy(isFormValid = it.amount != null && currentState().paymentAccountId.isNotEmpty())
                }
            }
            is OnePaymentAction.Share -> {
                emitEffect(OnePaymentEffect.Show(action.customer))
            }
            OnePaymentAction.Back -> {
                val shareItem = viewState.state
                if (shareItem is OnePaymentItem.Share) {
                    // Each stored line is turned into text through the resource provider, and the
                    // lines are joined with newlines into one plain-text message for the system
                    // share chooser.
                    val text = shareItem.lines.joinToString("\n") { line -> stringProvider.getString(line) }
                    navigator.router.navigateTo(
                        ActivityScreen("Share") { context ->
                            Intent.createChooser(
                                Intent(Intent.ACTION_SEND)
                                    .setType("text/plain")
                                    .putExtra(Intent.EXTRA_TEXT, text),
                                context.getString(2131957095),
                            )
                        },
                    )
                }
            }
            OnePaymentAction.Close -> {
                // When the result is showing, Close goes back to the form content; otherwise it
                // leaves the screen.
                if (viewState.state is OnePaymentItem.Share) {
                    viewStateFlow.update { it.copy(state = OnePaymentItem.Content) }
                } else {
                    navigator.router.exit()
                }
            }
        }
    }
}
