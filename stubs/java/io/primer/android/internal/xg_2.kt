// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package io.primer.android.internal

/** An item that a list's view holder binds; its type is the view type the list's adapter reports for it. */
interface xg_2 {
    val type: Int
}
