/*
 * Defines chart data access: saved chart settings keyed by string, saving one chart, and loading
 * trendbars for given request parameters.
 */
package com.pelmemex.feature.trading_chart.domain.repository

import com.pelmemex.feature.trading_chart.domain.model.ChartData
import com.pelmemex.feature.trading_chart.domain.model.TrendBar
import com.pelmemex.feature.trading_chart.domain.model.TrendbarRequestParams
import errors.ErrorContext

interface TradingChartRepository {
    suspend fun chartSettings(): Map<String, ChartData>

    /**
     * Callers must expect ErrorContext when a save fails.
     */
    @Throws(ErrorContext::class)
    suspend fun saveChart(chartData: ChartData)

    suspend fun trendbars(trendbarRequestParams: TrendbarRequestParams): List<TrendBar>
}
