/*
 * Bundles an instrument, an optional SLTP type and an amount into one Triple, unchanged, through a
 * suspend invoke call.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import app.bidask.Instrument
import com.pelmemex.feature.trading.platform.domain.model.SltpType
import java.math.BigDecimal

class SltpResultBuilder {
    suspend operator fun invoke(order: Instrument, sltpType: SltpType?, amount: BigDecimal): Triple<Instrument, SltpType?, BigDecimal> {
        return Triple(order, sltpType, amount)
    }
}
