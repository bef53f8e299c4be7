/*
 * Builds a flow from the use case's mapper and params and runs its upstream on the use case's
 * dispatcher. Errors go to ErrorCollector, and everything else is re-emitted into the given
 * collector.
 */
package app.checkout

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

class FlowCatchCollector(
    private val source: StreamingUseCase2,
    private val params: FlowParams,
) {
    suspend fun invoke(
        collector: FlowCollector<Unit>,
        value: Unit,
    ) {
        // Throws ClassCastException unless the mapper is a FlowSource. The value argument is not
        // read.
        val upstream = (source.mapper as FlowSource).invoke(params)
        val content =
            FlowWrapper(upstream)
                .flowOn(source.dispatcher)
                .catch(ErrorCollector(source))
        collector.emitAll(content)
    }
}
