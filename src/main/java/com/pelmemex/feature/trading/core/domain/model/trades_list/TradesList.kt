/*
 * Groups an account's open positions and pending orders with its status and its margin, balance,
 * credit and leverage figures, any of which may be null.
 */
package com.pelmemex.feature.trading.core.domain.model.trades_list

import com.pelmemex.shared.trading.domain.model.TradingStatus.AccountId

data class TradesList(
    val edgeAccountId: AccountId,
    val positionList: List<Position>,
    val pendingOrderList: List<Order>,
    val margin: Long?,
    val balance: Long?,
    val credit: Long?,
    val accountStatus: AccountStatus,
    val leverage: Int?
)
