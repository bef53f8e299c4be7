// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (PaymentDataSourceFactory, SessionPaymentMethodDescriptor, which only hand it on): a payment method's checkout session.
package app.checkout

class PaymentSession
