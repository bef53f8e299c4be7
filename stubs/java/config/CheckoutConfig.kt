// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.PaymentDataSourceFactory, which reads no member of it): the checkout's configuration.
package config

class CheckoutConfig
