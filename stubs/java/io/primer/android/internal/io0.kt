// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.internal

/** The parameters that a use case's execute takes. */
interface io0
