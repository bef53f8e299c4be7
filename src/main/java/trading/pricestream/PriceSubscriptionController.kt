/*
 * Runs one collector at a time over the shared request queue and hands each request to the
 * updater. Each new request cancels the previous collector and waits for it to finish before
 * subscribing. observingStarted turns true once the subscription is live and false whenever a
 * collector ends, and every ending also triggers the clearing use case.
 */
package trading.pricestream

import com.pelmemex.core.common.di.qualifiers.DispatcherDefault
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import pricing.subscriptions.ClearPriceUpdatesUseCase
import pricing.subscriptions.PriceSubscriptionUpdater

class PriceSubscriptionController @Inject constructor(
    @DispatcherDefault private val dispatcher: CoroutineDispatcher,
    private val requestQueue: PriceUpdateRequestQueue,
    private val processor: PriceSubscriptionUpdater,
    private val stopCallback: ClearPriceUpdatesUseCase,
) {
    /**
     * SupervisorJob keeps one failed collector from cancelling the scope for later requests.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    private val observingStartedState = MutableStateFlow(false)

    val observingStarted: StateFlow<Boolean> = observingStartedState.asStateFlow()

    private var eventsJob: Job? = null

    // Kept after stopEventsProcessing, so the next job can wait for this one to complete
    private var lastEventsJob: Job? = null

    private fun onEventsJobCompleted(cause: Throwable?) {
        observingStartedState.value = false
        // This also runs when a collector is replaced by a new request, not only on stop.
        stopCallback()
    }

    /**
     * This reports only that processing was requested; observingStarted tells whether the
     * subscription is actually live.
     */
    fun isObservingEventsRequested(): Boolean {
        return eventsJob != null
    }

    fun requestEventsProcessing() {
        val previousJob = lastEventsJob
        previousJob?.cancel()

        eventsJob = scope.launch {
            // The previous job's completion handler runs before this job subscribes.
            previousJob?.join()
            requestQueue.bufferQueue
                .onSubscription {
                    observingStartedState.value = true
                }
                .collect { request ->
                    processor(request)
                }
        }.apply {
            // Fires on normal completion, cancellation or failure alike.
            invokeOnCompletion { cause -> onEventsJobCompleted(cause) }
        }
        lastEventsJob = eventsJob
    }

    fun stopEventsProcessing() {
        eventsJob?.cancel()
        // lastEventsJob stays set, so the next request still waits for this job to finish.
        eventsJob = null
    }
}
