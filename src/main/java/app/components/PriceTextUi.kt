/*
 * Holds a signed price as integer and decimal strings and builds its display text once, at
 * construction.
 */
package app.components

import app.util3.EMPTY

data class PriceTextUi(
    val integer: String,
    val decimal: String,
    val state: PriceSign,
    val currency: String = String.EMPTY,
) {

    private val integerDecimal: String = integer.plus(decimal)

    /**
     * For example, integer "12", decimal ".50" and currency "USD" give "12.50 USD". Decimal is
     * appended as-is.
     */
    val text: String = if (currency.isNotEmpty()) "$integerDecimal $currency" else integerDecimal

    companion object {}

    enum class PriceSign {
        POSITIVE, NEGATIVE, ZERO
    }
}
