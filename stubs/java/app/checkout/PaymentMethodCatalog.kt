// The card-checkout SDK's class that the tree does not hold (not served), written from the tree's callers.
package app.checkout

import com.pelmemex.direct.ui.main.wallet.primer.CardTypes

/** The card networks that a card number is matched against, taken from the card form's network list ([CardTypes]). */
object PaymentMethodCatalog {
    object Registry {
        enum class Kind { AMEX, DINERS_CLUB, JCB, DISCOVER, UNIONPAY, MASTERCARD, MAESTRO, VISA, UNKNOWN }

        /** In the list's order: the first entry whose prefix matches wins. */
        @JvmField
        val entries: List<PaymentMethodEntry> = CardTypes.CardLookup.specs.map {
            PaymentMethodEntry(Kind.valueOf(it.network), it.lengths, it.gaps, it.prefix.pattern, it.network)
        }
    }
}

/** The layout of a number that matches no network: CardTypes' plain one. */
object EntryDefaults {
    @JvmStatic
    fun defaultPrimary(): List<Int> = CardTypes.CardLookup.lookup("").lengths

    @JvmStatic
    fun defaultSecondary(): List<Int> = CardTypes.CardLookup.lookup("").gaps
}

/** Card number characters that are not digits. */
object CardRegex {
    private val nonDigits = Regex("[^0-9]")

    fun nonDigits(): Regex = nonDigits
}
