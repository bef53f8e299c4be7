// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.PaymentDataSourceFactory, PaymentMethodRegistration): what makes a payment method's descriptor for a
// checkout session.
package io.primer.android.internal

import app.checkout.PaymentMethodDescriptor
import app.checkout.PaymentSession
import config.CheckoutConfig

interface cq0 {
    fun a(config: CheckoutConfig, session: PaymentSession, parser: mp0, options: tp0): PaymentMethodDescriptor
}
