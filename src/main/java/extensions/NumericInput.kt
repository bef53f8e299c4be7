package extensions

import app.format.AmountFormat
import java.math.BigDecimal

/** True when the value is absent, else the value. */
fun Boolean?.orTrue(): Boolean = this ?: true

fun String.containsMoreThanOneDot(): Boolean = count { it == '.' } > 1

/** The number that typed text holds ("+1.5", "0.25", "-3"), or null when it holds none. */
fun String.convertToBigDecimalOrNull(): BigDecimal? = toBigDecimalOrNull()

fun String.isJPY(): Boolean = app.util3.isJPY(this)

fun BigDecimal.isPositive(): Boolean = signum() > 0

/**
 * Typed text reduced to digits and dots, with a leading sign kept when [allowSign]; more than
 * [digits] decimals keep [oldValue]. Several dots are left in for the caller to refuse.
 */
fun String.numericFormat(oldValue: String, digits: Int, allowSign: Boolean): String {
    val sign = if (allowSign && (startsWith("-") || startsWith("+"))) take(1) else ""
    val number = drop(sign.length).filter { it.isDigit() || it == '.' }
    if (number.containsMoreThanOneDot()) return sign + number
    val decimals = number.substringAfter('.', "")
    return if (decimals.length > digits || (digits == 0 && '.' in number)) oldValue else sign + number
}

/**
 * Amount without grouping (it goes back into the field it came from): [maxFraction] decimals, or up
 * to [maxFraction] without trailing zeros when [trimZeros].
 */
fun BigDecimal.toAmountFormat(trimZeros: Boolean = true, maxFraction: Int): String =
    AmountFormat.toAmountFormat(this, false, if (trimZeros) 0 else maxFraction, maxFraction)
