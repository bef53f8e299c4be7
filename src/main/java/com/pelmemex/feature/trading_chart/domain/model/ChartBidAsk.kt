/*
 * Holds one bid and ask price pair stamped with a Long time.
 */
package com.pelmemex.feature.trading_chart.domain.model

data class ChartBidAsk(
    val time: Long,
    val bid: Double,
    val ask: Double
)
