// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's caller
// (ItemsDispatcher, which hands each item of the store's current state back to the store).
package app.checkout

import kotlinx.coroutines.flow.StateFlow

/** What holds a store of items. */
interface ItemsHost {
    fun store(): ItemsStore
}

/** A store: its current state, and the items dispatched to it. */
interface ItemsStore {
    fun state(): StateFlow<Any?>

    fun dispatch(item: Any?)
}

/** A store's state that lists items. */
interface ItemsState {
    fun items(): List<Any?>
}
