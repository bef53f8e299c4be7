// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.ResultFlowProvider implements it; PaymentResumeHandlerDefinition and CheckoutKoinModule only name it).
package io.primer.android.internal

/** The checkout's entries kept in its configuration, each read by its key. */
interface hp1
