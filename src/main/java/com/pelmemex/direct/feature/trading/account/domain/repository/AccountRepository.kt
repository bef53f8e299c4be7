/*
 * Declares the account contract: a list of accounts held in a StateFlow, nullable stats events, a
 * trading size mode that can be read as a flow and set, current-account selection by login, and
 * session state offered both as a snapshot and as a flow.
 */
package com.pelmemex.direct.feature.trading.account.domain.repository

import accountstats.AccountUpdateStatsEvent
import app.trading3.Account
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import com.pelmemex.shared.account.domain.SessionAccountState
import com.pelmemex.shared.trading.domain.model.TradingSizeMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface AccountRepository {

    val edgeAccountListStateFlow: StateFlow<List<Account>>

    val accountUpdateStatsEvent: Flow<AccountUpdateStatsEvent?>

    val tradingMode: Flow<TradingSizeMode?>

    fun setTradingMode(tradingMode: TradingSizeMode)

    fun setCurrentAccount(accountLogin: AccountId)

    fun resetCurrentSession()

    /**
     * The nullable return lets implementations report a login with no matching account.
     */
    fun getAccountByLogin(login: AccountId): Account?

    val sessionAccountState: SessionAccountState

    val sessionAccountStateFlow: Flow<SessionAccountState>

    fun clear()
}
