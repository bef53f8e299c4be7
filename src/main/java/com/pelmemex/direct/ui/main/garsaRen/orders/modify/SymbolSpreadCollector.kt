/*
 * Looks up the position's symbol name in the map and emits the matching BidAskSymbol to
 * tradingStatusTrigger. An absent symbol emits nothing.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import app.bidask.BidAskSymbol

class SymbolSpreadCollector(private val model: OrderModifyViewModel) {
    suspend operator fun invoke(instrument: Map<String, BidAskSymbol>) {
        instrument[model.position.tradeData.symbolName]?.let {  model.tradingStatusTrigger.emit(it)}
    }
}
