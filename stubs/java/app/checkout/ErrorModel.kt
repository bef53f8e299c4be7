// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (ErrorModelFactory): a checkout error's message with its source's code and description.
package app.checkout

class ErrorModel(val message: String, val code: String, val description: String)
