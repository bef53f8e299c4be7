// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
package app.checkout

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value on to the downstream collector. */
class ForwardingCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) = downstream.emit(value)
}
