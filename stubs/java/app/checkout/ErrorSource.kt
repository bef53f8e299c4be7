// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (ErrorModelFactory): where a checkout error comes from, with its code and description.
package app.checkout

interface ErrorSource {
    val code: String
    val description: String
}
