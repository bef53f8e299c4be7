/*
 * Suspend combiner that pairs a user profile with its transaction history, profile first, leaving
 * both values as they are and adding no filtering or mapping.
 */
package com.pelmemex.feature.trading.platform.instrumentdetails.presentation.viewmodel

import com.pelmemex.feature.profile.domain.models.TransactionHistory
import profile.UserProfile

class TransactionPairZipper : suspend (UserProfile, TransactionHistory) -> Pair<UserProfile, TransactionHistory> {
    override suspend fun invoke(
        profile: UserProfile,
        transactions: TransactionHistory,
    ): Pair<UserProfile, TransactionHistory> {
        return profile to transactions
    }
}
