// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's
// app.checkout.PaymentMethodRepository, which implements it: who observes a payment method's checkout config.
package io.primer.android.internal

interface PaymentMethodObserver
