// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's ResultFlowProvider and
// FilteredFlow: the loader of one key's entry out of the session's cached configuration, and the collector that hands
// each cached configuration's entry on.
package app.checkout

import kotlinx.coroutines.flow.FlowCollector

/** Reads a key's entry out of the checkout's configuration: the payment method of that type that it offers, or null. */
class ResultLoader {
    fun load(configuration: Configuration2, key: String): PaymentMethod? = configuration.paymentMethods.firstOrNull { it.type == key }
}

/** Hands on, for each configuration that the session's cache holds, the entry that the provider's loader reads for [key]. */
class FilteredCollector(private val downstream: FlowCollector<Any?>, private val provider: ResultFlowProvider, private val key: String) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(ResultFlowProvider.getLoader(provider).load((value as StoredConfiguration).configuration, key))
    }
}
