package deposit.state

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Load progress of the shared deposit web page. DepositWebViewManager resets it when a url fetch
 * starts, starts it when a deposit screen takes the web view, and marks it loaded once the page
 * posts depositLoadComplete (or at once when nothing is loading).
 */
@Singleton
class DepositLoadState @Inject constructor() {

    enum class State { Idle, Started, Loaded }

    private val _state = MutableStateFlow(State.Idle)
    val state: StateFlow<State> = _state.asStateFlow()

    fun reset() {
        _state.value = State.Idle
    }

    fun start() {
        _state.value = State.Started
    }

    fun setDepositLoaded() {
        _state.value = State.Loaded
    }
}
