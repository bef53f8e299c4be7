package unnamed

import java.math.BigDecimal

/**
 * The zero amount used in place of a missing amount.
 */
object ZeroAmount {
    val value: BigDecimal = BigDecimal.ZERO
    val ZERO: BigDecimal = value
}
