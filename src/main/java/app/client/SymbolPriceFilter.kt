/*
 * Narrows a stream of per-symbol price maps to one symbol, passing its entry downstream and
 * skipping maps that lack it.
 */
package app.client

import app.bidask.BidAskSymbol
import kotlinx.coroutines.flow.FlowCollector

internal class SymbolPriceFilter(
    private val collector: FlowCollector<BidAskSymbol>,
    private val symbol: String
) : FlowCollector<Map<String, BidAskSymbol>> {
    override suspend fun emit(value: Map<String, BidAskSymbol>) {
        value[symbol]?.let { collector.emit(it) }
    }

}
