/*
 * Holds a position's id, TradeData, BigDecimal prices and Long money amounts; closePrice is the
 * only nullable field.
 */
package com.pelmemex.feature.trading.core.domain.model.trades_list

import java.math.BigDecimal

data class Position(
    val positionId: Long,
    val tradeData: TradeData,
    val price: BigDecimal,
    val stopLoss: BigDecimal,
    val takeProfit: BigDecimal,
    val margin: Long,
    val swap: Long,
    val commission: Long,
    val closePrice: BigDecimal?,
    val profit: Long,
    val balance: Long,
)
