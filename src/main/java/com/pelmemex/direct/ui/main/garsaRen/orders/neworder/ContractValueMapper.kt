/*
 * Multiplies an order volume by the instrument's contract size and ignores the pair's Boolean, so
 * volume 2 at size 100 gives 200.
 */
package com.pelmemex.direct.ui.main.garsaRen.orders.neworder

import app.bidask.Instrument
import java.math.BigDecimal

internal class ContractValueMapper {
    suspend operator fun invoke(
        contract: Instrument,
        volumePair: Pair<Boolean, BigDecimal>
    ): BigDecimal = volumePair.second.multiply(contract.contractSize)
}
