package com.pelmemex.feature.trading.platform.quotes.presentation.viewmodel

import app.bidask.BidAskSymbol
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class FilteredQuotesFlow(
    private val flow: Flow<Map<*, BidAskSymbol>>,
    private val viewModel: QuotesViewModel,
) : Flow<List<BidAskSymbol>> {
    // Emits only the quotes of known instruments, and nothing when none of them is known
    override suspend fun collect(collector: FlowCollector<List<BidAskSymbol>>) {
        // Each map is checked against the model store when it arrives, so an instrument added
        // later shows up only from the next map.
        flow.collect { map ->
            val symbols = map.values.filter { symbol ->
                viewModel.modelStore.containsInstrument(symbol.symbol)
            }.ifEmpty { null }
            if (symbols != null) {
                collector.emit(symbols)
            }
        }
    }
}
