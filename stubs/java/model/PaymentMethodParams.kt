// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.PaymentMethodMapper.mapConfig): a payment method's parameters, of which the mapper reads its config id.
package model

data class PaymentMethodParams(val paymentMethodConfigId: String?)
