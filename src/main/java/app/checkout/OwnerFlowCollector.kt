/*
 * Flow body that signals FlowOwner start for its owner and emits nothing.
 */
package app.checkout

import kotlinx.coroutines.flow.FlowCollector

class OwnerFlowCollector(private val owner: FlowOwner) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        FlowOwner.notifyStart(owner)
    }
}
