/*
 * Passes the items to the adapter, then shows the empty view for an empty list and the list view
 * otherwise.
 */
package app.checkout

import android.view.View

class ListUpdater(private val binder: ListBinder) : Function1<MutableList<Any?>, Unit> {

    override fun invoke(items: MutableList<Any?>) {
        binder.adapter().setItems(items)
        // The two conditions are opposites, so after each update exactly one of the two views is
        // visible.
        binder.binding().emptyView.visibility =
            if (items.isEmpty()) View.VISIBLE else View.GONE
        binder.binding().listView.visibility =
            if (items.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
