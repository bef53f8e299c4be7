package app.format

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Amount text with '.' as the decimal point and ',' between thousands when grouping: callers split
 * it on "." and read typed amounts back with the commas removed.
 */
object AmountFormat {

    fun toAmountFormat(amount: BigDecimal, decimals: Int, grouping: Boolean = true): String =
        toAmountFormat(amount, grouping, decimals, decimals)

    /**
     * Shows at least [minimumFractionDigits] and at most [maximumFractionDigits] decimals; by
     * default all decimals of [amount] without trailing zeros.
     */
    fun toAmountFormat(
        amount: BigDecimal,
        grouping: Boolean = true,
        minimumFractionDigits: Int = 0,
        maximumFractionDigits: Int = Int.MAX_VALUE,
    ): String {
        val format = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US))
        format.isGroupingUsed = grouping
        format.minimumFractionDigits = minimumFractionDigits
        format.maximumFractionDigits = maxOf(minimumFractionDigits, maximumFractionDigits)
        return format.format(amount)
    }
}

fun BigDecimal.toAmountFormat(digits: Int, grouping: Boolean = true): String =
    AmountFormat.toAmountFormat(this, digits, grouping)

fun BigDecimal.toAmountFormat(
    grouping: Boolean = true,
    minimumFractionDigits: Int = 0,
    maximumFractionDigits: Int = Int.MAX_VALUE,
): String = AmountFormat.toAmountFormat(this, grouping, minimumFractionDigits, maximumFractionDigits)
