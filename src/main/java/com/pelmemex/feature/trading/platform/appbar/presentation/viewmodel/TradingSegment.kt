/*
 * Models the three app bar segments, each with a title resource id and an optional counter. Only
 * Trades carries a counter, which it takes from tradesCounter; Quotes and History always have a
 * null counter.
 */
package com.pelmemex.feature.trading.platform.appbar.presentation.viewmodel

import app.resources2.ResourceIds

sealed class TradingSegment(val title: Int, val counter: String?) {
    data object Quotes: TradingSegment(
        title = ResourceIds.quotesSegmentTitle,
        counter = null
    )
    data class Trades(
        val tradesCounter: String? = null
    ): TradingSegment(
        title = ResourceIds.tradesSegmentTitle,
        counter = tradesCounter
    )

    data object History: TradingSegment(
        title = ResourceIds.historySegmentTitle,
        counter = null
    )

    companion object
}
