// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.ProcessingFlowUseCase, which processes its parameters with it as a ProcessingDataSource; DependencyFactory).
package io.primer.android.internal

/** What processes a payment step's parameters. */
interface fz0
