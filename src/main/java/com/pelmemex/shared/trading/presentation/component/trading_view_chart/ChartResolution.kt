package com.pelmemex.shared.trading.presentation.component.trading_view_chart

/** The bar periods of the chart, each with the page's resolution key (as the app's chart repository reads it). */
enum class ChartResolution(val resolution: String) { M1("1"), M5("5"), M15("15"), M30("30"), H1("60"), H4("240"), D1("1D"), W1("1W"), MN1("1M") }
