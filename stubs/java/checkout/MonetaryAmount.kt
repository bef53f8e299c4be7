// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (PrimerConfig's monetaryAmount, PaymentMethodsViewModel, CurrencyFormatter2's CurrencyAmount.create): an amount in
// its currency's minor units, with its ISO 4217 code, and the builder that makes it from the order's currency and amount.
package checkout

import primer.config.PrimerConfig
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency

data class MonetaryAmount(val currencyCode: String, val value: Int) {
    companion object {
        fun create(currencyCode: String, value: Int) = MonetaryAmount(currencyCode, value)
    }
}

/** The amount written for the user in its currency, e.g. 1050 EUR as "€10.50". */
fun formatCurrency(amount: MonetaryAmount): String {
    val currency = Currency.getInstance(amount.currencyCode)
    return NumberFormat.getCurrencyInstance().apply { this.currency = currency }
        .format(BigDecimal.valueOf(amount.value.toLong(), currency.defaultFractionDigits.coerceAtLeast(0)))
}

object AmountBuilder {
    /** The order's amount in its currency; null while either is unknown. */
    fun a(currencyCode: String?, amount: Int?): MonetaryAmount? =
        if (currencyCode != null && amount != null) MonetaryAmount(currencyCode, amount) else null

    /** The config's order amount with a payment method's surcharge added (0 when it has none). */
    fun build(config: PrimerConfig, surcharge: Int): MonetaryAmount =
        MonetaryAmount(config.settings.order.b.orEmpty(), (config.settings.currentAmount ?: 0) + surcharge)
}
