/*
 * Flow step that first caches the incoming list in the repository, then re-emits every value of
 * the flow its source loads for that list.
 */
package app.checkout

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ListFlowMapper(val repository: ListRepository) : suspend (FlowCollector<Any?>, List<Any?>) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<Any?>, list: List<Any?>) {
        ListRepository.cacheOf(repository).store(list)
        val flow = ListRepository.sourceOf(repository).load(list)
        flowCollector.emitAll(flow)
    }
}
