/*
 * Bundles a trading account with its allowed leverage values, server name and margin-call/stop-out
 * levels, which are held as text.
 */
package com.pelmemex.feature.accounts.trading.list.domain.model

import account.TradingAccount

data class TradingAccountDetail(
    val tradingAccount: TradingAccount,
    val leverageList: List<Int>,
    val server: String,
    val marginCallStopOutLevels: String,
)
