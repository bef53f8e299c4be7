// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (PaymentDataSourceFactory): the descriptor of a payment method for its checkout session.
package app.checkout

class SessionPaymentMethodDescriptor(val session: PaymentSession) : PaymentMethodDescriptor()
