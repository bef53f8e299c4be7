// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.CheckoutSessionFactory, PaymentDefinition, PaymentMethodsFlow, ConfigFlowProvider), which only hand it on.
package io.primer.android.internal

/** The source of the checkout's configuration. */
interface tu
