/*
 * Forwards the session repository's action states to the collector, each mapped through Mapper2;
 * mapLatest cancels an unfinished mapping once a newer state arrives.
 */
package app.checkout

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

internal class MapLatestCollector(private val actionStateFlow: ActionStateFlow) {
    suspend fun collect(collector: FlowCollector<Any?>, event: Configuration2) {
        collector.emitAll(
            actionStateFlow.sessionRepository.actionStates(
                EmptyResult(),
            ).mapLatest(
                Mapper2(null),
            ),
        )
    }
}
