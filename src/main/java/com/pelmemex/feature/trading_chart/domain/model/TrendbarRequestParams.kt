/*
 * Carries a symbol, a resolution and a from–to range in seconds for trendbar requests.
 */
package com.pelmemex.feature.trading_chart.domain.model

data class TrendbarRequestParams(
    val symbolName: String,
    val resolution: String,
    val fromSeconds: Long,
    val toSeconds: Long,
)
