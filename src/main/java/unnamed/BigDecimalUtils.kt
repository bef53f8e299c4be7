package unnamed

import androidx.fragment.app.Fragment
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParsePosition
import java.util.Locale

object BigDecimalUtils {

    val ZERO: BigDecimal = BigDecimal.ZERO

    fun valueOf(value: Long): BigDecimal = BigDecimal.valueOf(value)

    fun fromLong(value: Long): BigDecimal = BigDecimal.valueOf(value)

    fun fromDouble(value: Double): BigDecimal = BigDecimal.valueOf(value)

    /**
     * Parses [text] with the number format of [locale]; null when the whole text is not a number.
     */
    fun parse(text: String, locale: Locale): BigDecimal? {
        val format = NumberFormat.getNumberInstance(locale) as DecimalFormat
        format.isParseBigDecimal = true
        val position = ParsePosition(0)
        val result = format.parse(text.trim(), position) as BigDecimal?
        return if (position.index == text.trim().length) result else null
    }

    /**
     * Reads the argument of [fragment] stored under [key] on first use.
     */
    fun <T> lazyArgument(fragment: Fragment, key: String): Lazy<T> = fragment.argument(key)
}
