/*
 * Lets the chart screen open full-screen mode with chart parameters, or close itself.
 */
package com.pelmemex.feature.trading_chart.presentation.screen

import com.pelmemex.feature.trading_chart.presentation.viewmodel.model.TradingChartParams

interface ChartNavigator {
    fun navigateFullScreen(params: TradingChartParams)

    fun finishScreen()
}
