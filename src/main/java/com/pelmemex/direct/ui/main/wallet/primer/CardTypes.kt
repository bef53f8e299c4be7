package com.pelmemex.direct.ui.main.wallet.primer

import resources.AppResources

/**
 * Card networks known to the Primer card form: which numbers belong to each (by leading digits),
 * their valid lengths, where the number is split into groups, the CVV length and the card image.
 */
object CardTypes {

    class CardSpec(
        val prefix: Regex,
        val lengths: List<Int>,
        val gaps: List<Int>,
        val cvvLength: Int,
        val network: String = "UNKNOWN",
        val resource: Int = AppResources.defaultCardImageRes,
    )

    object CardLookup {
        private val standardGaps = listOf(4, 8, 12)

        // Checked in order; the first network whose prefix starts the number wins.
        val specs = listOf(
            CardSpec(Regex("^3[47]"), listOf(15), listOf(4, 10), 4, "AMEX"), // American Express
            CardSpec(Regex("^3(0[0-5]|[689])"), listOf(14, 16, 19), listOf(4, 10), 3, "DINERS_CLUB"), // Diners Club
            CardSpec(Regex("^35"), listOf(16, 17, 18, 19), standardGaps, 3, "JCB"), // JCB
            CardSpec(Regex("^(6011|65|64[4-9]|622)"), listOf(16, 19), standardGaps, 3, "DISCOVER"), // Discover
            CardSpec(Regex("^62"), listOf(16, 17, 18, 19), standardGaps, 3, "UNIONPAY"), // UnionPay
            CardSpec(Regex("^(5[1-5]|2[2-7])"), listOf(16), standardGaps, 3, "MASTERCARD"), // Mastercard
            CardSpec(Regex("^(5[06-9]|6[37])"), listOf(12, 13, 14, 15, 16, 17, 18, 19), standardGaps, 3, "MAESTRO"), // Maestro
            CardSpec(Regex("^4"), listOf(16, 18, 19), standardGaps, 3, "VISA"), // Visa
        )

        // An unknown or empty number gets the plain 16-digit layout.
        private val default = CardSpec(Regex(""), listOf(16), standardGaps, 3)

        fun lookup(cardNumber: String): CardSpec {
            val digits = cardNumber.filter { it.isDigit() }
            return specs.firstOrNull { it.prefix.containsMatchIn(digits) } ?: default
        }
    }
}
