// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.PaymentFlowUseCase, which loads the payment methods from it as a PaymentMethodsSource).
package io.primer.android.internal

/** Where the checkout's payment methods are loaded from. */
interface aw0
