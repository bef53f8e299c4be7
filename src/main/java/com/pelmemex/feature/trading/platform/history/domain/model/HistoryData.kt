/*
 * Pairs a page of closed positions with the total profit and loss across them.
 */
package com.pelmemex.feature.trading.platform.history.domain.model

import java.math.BigDecimal

import positions.ClosedPositions

data class HistoryData(
    val closedPositions: ClosedPositions,
    val totalPnl: BigDecimal,
)
