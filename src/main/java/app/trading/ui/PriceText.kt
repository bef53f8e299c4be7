package app.trading.ui

import app.components.PriceTextUi
import app.format.toAmountFormat
import java.math.BigDecimal

/**
 * Splits the amount formatted with [digits] decimals at the '.', e.g. 1234.5 gives "+1,234" and
 * ".50". Negatives keep their own '-'; a positive amount gets '+' only with [showSign].
 */
fun BigDecimal.toPriceText(
    currency: String,
    digits: Int = 2,
    showSign: Boolean = true,
): PriceTextUi {
    val formatted = toAmountFormat(digits)
    val dotPosition = formatted.indexOf('.')
    val sign = when (signum()) {
        1 -> PriceTextUi.PriceSign.POSITIVE
        -1 -> PriceTextUi.PriceSign.NEGATIVE
        else -> PriceTextUi.PriceSign.ZERO
    }
    val prefix = if (showSign && sign == PriceTextUi.PriceSign.POSITIVE) "+" else ""
    return PriceTextUi(
        integer = prefix + if (dotPosition >= 0) formatted.substring(0, dotPosition) else formatted,
        decimal = if (dotPosition >= 0) formatted.substring(dotPosition) else "",
        state = sign,
        currency = currency,
    )
}
