package app.checkout

import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector(private val collector: FlowCollector<MappedList>, private val mapper: ListMapper) :
    FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
       // Maps each list first, then suspends until the downstream emit returns.
       collector.emit(mapper.map(value))
    }
}
