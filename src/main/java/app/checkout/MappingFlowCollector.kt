/*
 * Maps each received list and forwards the result to a downstream collector.
 */
package app.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlowCollector(private val collector: FlowCollector<PaymentDescriptorsHolder>, private val mapper: ListMapper) :
    FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
       // Suspends until the downstream emit returns, so mapping and forwarding stay in order.
       collector.emit(mapper(value))
    }
}
