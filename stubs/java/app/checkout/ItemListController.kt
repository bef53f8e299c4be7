// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (ListUpdateCoroutine, which hands each list it receives to the controller's adapter).
package app.checkout

/** Owns the adapter of a list of items. */
class ItemListController(val adapter: ItemListAdapter) {
    companion object {
        fun adapter(owner: ItemListController): ItemListAdapter = owner.adapter
    }
}
