/*
 * Re-emits every value of the flow that the repository source's fetch returns for the request, the
 * stored config id and the settings that FetchConfigMapper builds from the config repository. The
 * invoke function is an extension on FlowCollector, so it runs inside a flow builder that supplies
 * the collector.
 */
package app.checkout

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FetchFlow(
    private val repository: FetchRepository,
    private val configId: String,
    private val fetchConfigRepository: FetchConfigRepository,
) {

    suspend fun FlowCollector<Any?>.invoke(request: FetchRequest) {

        emitAll(
            repository.source.fetch(
                request,
                configId,
                FetchConfigMapper.map(fetchConfigRepository)
            )
        )
    }
}
