/*
 * Loads trading-account login IDs and POA relations concurrently in the caller's scope and returns
 * them as a pair. Each call runs in its own async block. A non-success Outcome turns into an empty
 * list, so the caller gets an empty side rather than an error.
 */
package com.pelmemex.direct.data.repo

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.feature.profile.domain.models.PoaRelation
import com.pelmemex.feature.profile.domain.models.TradingAccountLoginId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun DirectRepository.loadWalletData(
    scope: CoroutineScope
): Pair<List<TradingAccountLoginId>, List<PoaRelation>> {
    // Both async blocks start before either is awaited, so the two requests overlap instead of
    // running one after the other.
    val tradingAccountsDeferred = scope.async {
        when (val tradingAccounts = transactionsRepository.getTradingAccountLoginIds()) {
            is Outcome.Success -> tradingAccounts.data
            else -> null
        }.orEmpty()
    }

    val poaRelationsDeferred = scope.async {
        when (val poaRelationsAccounts = transactionsRepository.getPoaRelations()) {
            is Outcome.Success -> poaRelationsAccounts.data
            else -> null
        }.orEmpty()
    }

    val tradingAccounts = tradingAccountsDeferred.await()
    val poaRelations = poaRelationsDeferred.await()

    return tradingAccounts to poaRelations
}
