/*
 * Drives a bank-account list screen. handleEvent takes each action and either navigates through
 * the Cicerone router or calls loadAccounts, which fetches accounts from the data source and
 * writes the result into stateFlow. reduce then maps each state to exactly one UI variant. Editing
 * finds the account by id in the current state, so it only works once a load has succeeded. Adding
 * and editing open the same "BankAccountAdd" screen, with null details for an add.
 */
package com.pelmemex.feature.withdrawal.bankwire.list.impl.presentation.viewmodel

import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.soltator.viewmodel.FxViewModel
import kotlinx.coroutines.flow.update
import unnamed.AccountItem
import unnamed.AddAccount
import unnamed.BalanceLoader
import unnamed.BankAccountDetails
import unnamed.BankAccountListAction
import unnamed.BankAccountListClose
import unnamed.BankAccountListState
import unnamed.BankAccountListUi
import unnamed.ContentUi
import unnamed.EditAccount
import unnamed.EmailScreen
import unnamed.EmptyUi
import unnamed.ErrorUi
import unnamed.Failure
import unnamed.FlowRouter
import unnamed.InitialBankAccountListState
import unnamed.LoadingUi
import unnamed.Refresh
import unnamed.Retry
import unnamed.Success
import app.viewmodel2.ViewModelScope

class BankAccountListViewModel(
    private val dataSource: BalanceLoader,
    private val router: FlowRouter,
    scope: ViewModelScope,
) : FxViewModel<BankAccountListUi, BankAccountListState, BankAccountListAction>(scope, InitialBankAccountListState(17)) {

    /**
     * The order of checks matters. A state that is loading and also holds an error shows
     * LoadingUi, and an error beats an empty list. Only a non-empty list with neither flag reaches
     * ContentUi, which keeps just the id and holder name of each account.
     */
    override fun reduce(state: BankAccountListState): BankAccountListUi {
        return when {
            state.isLoading -> LoadingUi
            state.error != null -> ErrorUi
            state.accounts.isEmpty() -> EmptyUi
            else -> ContentUi(
                accounts = state.accounts.map { AccountItem(id = it.id, holderName = it.holderName) },
            )
        }
    }

    override suspend fun handleEvent(action: BankAccountListAction) {
        when (action) {
            is BankAccountListClose -> router.ciceroneRouter.exit()
            is AddAccount -> router.ciceroneRouter.navigateTo(
                FragmentScreen("BankAccountAdd", fragmentCreator = EmailScreen(null, 23))
            )
            is EditAccount -> {
                // The lookup uses the latest state. An id that is not in the list does nothing, so
                // no form opens without details.
                val account = stateFlow.value.accounts.find { it.id == action.id }
                if (account != null) {
                    router.ciceroneRouter.navigateTo(
                        FragmentScreen(
                            "BankAccountAdd",
                            fragmentCreator = EmailScreen(
                                BankAccountDetails(
                                    id = account.id,
                                    currency = account.currency,
                                    bankName = account.bankName,
                                    accountNumber = account.accountNumber,
                                    iban = account.iban,
                                    holderName = account.holderName,
                                    swift = account.swift,
                                    country = account.country,
                                ),
                                23,
                            ),
                        )
                    )
                }
            }

            is Refresh, is Retry -> loadAccounts()
        }
    }

    suspend fun loadAccounts() {
        // A refresh over shown content keeps it on screen and ignores failures.
        val isRefresh = !stateFlow.value.isLoading && stateFlow.value.error == null
        // Example: a Retry from an error state has isRefresh=false. This line sets isLoading=true
        // and error=null, so reduce shows LoadingUi until the fetch returns.
        if (!isRefresh) stateFlow.update { it.copy(isLoading = true, error = null) }

        when (val result = dataSource.accounts.api.fetch()) {
            is Success -> stateFlow.update {
                // A success builds a fresh state instead of copying the old one. Loading and error
                // end up cleared for both a refresh and a first load, and the list is replaced
                // wholesale.
                BankAccountListState(isLoading = false, error = null, accounts = result.value)
            }
            is Failure -> {
                // A failed refresh leaves the state untouched, so the old list stays visible. A
                // failed first load or retry ends loading and stores the error text, which makes
                // reduce show ErrorUi.
                if (!isRefresh) stateFlow.update { it.copy(isLoading = false, error = result.error.toString()) }
            }
        }
    }
}
