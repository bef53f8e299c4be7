/*
 * Holds required and free margin and formats either as text in the asset currency, optionally
 * followed by an account-currency figure.
 */
package app.client

import app.currency.Currency2
import java.text.DecimalFormat

data class MarginInfo(
        val marginRequired: Double,
        val marginFree: Double,
        val assetCurrency: String,
        val marginsInAccountCurrency: Double? = null,
        val accountCurrency: String? = null
) {
    fun displayAvailableMargin(format:DecimalFormat): String {
        return formatMargin(marginFree, format)
    }

    fun displayRequiredMargin(format:DecimalFormat): String {
        return formatMargin(marginRequired, format)
    }

    private fun formatMargin(value: Double, format:DecimalFormat): String {
        return with(StringBuilder()) {
            append(Currency2.format(value, assetCurrency, true))

            // With an account-currency amount the text gains " = " plus the amount and currency,
            // e.g. a format giving 12.50 and currency USD adds " = 12.50USD".
            if (marginsInAccountCurrency != null) {
                append(" = ")
                append(format.format(marginsInAccountCurrency)).append(accountCurrency)
            }
            toString()
        }
    }

}
