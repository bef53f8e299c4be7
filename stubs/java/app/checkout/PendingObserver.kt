// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import androidx.lifecycle.Observer

/** Hands a [SingleLiveEvent]'s value to the observer only once per value set. */
class PendingObserver(private val event: SingleLiveEvent, private val observer: Observer<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(value)
        }
    }
}
