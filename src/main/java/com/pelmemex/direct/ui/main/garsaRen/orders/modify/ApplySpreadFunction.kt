/*
 * Asks the given BidAskSymbol to apply the instrument's spread, passing the instrument's digits
 * along with it.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import app.bidask.BidAskSymbol
import app.bidask.Instrument

class ApplySpreadFunction {
    suspend operator fun invoke(quote: Instrument, formatter: BidAskSymbol) =
        formatter.applySpread(quote.spread, quote.digits)
}
