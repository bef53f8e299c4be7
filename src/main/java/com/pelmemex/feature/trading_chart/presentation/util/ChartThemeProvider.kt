/*
 * Supplies the trading chart's theme through one method that implementations define.
 */
package com.pelmemex.feature.trading_chart.presentation.util

import com.pelmemex.feature.trading_chart.presentation.viewmodel.model.TradingChartParams

interface ChartThemeProvider {
    fun provideTheme(): TradingChartParams.Theme
}
