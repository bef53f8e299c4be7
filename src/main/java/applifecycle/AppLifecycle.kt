package applifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Observes the process lifecycle once it is added to ProcessLifecycleOwner, and exposes its state
 * as flows. The app counts as in the foreground from STARTED on.
 */
class AppLifecycle : LifecycleEventObserver {
    private val state = MutableStateFlow(Lifecycle.State.INITIALIZED)

    val currentState: StateFlow<Lifecycle.State> = state.asStateFlow()

    val isInForeground: Flow<Boolean> =
        state.map { it.isAtLeast(Lifecycle.State.STARTED) }.distinctUntilChanged()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        state.value = event.targetState
    }
}
