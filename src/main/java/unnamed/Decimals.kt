package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * BigDecimal helpers of the trading, transfer and wallet screens. Rounding is half-up; a missing
 * value counts as zero.
 */
object Decimals {
    @JvmField val ZERO: BigDecimal = BigDecimal.ZERO

    fun fromDouble(value: Double): BigDecimal = BigDecimal.valueOf(value)

    fun divide(value: BigDecimal, divisor: BigDecimal, scale: Int): BigDecimal =
        value.divide(divisor, scale, RoundingMode.HALF_UP)

    fun roundTo(scale: Int, value: BigDecimal): BigDecimal = value.setScale(scale, RoundingMode.HALF_UP)

    fun scaled(scale: Int, value: BigDecimal): BigDecimal = value.setScale(scale, RoundingMode.HALF_UP)

    fun isNotZero(value: BigDecimal?): Boolean = value != null && value.signum() != 0

    fun isNullOrZero(value: BigDecimal?): Boolean = value == null || value.signum() == 0
}
