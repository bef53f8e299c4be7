package unnamed

import java.math.BigDecimal

/**
 * Range check for deposit form amounts, both bounds included. A missing amount is not in range.
 */
object FormValidator {

    fun isInRange(amount: BigDecimal?, max: BigDecimal, min: BigDecimal): Boolean =
        amount != null && amount >= min && amount <= max
}
