// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.CardNumberEmitter, which emits the masked form of the number that a request reads).
package app.checkout

/** A card number to show, and its shown (masked) form. */
object CardNumberFormatting {
    fun interface Request {
        fun getCardNumber(): String
    }

    class Formatted(val text: String)
}
