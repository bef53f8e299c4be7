// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** The outcome that a payment method's handling step hands on. */
abstract class BaseResult() {
    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Int) : this()
}
