// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (CurrencyFormatter2): a payment method as its list shows it, by type, a card with what its first digits tell.
package app.checkout

open class PaymentMethodItem(val type: String, val cardMeta: CardMeta? = null)

data class CardMeta(val binData: BinData?)
