// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** A payment method's request refused by the API (a client error), with the API's description of why. */
class PaymentException(val paymentMethodType: PaymentProvider, val description: String) :
    Exception("${paymentMethodType.name}: $description")
