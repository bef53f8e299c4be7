package app.compose.util

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Hands click actions to the flow that rememberMultipleEventsCutter debounces or samples; only the
 * actions that flow lets through are run.
 */
class ClickEventCutter(private val eventFlowProducer: MutableSharedFlow<() -> Unit>) {

    enum class Mode { Debounce, Sample }

    fun processEvent(event: () -> Unit) {
        eventFlowProducer.tryEmit(event)
    }
}
