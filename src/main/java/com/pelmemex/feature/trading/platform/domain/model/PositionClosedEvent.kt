/*
 * Holds the details of a closed position: instrument, stake, close price, total profit or loss,
 * side, and whether it was partial.
 */
package com.pelmemex.feature.trading.platform.domain.model

import app.uikit.button.OrderSide
import java.math.BigDecimal

/**
 * Equality compares all eleven constructor fields.
 */
data class PositionClosedEvent(
    val positionId: Long,
    val instrumentName: String,
    val digits: Int,
    val stake: Long,
    val contractSize: BigDecimal,
    val unitOfMeasure: String,
    val closePrice: BigDecimal,
    val totalPnl: BigDecimal,
    val orderSide: OrderSide,
    val isPartiallyClosed: Boolean,
    val partiallyClosedPositionId: Long?
)
