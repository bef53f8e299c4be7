package app.currency

import app.format.AmountFormat
import java.math.BigDecimal

/**
 * A currency as the server names it ([key]) with its display code ([value]). The companion writes
 * amount text in a currency, as BigDecimal.toText writes it: two decimals (none for JPY), ','
 * between thousands and the currency code after the number, e.g. "1,234.50 USD".
 */
class Currency2(val key: String, val value: String) {

    companion object {

        fun isJPY(code: String?): Boolean = "JPY".equals(code, ignoreCase = true)

        /**
         * A missing amount is shown as zero. The code follows the number only when [showCurrency]
         * is set and a code is known.
         */
        fun format(
            amount: Number?,
            code: String? = null,
            showCurrency: Boolean = true,
            withGrouping: Boolean = true,
        ): String {
            val value = amount?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
            val text = AmountFormat.toAmountFormat(value, if (isJPY(code)) 0 else 2, withGrouping)
            return if (showCurrency && code != null) "$text $code" else text
        }
    }
}
