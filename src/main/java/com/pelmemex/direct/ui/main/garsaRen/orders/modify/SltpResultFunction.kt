/*
 * Bundles the quote, the SltpType and the amount into a Triple, in that order, with no checks or
 * changes.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import app.bidask.Instrument
import com.pelmemex.feature.trading.platform.domain.model.SltpType
import java.math.BigDecimal

class SltpResultFunction() {
    suspend operator fun invoke(quote: Instrument, type: SltpType, amount: BigDecimal) =
        Triple(quote, type, amount)

}
