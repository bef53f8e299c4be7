/*
 * Declares the account store contract: a shared list of platform accounts, the session account as
 * both a snapshot and a stream, lookups of accounts and credentials by id, and trading mode
 * reading and writing, with clear to wipe it all.
 */
package com.pelmemex.shared.account.domain.repository

import app.trading3.Account
import app.trading3.TradingCredentials as AccountCredentials
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import accountstats.AccountUpdateStatsEvent as AccountUpdateStats
import com.pelmemex.shared.account.domain.model.SessionAccountState
import com.pelmemex.shared.trading.domain.model.TradingSizeMode as TradingMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface AccountRepository {

    val edgeAccountListStateFlow: StateFlow<List<Account?>?>

    /**
     * Snapshot is never null, while sessionAccountStateFlow may emit null, so collectors must
     * handle both.
     */
    val sessionAccountState: SessionAccountState
    val sessionAccountStateFlow: Flow<SessionAccountState?>


    fun setCurrentAccount(accountLogin: AccountId)


    fun resetCurrentSession()


    val accountUpdateStatsEvent: Flow<AccountUpdateStats?>


    fun getAccountById(id: AccountId): Account?


    fun getLatestCredentialsById(accId: AccountId): AccountCredentials?


    val tradingMode: Flow<TradingMode?>
    fun setTradingMode(tradingMode: TradingMode)

    fun clear()
}
