package unnamed

import java.math.BigDecimal

/**
 * Amount constants of the deposit and account screens. A missing amount (and missing limits)
 * counts as DEFAULT, which is zero.
 */
object Amounts {
    @JvmField val ZERO: BigDecimal = BigDecimal.ZERO
    @JvmField val zero: BigDecimal = BigDecimal.ZERO
    @JvmField val DEFAULT: BigDecimal = BigDecimal.ZERO
}
