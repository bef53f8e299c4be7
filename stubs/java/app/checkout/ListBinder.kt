// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (app.checkout.ListUpdater).
package app.checkout

import android.view.View

/** A list screen as ListUpdater fills it: its adapter and the views that show the list or its empty state. */
interface ListBinder {
    fun adapter(): ItemListAdapter

    fun binding(): Views

    class Views(val listView: View, val emptyView: View)
}
