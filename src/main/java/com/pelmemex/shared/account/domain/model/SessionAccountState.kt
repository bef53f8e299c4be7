/*
 * Models the session's account choice: an available account, one being reset that still keeps its
 * id, or none set at all.
 */
package com.pelmemex.shared.account.domain.model

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId

sealed interface SessionAccountState {
    data class Available(val currentAccountId: AccountId) : SessionAccountState
    data class Resetting(val currentAccountId: AccountId) : SessionAccountState


    data object Unset : SessionAccountState
}
