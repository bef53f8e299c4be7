// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.CompositeServiceFactory, CoreModule2), which only hand it on.
package io.primer.android.internal

/** The checkout's core processor. */
interface r9_2
