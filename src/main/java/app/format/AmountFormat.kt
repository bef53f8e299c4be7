package app.format

import java.math.BigDecimal
import java.math.RoundingMode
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
        roundingMode: RoundingMode = RoundingMode.HALF_EVEN,
    ): String {
        val format = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US))
        format.isGroupingUsed = grouping
        format.roundingMode = roundingMode
        format.minimumFractionDigits = minimumFractionDigits
        format.maximumFractionDigits = maxOf(minimumFractionDigits, maximumFractionDigits)
        return format.format(amount)
    }

    /**
     * Typed amount text (digits and at most one '.') with ',' between thousands and the typed
     * decimals kept, e.g. "1234.50" gives "1,234.50"; "" when the text holds no number.
     */
    fun toPositiveAmountFormat(text: String): String =
        text.toBigDecimalOrNull()?.let { toAmountFormat(it, true, it.scale()) }.orEmpty()
}

fun BigDecimal.toAmountFormat(digits: Int, grouping: Boolean = true): String =
    AmountFormat.toAmountFormat(this, digits, grouping)

/**
 * Shows at least [minFractionDigits] decimals; decimals beyond [maxFractionDigits] or [maxLength] are
 * rounded, or cut off when [shouldBeRounded] is false.
 */
fun BigDecimal.toAmountFormat(
    grouping: Boolean = true,
    minFractionDigits: Int = 0,
    maxFractionDigits: Int = Int.MAX_VALUE,
    shouldBeRounded: Boolean = true,
    maxLength: Int = Int.MAX_VALUE,
): String = AmountFormat.toAmountFormat(
    this, grouping, minFractionDigits, minOf(maxFractionDigits, maxLength),
    if (shouldBeRounded) RoundingMode.HALF_EVEN else RoundingMode.DOWN,
)
