package unnamed

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.ParsePosition
import java.util.Locale

/**
 * Amount constants of the deposit and account screens. A missing amount (and missing limits)
 * counts as DEFAULT, which is zero.
 */
object Amounts {
    @JvmField val ZERO: BigDecimal = BigDecimal.ZERO
    @JvmField val zero: BigDecimal = BigDecimal.ZERO
    @JvmField val DEFAULT: BigDecimal = BigDecimal.ZERO

    /** An entered amount read in [locale]; none for an empty or unreadable entry. */
    fun parse(text: String, locale: Locale): BigDecimal? {
        val position = ParsePosition(0)
        val number = (DecimalFormat.getInstance(locale) as DecimalFormat).apply { isParseBigDecimal = true }.parse(text.trim(), position)
        return number?.takeIf { position.index == text.trim().length } as BigDecimal?
    }
}
