/*
 * Drives a deposit-through-agent screen whose TelegramState holds agent data, the typed amount and
 * loading and error flags, mapped for display by stateMapper.toViewState. Amount edits are
 * reformatted against the previous value, and the copy actions emit CopyText effects with the
 * dealer contact or link. Back either clears isLoading or exits. Submitting calls
 * transferApi.submit. On Success it fetches a USD rate and, if one arrives, tracks a
 * PaymentAnalyticsEvent. On Failure it either opens the deposit error screen or calls
 * finishLoading, which resets both flags and emits TransferFinished. settingsStore is refreshed
 * once at construction.
 */
package com.pelmemex.feature.deposit.localagent.impl.presentation.telegramscreen

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AgentInfo
import unnamed.AmountChanged
import unnamed.AmountFormatter
import unnamed.AmountInputFormatter
import unnamed.AnalyticsTracker
import unnamed.BackClicked
import unnamed.Config
import unnamed.CopyDealerClicked
import unnamed.CopyLinkClicked
import unnamed.CopyText
import unnamed.DepositResult
import unnamed.DepositSource
import unnamed.DispatcherProvider
import unnamed.EffectChannel
import unnamed.ExchangeRateRepository
import unnamed.Failure
import unnamed.FailureResult
import unnamed.FlowRouter
import unnamed.PaymentAnalyticsEvent
import unnamed.SettingsStore
import unnamed.SubmitClicked
import unnamed.Success
import unnamed.TelegramAction
import unnamed.TelegramScreenState
import unnamed.TelegramState
import unnamed.TransactionDepositErrorFragment
import unnamed.TransferFinished
import app.viewmodel2.ViewModelScope
import unnamed.parseDouble

public class LocalAgentTelegramScreenViewModel(
    public val transferApi: AmountFormatter,
    public val resultSink: AnalyticsTracker,
    public val exchangeRateUseCase: ExchangeRateRepository,
    public val settingsStore: SettingsStore,
    public val navigator: FlowRouter,
    public val formatter: DispatcherProvider,
    public val stateMapper: Config,
    coroutineScope: ViewModelScope,
    data: AgentInfo,
) : FxViewModel<TelegramScreenState, TelegramState, TelegramAction>(
        coroutineScope = coroutineScope,
        initialState = { TelegramState(data = data) }
    ) {
    // Channel bound to coroutineScope for one-off effects: CopyText and TransferFinished.
    public val newEvents: EffectChannel<Any> = EffectChannel(coroutineScope)

    init {
        coroutineScope.launch {
            // Launched without waiting, so events can be handled before the refresh completes.
            settingsStore.refresh()
        }
    }

    override fun reduce(state: TelegramState): TelegramScreenState = stateMapper.toViewState(state)

    override suspend fun handleEvent(event: TelegramAction) {
        when (event) {
            is AmountChanged -> {
                // Gets the new input, the previous amount and formatter.Main, and the formatted
                // result replaces amount.
                val amount = AmountInputFormatter.format(event.value, state.value.amount, formatter.Main)
                state.update { it.copy(amount = amount) }
            }

            CopyDealerClicked -> {
                // The dealer contact is read from the mapped view state, so it reflects the
                // current TelegramState.
                val content = stateMapper.toViewState(state.value)
                newEvents.send(CopyText(content.dealerContact))
            }

            CopyLinkClicked -> {
                val content = stateMapper.toViewState(state.value)
                newEvents.send(CopyText(content.dealerLink))
            }

            SubmitClicked -> submitTransfer()

            BackClicked -> {
                // A back press while loading only clears the flag, and a second press exits.
                if (state.value.isLoading) {
                    state.update { it.copy(isLoading = false) }
                } else {
                    navigator.router.exit()
                }
            }
        }
    }

    public fun finishLoading() {
        state.update { it.copy(isLoading = false, error = false) }
        // Called from the submit failure paths that do not open the error screen.
        newEvents.send(TransferFinished)
    }

    public suspend fun loadExchangeRate() {
        state.update { it.copy(isLoading = true, error = false) }

        // A missing currency becomes an empty string, and the target currency is always "USD".
        val selectedCurrency = state.value.data?.cryptoCurrency.orEmpty()
        val userCurrency = "USD"
        val result = exchangeRateUseCase.getRate(selectedCurrency, userCurrency)

        if (result is Success) {
            // No event is tracked if the rate data is null, or if the result is not Success.
            val rate = result.data ?: return
            val amount = state.value.amount.trim().parseDouble()
            val accountId = state.value.data?.account.orEmpty()
            // The multiplication runs in BigDecimal, then the product goes back to Double. For
            // example, amount 2.5 and rate.amountInCents 100 give 250.0.
            val amountInCents = amount.toBigDecimal().multiply(rate.amountInCents).toDouble()
            val eventParams = PaymentAnalyticsEvent(
                accountId = accountId,
                amountInCry = amount,
                amountInCents = amountInCents,
                currency = selectedCurrency
            )
            resultSink.track(eventParams)
        }
    }

    public suspend fun submitTransfer() {
        // Each path that returns normally below clears this flag again: loadExchangeRate,
        // finishLoading or the explicit reset before navigation.
        state.update { it.copy(error = true) }

        val currentState = state.value
        val accountId = currentState.data?.account.orEmpty()
        val selectedCurrency = currentState.data?.cryptoCurrency.orEmpty()
        val amount = currentState.amount.trim().parseDouble()
        val dealerLink = currentState.data?.link.orEmpty()
        // The dealer link goes in a header named "dealerLink", and it is empty when the agent data
        // has no link.
        val headers = mapOf("dealerLink" to dealerLink)

        when (val result = transferApi.submit(accountId, selectedCurrency, amount, null, headers)) {
            is Success -> {
                loadExchangeRate()
            }
            is Failure -> {
                // The cause is unwrapped in two steps, first as FailureResult and then as
                // DepositResult. If either cast fails, error is null and loading just finishes.
                val errorResult = (result.error as? FailureResult)
                val error = errorResult?.error as? DepositResult

                if (error == null) {
                    finishLoading()
                    return
                }

                if (error.shouldShowError()) {
                    // The state is captured before the flag is cleared. Its account, raw amount
                    // text and currency are passed to the error screen.
                    val failedState = state.value
                    // Hide loader
                    state.update { it.copy(error = false) }

                    val screenArgs = error.screenArgs.orEmpty()
                    val errorAccountId = failedState.data?.account.orEmpty()
                    val errorAmount = failedState.amount
                    val asset = failedState.data?.cryptoCurrency
                    val errorDetails = error.details
                    // Opens the error fragment with the result's screen arguments and details,
                    // marked with DepositSource.
                    navigator.router.navigateTo(
                        FragmentScreen("TransactionDepositError") {
                            TransactionDepositErrorFragment.newInstance(
                                screenArgs,
                                errorAccountId,
                                errorAmount,
                                asset,
                                errorDetails,
                                DepositSource
                            )
                        }
                    )
                } else {
                    // When the DepositResult asks not to show an error, the flow ends as if
                    // finished, emitting TransferFinished.
                    finishLoading()
                }
            }
        }
    }
}
