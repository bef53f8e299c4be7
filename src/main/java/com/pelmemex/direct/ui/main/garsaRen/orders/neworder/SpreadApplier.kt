/*
 * Returns the quote with the instrument's spread applied, passing the instrument's digits as the
 * digits-before-point argument.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import app.bidask.BidAskSymbol
import app.bidask.Instrument

internal class SpreadApplier {
    suspend operator fun invoke(manifest: Instrument, symbol: BidAskSymbol): BidAskSymbol =
        symbol.applySpread(
            spread = manifest.spread,
            digitsBeforePoint = manifest.digits
        )
}
