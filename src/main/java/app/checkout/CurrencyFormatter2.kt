/*
 * Maps payment-method items to integer positions through a lookup table and formats amounts of one
 * currency as text. Cards are looked up by their network and other items by their type, and a
 * missing key gives 0. Nonzero amounts get a leading plus sign, while zero and null amounts come
 * from string resources.
 */
package app.checkout

import android.content.Context
import app.sdk.R
import checkout.MonetaryAmount as CurrencyAmount
import checkout.formatCurrency
import java.util.Currency

class CurrencyFormatter2 internal constructor(
    private val cardsPositions: Map<String, Int>,
    private val currency: Currency,
) {

    companion object {
        fun positionOf(formatter: CurrencyFormatter2, itemType: String): Int {
            return formatter.getPositionByType(itemType)
        }

        @Suppress("SpreadOperator")
        fun formatPrefix(formatter: CurrencyFormatter2, amount: Int, context: Context): String {
            return when {
                amount != 0 -> {
                    "+${
                        formatCurrency(
                            CurrencyAmount.create(
                                formatter.currency.currencyCode,
                                amount,
                            ),
                        )
                    }"
                }

                else -> {
                    context.getString(R.string.zero_amount)
                }
            }
        }
    }

    /**
     * With positions {"VISA" to 2, "PAYPAL" to 1}, a card with network "VISA" gives 2 and a
     * "PAYPAL" item gives 1. A null item, or a card with no cardMeta, binData or network, gives 0.
     */
    fun getPositionFor(paymentMethodItem: PaymentMethodItem?): Int {
        paymentMethodItem ?: return 0
        return if (paymentMethodItem.type == PaymentMethodType.PAYMENT_CARD.name) {
            cardsPositions[paymentMethodItem.cardMeta?.binData?.network] ?: 0
        } else {
            cardsPositions[paymentMethodItem.type] ?: 0
        }
    }

    /**
     * Network defaults to null, so a card type passed without a network always gives 0.
     */
    fun getPositionByType(itemType: String, network: String? = null) =
        if (itemType == PaymentMethodType.PAYMENT_CARD.name) {
            cardsPositions[network] ?: 0
        } else {
            cardsPositions[itemType] ?: 0
        }

    fun formatAmount(
        amount: Int?,
        context: Context,
    ): String {
        return if (amount != null) {
            formatPrefix(this, amount, context)
        } else {
            context.getString(R.string.unknown_amount)
        }
    }
}
