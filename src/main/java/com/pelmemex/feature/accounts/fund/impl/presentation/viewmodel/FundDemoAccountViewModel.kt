/*
 * Drives the demo-account funding screen, where handleAction routes each action to loading the
 * account, selecting an account, editing the amount, submitting a transfer, closing the screen or
 * toggling the snackbar. Every state change goes through updateState, which reduces FundDemoState
 * and then rebuilds the view state with StateReducer, so the two never drift apart. Construction
 * dispatches LoadAccount and subscribes to the repository's accounts flow, and
 * handleAccountSelected later searches that list. Load or transfer errors clear the loading flag
 * and are emitted as an ErrorEffect. A successful transfer sends a WithdrawRequest and exits
 * through the router.
 */
package com.pelmemex.feature.accounts.fund.impl.presentation.viewmodel

import com.pelmemex.core.presentation.component.SingleComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import unnamed.ApiError
import unnamed.BalanceSource
import unnamed.ChangeAmount
import unnamed.CloseScreen
import unnamed.ConfigSource
import unnamed.DecimalParser
import unnamed.EffectChannel
import com.pelmemex.feature.trading.core.domain.model.error.ErrorCode
import unnamed.ErrorDetail
import unnamed.ErrorEffect
import unnamed.ErrorMessage
import unnamed.ErrorText
import unnamed.EventDispatcher
import unnamed.ExchangeComponent
import unnamed.Failure
import unnamed.FailureResult
import unnamed.FlowRouter
import unnamed.FundDemoAction
import unnamed.FundDemoState
import unnamed.FundDemoViewState
import unnamed.HideSnackbar
import unnamed.LoadAccount
import unnamed.MoneyFormatter
import unnamed.SelectAccount
import unnamed.ShowSnackbar
import unnamed.StateReducer
import unnamed.SubmitAmount
import unnamed.Success
import unnamed.TimestampFormatter
import unnamed.WithdrawInput
import unnamed.WithdrawRequest
import unnamed.ZeroAmount
import unnamed.componentCoroutineScope

/**
 * ViewModel for Fund Demo Account screen.
 *
 * BalanceSource.send() is called after a successful demo fund request.
 */
class FundDemoAccountViewModel(
    accountId: String,
    private val withdrawalRepository: EffectChannel,
    private val accountRepository: ExchangeComponent,
    configSource: ConfigSource,
    private val eventDispatcher: EventDispatcher,
    private val stateReducer: StateReducer,
    private val navigator: FlowRouter,
    private val requestSender: BalanceSource,
) : SingleComponent<FundDemoState, FundDemoViewState, FundDemoAction>(
    { FundDemoState(accountId = accountId) },
    { stateReducer.toViewState(it) }
) {

    init {
        // Loading goes through the normal action path. isLoading is also set directly here,
        // whenever the dispatched action happens to be handled.
        dispatch(LoadAccount)
        updateState { it.copy(isLoading = true) }

        // This keeps state.accounts current for as long as componentCoroutineScope lives, and
        // handleAccountSelected relies on that list.
        configSource.repository.accounts
            .onEach { accounts ->
                updateState { it.copy(accounts = accounts) }
            }
            .launchIn(componentCoroutineScope)
    }

    override suspend fun handleAction(
        action: FundDemoAction,
        state: FundDemoState,
        viewState: FundDemoViewState,
    ) {
        when (action) {
            LoadAccount -> loadAccount()
            is SelectAccount -> handleAccountSelected(action.accountId)
            is ChangeAmount -> handleAmountChanged(action.value)
            is SubmitAmount -> submitWithdrawal(action.amount)
            CloseScreen -> navigator.router.exit()
            ShowSnackbar -> updateState { it.copy(isSnackbarVisible = true) }
            HideSnackbar -> updateState { it.copy(isSnackbarVisible = false) }
        }
    }

    private suspend fun loadAccount() {
        updateState { it.copy(isLoading = true) }
        val accountId = state.accountId

        // On Success, the balance is formatted by MoneyFormatter with the argument 3 and prefills
        // the amount field. On Failure, handling passes to handleError, which also clears
        // isLoading.
        val accountResult = accountRepository.repository.getAccount(accountId)
        if (accountResult is Success) {
            val account = accountResult.value
            val balance = MoneyFormatter.format(3, account.balance).amount.toString()
            updateState { it.copy(selectedAccount = account, amount = balance, isLoading = false) }
        }
        if (accountResult is Failure) {
            handleError(accountResult.error)
        }

        // The refresh runs after both outcomes of getAccount.
        eventDispatcher.repository.refresh()
    }

    private suspend fun submitWithdrawal(input: WithdrawInput) {
        // Each guard returns silently without touching isLoading. For example, no selected
        // account, an account without a number, or text like "12a" all stop here.
        val selectedAccount = state.selectedAccount ?: return
        val accountId = selectedAccount.number ?: return
        val amount = input.text.toDoubleOrNull() ?: return

        updateState { it.copy(isLoading = true) }
        // Funds go to the selected account's number, while the later WithdrawRequest carries
        // state.accountId, the id this component was constructed with.
        val result = withdrawalRepository.transfer(
            amount = amount,
            toAccountId = accountId
        )
        if (result is Success) {
            updateState { it.copy(isLoading = false) }

            val request = WithdrawRequest(
                accountId = state.accountId
            )
            requestSender.send(request)

            navigator.router.exit()
        }
        if (result is Failure) {
            handleError(result.error)
        }
    }

    private fun handleAccountSelected(accountId: String) {
        // first throws NoSuchElementException if the id is not in the accounts list received from
        // the repository flow.
        val account = state.accounts.first { it.id == accountId }
        val balance = MoneyFormatter.format(3, account.balance).amount.toString()
        updateState { it.copy(selectedAccount = account, amount = balance) }
    }

    // Only empty or digit-only input is accepted; a zero amount is shown as "0".
    private fun handleAmountChanged(newAmount: String) {
        // The digit check runs on the raw newAmount, so input like "1.5" or "1,000" is dropped and
        // the previous amount stays. Digit strings whose DecimalParser value matches
        // ZeroAmount.value under TimestampFormatter.isEqual are stored as "0".
        val parsed = newAmount.replace(",", "")
        if (newAmount.isEmpty() || newAmount.matches(Regex("^\\d+$"))) {
            val amountDecimal = DecimalParser.parse(parsed)
            val validatedAmount = if (amountDecimal != null && TimestampFormatter.isEqual(ZeroAmount.value, amountDecimal)) {
                "0"
            } else {
                newAmount
            }
            updateState { it.copy(amount = validatedAmount) }
        }
    }

    private fun handleError(error: ApiError) {
        updateState { it.copy(isLoading = false) }
        // Each ApiError subtype supplies its text: FailureResult reads message from its body as an
        // ErrorMessage, and ErrorCode is stringified. Any null result falls back to "Unknown
        // error".
        val errorMessage = when (error) {
            is FailureResult -> (error.body as ErrorMessage).message
            is ErrorCode -> error.code.toString()
            is ErrorText -> error.text
            is ErrorDetail -> error.detail
        } ?: "Unknown error"

        emit(
            ErrorEffect(
                errorMessage = errorMessage
            )
        )
    }

    // This is the single path for state changes. It reduces first, then recomputes the view state
    // from the updated state, so mutableViewState reflects every change.
    private fun updateState(function: (FundDemoState) -> FundDemoState) {
        reduce(function)
        mutableViewState.update { stateReducer.toViewState(state) }
    }
}
