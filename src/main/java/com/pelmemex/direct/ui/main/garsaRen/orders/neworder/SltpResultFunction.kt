/*
 * Packs an optional instrument, stop-loss/take-profit type and value into one Triple, keeping
 * nulls as they are, in the suspend three-argument shape that combine accepts.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import com.pelmemex.feature.trading.platform.domain.model.SltpType
import java.math.BigDecimal
import app.bidask.Instrument

internal class SltpResultFunction :
    suspend (Instrument?, SltpType?, BigDecimal?) -> Triple<Instrument?, SltpType?, BigDecimal?> {

    override suspend fun invoke(p1: Instrument?, p2: SltpType?, p3: BigDecimal?): Triple<Instrument?, SltpType?, BigDecimal?> {
        return Triple(p1, p2, p3)
    }
}
