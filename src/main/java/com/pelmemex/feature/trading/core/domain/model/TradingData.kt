/*
 * Groups an account's positions, orders, balance, margin, credit, leverage and status into one
 * value.
 */
package com.pelmemex.feature.trading.core.domain.model

import java.math.BigDecimal

data class TradingData(
    val positionDataList: List<PositionData>,
    val orderDataList: List<OrderData>,
    val balance: BigDecimal,
    val margin: BigDecimal,
    val credit: BigDecimal,
    val leverage: Int,
    val status: String
)
