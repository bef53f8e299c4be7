// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.internal

/** An item that a list's view holder binds. */
interface ListItemModel
