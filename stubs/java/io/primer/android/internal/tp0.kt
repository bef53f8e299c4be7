// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.PaymentMethodManager, PaymentMethodRegistration, PaymentDataSourceFactory), which only hand it on:
// the checkout's tokenizer that a payment method's module is given.
package io.primer.android.internal

interface tp0
