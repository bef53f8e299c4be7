/*
 * Result of a position size check: a validity flag, an optional error and a size.
 */
package app.bidask

import java.math.BigDecimal

data class PositionSizeValidation(
    val isValid: Boolean,
    val reason: ValidationError?,
    val size: BigDecimal?
)
