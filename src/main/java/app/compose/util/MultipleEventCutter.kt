/*
 * Sets up a remembered ClickEventCutter that sends click actions into a shared flow. A collector
 * tied to the composition runs those actions with debounce or sampling, so bursts of repeated
 * events are cut down.
 */
package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import timing.AVERAGE_HUMAN_REACTION_DURATION
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlin.time.Duration

/**
 * Remembers a [ClickEventCutter] whose events are debounced or sampled with the given [interval].
 */
@Composable
fun rememberMultipleEventsCutter(
    mode: ClickEventCutter.Mode,
    interval: Duration = AVERAGE_HUMAN_REACTION_DURATION,
): ClickEventCutter {
    val eventsFlow = remember {
        // One extra buffer slot with DROP_OLDEST means emitting never suspends. A newer action
        // replaces an older one that has not been processed yet.
        MutableSharedFlow<() -> Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    }
    val eventCutter = remember { ClickEventCutter(eventFlowProducer = eventsFlow) }

    // Keyed on Unit, the collector is launched once and keeps the mode and interval from the first
    // composition. It is cancelled when this call leaves the composition.
    LaunchedEffect(Unit) {
        when (mode) {
            // With an interval of 300 ms, three taps 100 ms apart run only the third action, 300
            // ms after the last tap.
            ClickEventCutter.Mode.Debounce -> eventsFlow.debounce(interval)
            ClickEventCutter.Mode.Sample -> eventsFlow.sample(interval)
        }
            .onEach { it() }
            .launchIn(this)
    }

    return eventCutter
}
