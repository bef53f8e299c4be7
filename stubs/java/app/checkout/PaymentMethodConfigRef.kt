// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (PaymentMethodMapper.mapConfig): a payment method's checkout config, by its id.
package app.checkout

data class PaymentMethodConfigRef(val paymentMethodConfigId: String?)
