// The card-checkout SDK's class that the tree does not hold (not served), written from the tree's callers.
package app.checkout

/** The network entry that a card number resolves to. */
typealias CardDescriptor = PaymentMethodEntry

/**
 * One card network of [PaymentMethodCatalog]: its valid number lengths, the digit counts after which
 * the number shows a gap, the pattern of its leading digits and its name.
 */
class PaymentMethodEntry(
    val network: PaymentMethodCatalog.Registry.Kind,
    val validLengths: List<Int>,
    private val gaps: List<Int>,
    private val prefix: String,
    val displayName: String,
) {
    val type: PaymentMethodCatalog.Registry.Kind
        get() = network

    val panLength: Int
        get() = validLengths.max()

    fun displayLengths(): List<Int> = validLengths

    fun gapPositions(): List<Int> = gaps

    /** Whether the number's digits start with this network's prefix; an entry with no prefix matches nothing. */
    fun matches(number: String): Boolean =
        prefix.isNotEmpty() && Regex(prefix).containsMatchIn(CardRegex.nonDigits().replace(number, ""))
}
