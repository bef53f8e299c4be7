package com.soltator.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * A screen's view model: it keeps the screen's [State], which [reduce] maps to what the UI shows ([Ui]),
 * and handles the UI's events ([Event]).
 */
abstract class FxViewModel<Ui, State, Event>(val viewModelScope: CoroutineScope, initialState: () -> State) :
    ViewModel() {

    /** A view model whose start state is given as a value. */
    constructor(scope: CoroutineScope, initial: State) : this(scope, { initial })

    /** A view model on its own scope (the Stripe secret deposit's), its start state made when it is created. */
    constructor(scope: app.viewmodel2.ViewModelScope, initialState: () -> State) : this(scope as CoroutineScope, initialState)

    /** A view model whose start state its [setup] gives (the newer passcode settings' and passcode entry's). */
    constructor(viewModelScope: app.viewmodel2.ViewModelScope, setup: unnamed.StateSetupOf<State>) :
        this(viewModelScope as CoroutineScope, setup::initialState)

    open fun reduce(state: State): Ui = mapState(state)

    /** Unit, or null where a view model reports an event that it does not handle (the newer transfer success). */
    open suspend fun handleEvent(event: Event): Unit? = handleIntent(event)

    /** [reduce] under the name that the view models written as mapState/handleIntent override. */
    open fun mapState(state: State): Ui = mapToUiState(state)

    /** [reduce] under the name that the copy-trading view models override. */
    open fun mapToUiState(state: State): Ui = toViewState(state)

    /** [reduce] under the name that the followed strategy's view model overrides. */
    open fun toViewState(model: State): Ui = throw UnsupportedOperationException("${this::class.java.name} maps no state")

    /** [handleEvent] under the name that the view models written as mapState/handleIntent override. */
    open suspend fun handleIntent(intent: Event) = handleAction(intent)

    /** [handleEvent] under the name that the copy-trading follow step overrides. */
    open suspend fun handleAction(action: Event) = eat(action)

    /** [handleEvent] under the name that the followed strategy's view model overrides. */
    open suspend fun eat(event: Event) {}

    /** The scope that the view model's own work runs in, as the followed strategy's view model names it. */
    val actionScope: CoroutineScope get() = viewModelScope

    val stateFlow: MutableStateFlow<State> = MutableStateFlow(initialState())

    /**
     * What the UI shows: the state mapped by [reduce]. Built on first access, once the subclass's
     * members that reduce reads are set.
     */
    val uiStateFlow: StateFlow<Ui> by lazy {
        stateFlow.map { reduce(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, reduce(stateFlow.value))
    }

    /** What the UI shows, as the PaymentsIQ deposit form reads it. */
    val viewState: StateFlow<Ui> get() = uiStateFlow

    /** The state cell itself, as the view models that read and update it name it. */
    val state: MutableStateFlow<State> get() = stateFlow

    /** The state cell, as the newer withdrawal steps name their input. */
    val inputState: MutableStateFlow<State> get() = stateFlow

    /** The state cell, as the view models that update it in place name it. */
    val mutableState: MutableStateFlow<State> get() = stateFlow

    /** The state cell, as the Home's copy-trading section reads and updates it. */
    protected val _state: MutableStateFlow<State> get() = stateFlow

    fun currentState(): State = stateFlow.value

    /** [updateState], as the newer transfer success screen fills its state once it is shown. */
    fun onLoad(block: State.() -> State) = updateState(block)

    /** Replaces the whole state (the flexible deposit form's, from its gateway). */
    fun updateInternalState(state: State) {
        stateFlow.value = state
    }

    /** The one-off events that the screen shows (a dialog); the last one is kept for a screen that comes later. */
    val oneOffEvents = kotlinx.coroutines.flow.MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 16)

    /** Sends the event that [event] builds to the screen. */
    fun emitEvent(event: () -> Any) {
        oneOffEvents.tryEmit(event())
    }

    fun dispatch(event: Event) {
        viewModelScope.launch { handleEvent(event) }
    }

    /** Hands on an event: one that changes the state by its own rule (the newer withdrawal outcome's CollectAction) does so, any other is dispatched. */
    fun action(event: Event) {
        @Suppress("UNCHECKED_CAST")
        val change = event as? unnamed.StateAction<State>
        if (change != null) updateState { change.applyTo(this) } else dispatch(event)
    }

    /**
     * block can run more than once when a concurrent write wins the compareAndSet, so it must not
     * have side effects.
     */
    fun updateState(block: State.() -> State) {
        while (true) {
            val value = stateFlow.value
            if (stateFlow.compareAndSet(value, value.block())) break
        }
    }

    /** [updateState], as the copy-trading view models call it with the state as argument. */
    fun reduceState(block: (State) -> State) = updateState { block(this) }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel(null)
    }
}
