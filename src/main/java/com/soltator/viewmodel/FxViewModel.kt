package com.soltator.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow as StateCell
import androidx.lifecycle.ViewModel as ViewModelDelegate
import app.viewmodel2.ViewModelScope
import unnamed.ViewStateHolder
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow as stateCellOf

abstract class FxViewModel<S, Event, Action>(val scope: ViewModelScope, initialState: () -> S) :
    ViewModelDelegate() {

    abstract fun reduce(event: Event): Action?

    abstract suspend fun handleEvent(action: Action)

    val stateFlow: StateCell<S> = stateCellOf(initialState())

    /**
     * The holder is built once, on first access.
     */
    val state: Lazy<ViewStateHolder> = lazy {
        ViewStateHolder(this)
    }

    fun currentState(): ViewStateHolder {
        return state.value
    }

    fun dispatch(event: Event) {
        scope.launch {
            // A null from reduce means the event maps to no action, and nothing is handled.
            reduce(event)?.let { handleEvent(it) }
        }
    }

    /**
     * block can run more than once when a concurrent write wins the compareAndSet, so it must not
     * have side effects.
     */
    fun updateState(block: S.() -> S) {
        while (true) {
            val value = stateFlow.value
            if (stateFlow.compareAndSet(value, value.block())) break
        }
    }

    override fun onCleared() {
        super.onCleared()
        scope.cancel(null)
    }
}
