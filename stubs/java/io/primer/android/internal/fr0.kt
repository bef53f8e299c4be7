// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.internal

/** A payment instrument that a vaulted card shows. */
interface fr0
