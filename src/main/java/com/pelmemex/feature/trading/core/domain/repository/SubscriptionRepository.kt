/*
 * Holds the set of symbols subscribed for PnL, exposed as a flow, with calls to replace or clear
 * it.
 */
package com.pelmemex.feature.trading.core.domain.repository

import kotlinx.coroutines.flow.Flow

interface SubscriptionRepository {
    val pnlInstrumentsFlow: Flow<Set<String>>
    fun setPnlSubscriptions(symbols: Set<String>)
    fun clear()
}
