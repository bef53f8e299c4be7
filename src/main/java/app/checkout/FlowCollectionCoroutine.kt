package app.checkout

import kotlinx.coroutines.CoroutineScope

class FlowCollectionCoroutine(
    private val repository: CoroutineHost,
    private val params: BaseActionEvent
) {

    /**
     * Suspends until the data source's flow completes. scope is not read.
     */
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        repository
            .getDataSource()
            .execute(params)
            .collect(ToggleCollector)
    }
}
