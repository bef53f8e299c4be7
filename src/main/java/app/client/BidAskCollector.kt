/*
 * Forwards each bid/ask value collected from a flow to the chart subscription, which converts and
 * republishes it.
 */
package app.client

import app.bidask.BidAskSymbol
import kotlinx.coroutines.flow.FlowCollector

internal class BidAskCollector(private val subscription: TradingChartSubscriptionImpl) : FlowCollector<BidAskSymbol> {
    override suspend fun emit(value: BidAskSymbol) {
        subscription.emitBidAsk(value)
    }

}
