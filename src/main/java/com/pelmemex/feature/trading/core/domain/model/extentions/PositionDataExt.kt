/*
 * Derives a position's trade size from its stake: the absolute stake is divided by a hundred and,
 * when sizing is in units, multiplied by the contract size.
 */
package com.pelmemex.feature.trading.core.domain.model.extentions

import com.pelmemex.feature.trading.core.domain.model.PositionData
import java.math.BigDecimal
import kotlin.math.abs
import app.util3.BigDecimal_HUNDRED
import app.util3.safeDivide

fun PositionData.tradeSize(isTradingSizeInUnits: Boolean): BigDecimal {
    // A missing contract size falls back to one, so a null never stops the calculation.
    val contractSize = if (isTradingSizeInUnits) symbolContractSize ?: BigDecimal.ONE else BigDecimal.ONE
    val tradeSize = BigDecimal.valueOf(abs(tradeData.stake)).multiply(contractSize).safeDivide(
        BigDecimal_HUNDRED
    ).stripTrailingZeros()

    // Stripping zeros can leave a negative scale; for example, stake 20000 gives 2E+2, and
    // setScale(0) turns it back into 200.
    return if (tradeSize.scale() < 0) tradeSize.setScale(0) else tradeSize
}
