/*
 * Stamps each incoming payload with the provider's current action, stores it in the use case's
 * action store, then emits Unit downstream.
 */
package app.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class ActionUpdateCollector(
    private val collector: FlowCollector<Unit>,
    private val actionUpdate: ActionUpdateUseCase,
    private val provider: ActionProvider
) : FlowCollector<ActionPayload> {
    override suspend fun emit(value: ActionPayload) {
        actionUpdate.actionStore.update(
            value.withAction(provider.current())
        )
        // Runs only after the store update returns.
        collector.emit(Unit)
    }
}
