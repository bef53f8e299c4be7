/*
 * Holds a chart's name, symbol, resolution and content; id may be null.
 */
package com.pelmemex.feature.trading_chart.domain.model

data class ChartData(
    val id: String?,
    val name: String,
    val symbol: String,
    val resolution: String,
    val content: String
)
