/*
 * Declares suspending remote reads for transaction data: decline reasons, transaction history,
 * trading account login ids and POA relations. Each returns an Outcome whose failure side is
 * RemoteError<ProfileError>.
 */
package com.pelmemex.feature.profile.domain.data_sources

import com.pelmemex.core.domain.arch.Outcome
import com.pelmemex.core.domain.arch.error.RemoteError
import com.pelmemex.feature.profile.domain.models.PoaRelation
import com.pelmemex.feature.profile.domain.models.ProfileError
import com.pelmemex.feature.profile.domain.models.TradingAccountLoginId
import com.pelmemex.feature.profile.domain.models.TransactionDeclineReason
import com.pelmemex.feature.profile.domain.models.TransactionHistory

interface TransactionsRemoteDataSource {
  /**
   * Looks up the decline reason for the single transaction whose id is passed in.
   */
  suspend fun getTransactionDeclineReason(
    id: String,
  ): Outcome<TransactionDeclineReason, RemoteError<ProfileError>>

  suspend fun getTransactionHistory(): Outcome<TransactionHistory, RemoteError<ProfileError>>

  suspend fun getTradingAccountLoginIds(): Outcome<List<TradingAccountLoginId>, RemoteError<ProfileError>>

  suspend fun getPoaRelations(): Outcome<List<PoaRelation>, RemoteError<ProfileError>>
}
