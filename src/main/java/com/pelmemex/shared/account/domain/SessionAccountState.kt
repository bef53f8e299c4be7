/*
 * Session's current account: Unset when there is none, otherwise Resetting or Available with that
 * account's AccountId.
 */
package com.pelmemex.shared.account.domain

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId

sealed interface SessionAccountState {
    data object Unset : SessionAccountState
    data class Resetting(val currentAccountLogin: AccountId) : SessionAccountState
    data class Available(val currentAccountLogin: AccountId) : SessionAccountState
}
