/*
 * Holds one order's id and TradeData with its type, pricing and lifetime settings; only the expiry
 * and the close detail may be null.
 */
package com.pelmemex.feature.trading.core.domain.model.trades_list

import com.pelmemex.feature.trading.core.domain.model.OrderType
import java.math.BigDecimal

data class Order(
    val orderId: Long,
    val tradeData: TradeData,
    val orderType: OrderType,
    val expirationTimeInSeconds: Int?,
    val relativeStopLossInPoints: Long,
    val relativeTakeProfitInPoints: Long,
    val limitPrice: BigDecimal,
    val stopPrice: BigDecimal,
    val timeInForce: TimeInForce,
    val closePositionDetail: ClosePositionDetail?,
)
