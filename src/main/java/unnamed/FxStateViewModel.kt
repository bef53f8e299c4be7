package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * com.soltator's FxViewModel in the vocabulary of the view models that map their state with `State.reduce()` and
 * handle events in `handleEventSuspend` (the most traded list). A member of its own, since `State.reduce()` and
 * FxViewModel's `reduce(state)` have the same JVM signature and cannot stand in one class.
 */
abstract class FxStateViewModel<Ui, State, Event>(val viewModelScope: CoroutineScope, initialState: State) : ViewModel() {

    abstract fun State.reduce(): Ui

    abstract suspend fun handleEventSuspend(event: Event)

    val stateFlow: MutableStateFlow<State> = MutableStateFlow(initialState)

    /** What the UI shows: the state mapped by reduce, built on first access. */
    val uiStateFlow: StateFlow<Ui> by lazy {
        stateFlow.map { it.reduce() }.stateIn(viewModelScope, SharingStarted.Eagerly, stateFlow.value.reduce())
    }

    fun dispatch(event: Event) {
        viewModelScope.launch { handleEventSuspend(event) }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel(null)
    }
}
