package utils

import app.format.AmountFormat
import java.math.BigDecimal

val BigDecimal.isPositive: Boolean
    get() = signum() > 0

/** [digits] decimals, with ',' between thousands when [grouping]. */
fun BigDecimal.toAmountFormat(grouping: Boolean, digits: Int): String =
    AmountFormat.toAmountFormat(this, digits, grouping)
