/*
 * Emits one Unit downstream for each MappedResult, discarding the result's contents.
 */
package app.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class UnitMappingCollector(
    private val collector: FlowCollector<Unit>
) : FlowCollector<MappedResult> {

    override suspend fun emit(value: MappedResult) {
        collector.emit(Unit)
    }
}
