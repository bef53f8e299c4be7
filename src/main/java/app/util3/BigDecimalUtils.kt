/*
 * Extension helpers for BigDecimal covering comparison ignoring scale, lenient parsing of strings
 * and longs with zero as fallback, division and rounding, and display text. Other helpers here
 * build on equalsIgnoreScale and orZero, and the formatting helpers pass their results to
 * AmountFormat.
 */
@file:JvmName("BigDecimalUtils")

package app.util3

import app.format.AmountFormat
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max

val BigDecimal_ONE_TENTH = BigDecimal("0.1")

val BigDecimal_TWO = BigDecimal(2)

val BigDecimal_HUNDRED = BigDecimal(100)

val BigDecimal_TEN_THOUSAND = BigDecimal(10_000)

/**
 * Compares by value, so 1.0 and 1.00 are equal; a null other is never equal.
 */
fun BigDecimal.equalsIgnoreScale(other: BigDecimal?): Boolean =
  other != null && this.compareTo(other) == 0

/**
 * Null, blank, all-dot or unparseable text yields zero; otherwise dots at both ends are trimmed
 * and commas dropped, so " ..1,234.5.. " becomes 1234.5.
 */
fun String?.toBigDecimalOrZero(): BigDecimal =
  this?.trim()?.run {
    val start = indexOfFirst { it != '.' }
    if (start < 0) return@run null

    val end = indexOfLast { it != '.' } + 1
    substring(start, end)
      .replace(",", "")
      .toBigDecimalOrNull()
  }.orZero()

fun Long?.toBigDecimalOrZero(): BigDecimal =
  this?.toBigDecimal().orZero()

fun BigDecimal.hasDecimalPlaces(): Boolean = getNumberOfDecimalPlaces() != 0

/**
 * Trailing zeros are stripped first, so 1.500 gives 1, and 1200 (scale -2 after stripping) gives
 * 0.
 */
fun BigDecimal.getNumberOfDecimalPlaces(): Int =
  Math.max(0, stripTrailingZeros().scale())

/**
 * A null receiver counts as not zero, because equalsIgnoreScale is false for null.
 */
val BigDecimal?.isNotZero: Boolean
  get() = !BigDecimal.ZERO.equalsIgnoreScale(this)

val BigDecimal?.isZero: Boolean
  get() = BigDecimal.ZERO.equalsIgnoreScale(this)

/** Call forms of [isNotZero] and [isZero], as the order sheet's models call them. */
@JvmName("isNotZeroCall")
fun BigDecimal?.isNotZero(): Boolean = isNotZero

@JvmName("isZeroCall")
fun BigDecimal?.isZero(): Boolean = isZero

/**
 * A negative scale, as in 1E+3, is reported as 0.
 */
fun BigDecimal.positiveScaleOrZero(): Int = scale().let { if (it < 0) 0 else it }

fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO

/**
 * The result scale is the largest of scale and both operand scales, so 1.5 divided by 0.25 gives
 * 6.00000000.
 */
fun BigDecimal.safeDivide(
  divisor: BigDecimal,
  scale: Int = 8,
  roundingMode: RoundingMode = RoundingMode.HALF_EVEN,
): BigDecimal = divide(
  divisor,
  max(scale, max(this.scale(), divisor.scale())),
  roundingMode,
)

fun Long.safeDivide(
  divisor: BigDecimal,
  scale: Int = 8,
  roundingMode: RoundingMode = RoundingMode.HALF_EVEN,
): BigDecimal = toBigDecimal().safeDivide(divisor, scale, roundingMode)

fun BigDecimal.setScaleDown(scale: Int?): BigDecimal =
  if (scale == null) this else setScale(scale, RoundingMode.DOWN)

fun BigDecimal.setScaleHalfUp(scale: Int?): BigDecimal =
  if (scale == null) this else setScale(scale, RoundingMode.HALF_UP)

fun BigDecimal.setScaleUp(scale: Int?): BigDecimal =
  if (scale == null) this else setScale(scale, RoundingMode.UP)

/**
 * JPY amounts get 0 decimal places and others get 2, followed by a space and the code.
 */
fun BigDecimal.toText(currencyCode: String, grouping: Boolean = true): String {
  val isJpyCode = isJPY(currencyCode)
  val amountFormat = if (isJpyCode) 0 else 2
  return AmountFormat.toAmountFormat(this, amountFormat, grouping) + " $currencyCode"
}

private val BILLION = BigDecimal(1_000_000_000)

private val MILLION = BigDecimal(1_000_000)

private val THOUSAND = BigDecimal(1_000)

fun BigDecimal.formatShortForm(
  fallbackFormat: (BigDecimal) -> String,
): String {
  // Each threshold is checked after rounding to one place. For example, 999,950,000 divided by a
  // million rounds to 1000.0, so it takes "bn" and prints as 1bn rather than 1000.0m.
  val (abbreviation, divisor) = when {
    this.abs().divide(MILLION, 1, RoundingMode.HALF_UP) >= THOUSAND -> "bn" to BILLION
    this.abs().divide(THOUSAND, 1, RoundingMode.HALF_UP) >= THOUSAND -> "m" to MILLION
    this.abs() >= THOUSAND -> "k" to THOUSAND
    else -> null
  } ?: return fallbackFormat(this)

  var result = AmountFormat.toAmountFormat(
    divide(divisor, 1, RoundingMode.HALF_UP),
    false,
    0,
    1,
  )
  // Whole results drop ".0", so 1.0 becomes 1.
  if (result.endsWith(".0")) {
    result = result.substring(0, result.length - 2)
  }
  result += abbreviation

  return result
}
