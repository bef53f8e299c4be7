package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The main activity's sink for events that its screens send it; it keeps the last one. */
class ScreenEventSink {
    private val last = MutableStateFlow<Any?>(null)
    val events: StateFlow<Any?> = last

    fun send(event: Any) {
        last.value = event
    }
}
