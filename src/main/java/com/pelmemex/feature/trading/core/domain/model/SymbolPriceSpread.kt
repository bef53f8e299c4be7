/*
 * Pairs a symbol with its optional price and spread, and derives either a spread-adjusted copy or
 * a bid/ask snapshot from them.
 */
package com.pelmemex.feature.trading.core.domain.model

import app.bidask.BidAskSymbol
import app.bidask.Price
import app.bidask.Symbol

data class SymbolPriceSpread(
    val symbol: Symbol,
    val symbolPrice: Price?,
    val spread: Int?,
) {
    /**
     * Passes the symbol's digits to Price.applySpread; with no spread the same instance is
     * returned, and a null price stays null.
     */
    fun applySpread(): SymbolPriceSpread {
        return if (spread != null) {
            copy(symbolPrice = symbolPrice?.applySpread(spread, symbol.digits))
        } else {
            this
        }
    }

    /**
     * Yields null when either the price or its bidAskSymbol is absent.
     */
    fun toBidAskSymbol(): BidAskSymbol? {
        return symbolPrice?.bidAskSymbol?.let {
            BidAskSymbol(
                it.symbol,
                it.bid,
                it.ask,
                it.timeInSeconds
            )
        }
    }
}
