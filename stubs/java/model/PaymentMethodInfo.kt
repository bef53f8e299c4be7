// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (app.checkout.PaymentResultMapper): the payment method that a payment was made with.
package model

data class PaymentMethodInfo(val paymentMethodType: String?, val paymentMethodName: String?)
