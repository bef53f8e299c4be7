/*
 * Declares the local account store: cached connection parameters, an observable platform account
 * list, lookups by AccountId, the last selected account, single updates and bulk caching. Because
 * it extends Clearable, every implementation can also be cleared.
 */
package com.pelmemex.feature.accounts.jwt.domain.repo

import app.timer.ConnectionParams
import app.trading3.Account
import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId
import app.trading3.TradingCredentials
import com.pelmemex.core.domain.arch.Clearable
import kotlinx.coroutines.flow.Flow

interface LocalDomainRepository : Clearable {
    fun cachedTPCredentials(): ConnectionParams?

    fun getPlatformAccountList(): Flow<List<Account>?>

    suspend fun getAccountById(edgeAccId: AccountId): Account?

    suspend fun updateEdgeAccount(edgeAccount: Account)

    suspend fun getLastSelectedAccount(): Account?

    suspend fun getCredentialsById(edgeAccId: AccountId): TradingCredentials?

    suspend fun cacheTPAccounts(platformAccounts: List<Account>)
}
