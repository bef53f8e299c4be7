/*
 * Pairs a profile with a transaction history, profile first and history second. It does nothing
 * else and never actually suspends.
 */
package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel

import com.pelmemex.feature.profile.domain.models.Profile
import com.pelmemex.feature.profile.domain.models.TransactionHistory

private class ProfileHistoryPairing {

    suspend operator fun invoke(profile: Profile, transactionHistory: TransactionHistory): Pair<Profile, TransactionHistory> {
        return profile to transactionHistory
    }
}
