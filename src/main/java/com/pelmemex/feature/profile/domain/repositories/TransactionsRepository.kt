/*
 * Declares suspend lookups for transaction history, its decline reasons, POA relations and trading
 * account login ids, each returned as an Outcome with a ProfileError failure. The history is also
 * exposed as a nullable Flow.
 */
package com.pelmemex.feature.profile.domain.repositories

import com.pelmemex.core.domain.arch.Clearable
import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.profile.domain.models.PoaRelation
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.models.TradingAccountLoginId
import com.pelmemex.feature.profile.domain.models.TransactionDeclineReason
import com.pelmemex.feature.profile.domain.models.TransactionHistory
import kotlinx.coroutines.flow.Flow

interface TransactionsRepository : Clearable {
    /**
     * This is a plain Flow rather than a StateFlow, so there is no current value to read without
     * collecting.
     */
    val transactionHistory: Flow<TransactionHistory?>

    suspend fun getPoaRelations(): Outcome<List<PoaRelation>, RemoteError<ProfileError>>
    suspend fun getTradingAccountLoginIds(): Outcome<List<TradingAccountLoginId>, RemoteError<ProfileError>>
    suspend fun getTransactionDeclineReason(id: String): Outcome<TransactionDeclineReason, RemoteError<ProfileError>>
    /**
     * remote has no default, so each call states its choice.
     */
    suspend fun getTransactionHistory(remote: Boolean): Outcome<TransactionHistory, RemoteError<ProfileError>>
}
