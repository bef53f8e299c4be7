// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.PaymentMethodManager implements it; PaymentMethodsFlow takes it and reads its methods from the manager;
// PaymentCoordinator and PaymentResumeHandlerDefinition only name it).
package io.primer.android.internal

/** The checkout's store of the payment methods that its configuration offers. */
interface gq0
