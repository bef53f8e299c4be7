// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** Tells whether two bank rows of a list show the same bank (the same id), for the list's diff. */
object BankItemMatcher {
    fun compare(oldItem: NamedLogoItem, newItem: NamedLogoItem): Boolean = oldItem.id == newItem.id
}
