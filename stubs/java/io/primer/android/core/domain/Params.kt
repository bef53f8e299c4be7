// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.core.domain

/** The input of an interactor. */
interface Params
