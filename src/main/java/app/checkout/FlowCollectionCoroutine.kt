/*
 * Calls execute on the repository's data source with the stored event, then collects the returned
 * flow into ToggleCollector.INSTANCE, suspending until the flow completes.
 */
package app.checkout

import io.primer.android.internal.AsyncPaymentActions as CoroutineHost
import kotlinx.coroutines.CoroutineScope

class FlowCollectionCoroutine(
    private val repository: CoroutineHost,
    private val params: BaseActionEvent
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        repository
            .getDataSource()
            .execute(params)
            .collect(ToggleCollector.INSTANCE)
    }
}
