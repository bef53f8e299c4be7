/*
 * Adapts a downstream collector so each emitted DataInputParams is mapped by DataInputMapper
 * before being forwarded.
 */
package app.checkout

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [DataInputParams] with the [MappingConfiguration] and emits the result to [collector].
 */
internal class MappingFlowCollector3(
    private val collector: FlowCollector<MappedDataInput>,
    private val configurationIntent: MappingConfiguration,
) : FlowCollector<DataInputParams> {

    override suspend fun emit(value: DataInputParams) {
        // State, source and handler are read from the configuration on every emit, so later
        // changes apply.
        val data = DataInputMapper.map(
            sourceData = value,
            state = configurationIntent.state(),
            source = configurationIntent.source(),
            handler = configurationIntent.handler(),
        )
        collector.emit(data)
    }
}
