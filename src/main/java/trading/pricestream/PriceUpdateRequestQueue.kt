/*
 * Queues price-subscription update requests from non-suspending callers and exposes them as a
 * shared flow for the controller to collect.
 */
package trading.pricestream

import com.pelmemex.core.common.di.qualifiers.DispatcherDefault
import com.pelmemex.feature.trading.price_updates.domain.PriceSubscriptionsUpdateRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PriceUpdateRequestQueue @Inject constructor(
    @DispatcherDefault dispatcher: CoroutineDispatcher,
) {
    /**
     * A single-parallelism dispatcher makes the launched emits run one at a time.
     */
    private val scope = CoroutineScope(dispatcher.limitedParallelism(1) + SupervisorJob())

    /**
     * With no replay or buffer, a request emitted while nothing collects is dropped.
     */
    private val mutableQueue = MutableSharedFlow<PriceSubscriptionsUpdateRequest>()

    internal val bufferQueue: SharedFlow<PriceSubscriptionsUpdateRequest> = mutableQueue.asSharedFlow()

    fun produce(request: PriceSubscriptionsUpdateRequest) {
        // produce returns at once, and the emit suspends in this scope until the collector
        // receives the request.
        scope.launch { mutableQueue.emit(request) }
    }
}
