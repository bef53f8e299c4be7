// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (ErrorModelFactory): a checkout error's message with its source's code and description; ExposedError is the error
// that the SDK's error mappers (BaseErrorMapper and its subclasses) hand to the merchant, by its description.
package app.checkout

class ErrorModel(val message: String, val code: String, val description: String) {
    open class ExposedError(val description: String)
}
