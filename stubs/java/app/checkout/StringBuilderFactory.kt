// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

object StringBuilderFactory {
    @JvmStatic
    fun create(start: String): StringBuilder = StringBuilder(start)
}
