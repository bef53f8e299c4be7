/*
 * Abstraction that yields the theme for the trading chart.
 */
package com.pelmemex.direct.core

import com.pelmemex.feature.trading_chart.presentation.viewmodel.model.TradingChartParams

interface ChartThemeProvider {
    fun provideTheme(): TradingChartParams.Theme
}
