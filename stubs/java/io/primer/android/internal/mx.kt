// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (app.checkout.PaymentProcessorFlow, which holds its exchange source as one and exchanges through it).
package io.primer.android.internal

/** The source that a payment processor flow exchanges a token through (app.checkout.PaymentExchangeSource). */
interface mx
