// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

/** The payment providers that the tree names; a payment method's type is its provider's name. */
enum class PaymentProvider {
    PAYMENT_CARD,
    PAYPAL,
    GOOGLE_PAY,
    KLARNA,
    APAYA,
    ADYEN_BANCONTACT_CARD,
    ADYEN_MBWAY,
    ADYEN_BLIK,
}

/** The payment method types under the name that CurrencyFormatter2 gives them. */
typealias PaymentMethodType = PaymentProvider
