/*
 * Holds a bar's low, delta-named open, close and high, minute timestamp and volume.
 */
package com.pelmemex.feature.trading_chart.domain.model

data class TrendBar(
    val low: Long,
    val deltaopen: Long,
    val deltaclose: Long,
    val deltahigh: Long,
    val utctimestampinminutes: Int,
    val volume: Double
)
