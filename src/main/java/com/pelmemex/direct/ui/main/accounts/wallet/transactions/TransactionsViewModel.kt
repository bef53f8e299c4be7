/*
 * Exposes wallet data as a StateFlow and starts the profile and transaction history use cases,
 * each called with true, when collection begins.
 */
package com.pelmemex.direct.ui.main.accounts.wallet.transactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.client.GetWalletDataFlow as GetWalletDataFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import app.wallet2.WalletData
import app.profile.checks.GetProfile as GetProfileUseCase
import app.profile.checks.TransactionHistoryFilteredUseCase as GetTransactionHistoryUseCase

@HiltViewModel
class TransactionsViewModel @Inject constructor(
    private val profileUseCase: GetProfileUseCase,
    private val transactionHistoryUseCase: GetTransactionHistoryUseCase,
    getWalletDataFlowUseCase: GetWalletDataFlowUseCase
) : ViewModel() {

    /**
     * Lazily starts the upstream on the first subscriber and keeps it running for the ViewModel's
     * lifetime. Until the first emission, the value is null.
     */
    val walletData: StateFlow<WalletData?> = getWalletDataFlowUseCase()
        .onStart {
            // onStart runs these two calls in order before the wallet flow emits anything.
            profileUseCase(true)
            transactionHistoryUseCase(true)
        }.stateIn(viewModelScope, started = SharingStarted.Lazily, initialValue = null)
}
