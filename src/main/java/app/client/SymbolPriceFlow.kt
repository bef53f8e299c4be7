/*
 * Exposes a flow of price maps as one symbol's prices; every collection collects the source anew
 * through a filtering collector.
 */
package app.client

import app.bidask.BidAskSymbol
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SymbolPriceFlow(
    private val flow: Flow<Map<String, BidAskSymbol>>,
    private val symbol: String
) : Flow<BidAskSymbol> {
    override suspend fun collect(collector: FlowCollector<BidAskSymbol>) {
        val symbolCollector = SymbolPriceFilter(collector, symbol)
        flow.collect(symbolCollector)
    }

}
