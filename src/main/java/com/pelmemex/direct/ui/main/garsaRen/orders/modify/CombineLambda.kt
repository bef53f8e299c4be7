package com.pelmemex.direct.ui.main.garsaRen.orders.modify

import app.bidask.Instrument
import com.pelmemex.feature.trading.platform.domain.model.SltpType
import java.math.BigDecimal

class CombineLambda {
    /**
     * Bundles the instrument, SL/TP type and value into one result.
     */
    suspend operator fun invoke(
        instrument: Instrument,
        type: SltpType,
        value: BigDecimal
    ) = Triple(
        instrument,
        type,
        value
    )
}
