package unnamed

import java.math.BigDecimal

/**
 * Arithmetic on deposit amounts: currency conversion by a rate, and amounts less a fee.
 */
object AmountMath {
    fun multiply(a: BigDecimal, b: BigDecimal): BigDecimal = a.multiply(b)

    fun subtract(a: BigDecimal, b: BigDecimal): BigDecimal = a.subtract(b)

    /** The [amount] in the target currency at [rate]. */
    fun convert(amount: BigDecimal, rate: BigDecimal): BigDecimal = amount.multiply(rate)
}
