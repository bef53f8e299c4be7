package app.format

import java.math.BigDecimal

/**
 * Any number in the amount format of [BigDecimal.toAmountFormat], e.g. a Double price or an Int.
 */
fun Number.toAmountFormat(digits: Int, grouping: Boolean = true): String =
    BigDecimal(toString()).toAmountFormat(digits, grouping)
