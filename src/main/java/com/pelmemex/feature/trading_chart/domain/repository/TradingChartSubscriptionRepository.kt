/*
 * Exposes a flow of bid/ask updates, started by subscribing to a symbol name and stopped by
 * unsubscribing.
 */
package com.pelmemex.feature.trading_chart.domain.repository

import com.pelmemex.feature.trading_chart.domain.model.ChartBidAsk
import kotlinx.coroutines.flow.Flow

interface TradingChartSubscriptionRepository {
    val symbolFlow: Flow<ChartBidAsk>

    fun subscribeSymbol(symbol: String)

    fun unsubscribeSymbol()
}
