/*
 * Carries one instrument's recent closing prices and its day change against the previous close.
 */
package com.pelmemex.feature.trading.platform.quotes.domain.model

data class SparkLineChart(
    val instrumentName: String,
    val previousDayClose: Double,
    val dayCloseChangePercentage: Double,
    val closes: List<Double>
)
