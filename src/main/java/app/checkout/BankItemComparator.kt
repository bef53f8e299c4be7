/*
 * Adapts BankItemMatcher.compare into a two-argument function that tells whether an old and a new
 * item match.
 */
package app.checkout

object BankItemComparator : Function2<NamedLogoItem, NamedLogoItem, Boolean> {

    override fun invoke(
        oldItem: NamedLogoItem,
        newItem: NamedLogoItem
    ): Boolean = BankItemMatcher.compare(oldItem, newItem)
}
