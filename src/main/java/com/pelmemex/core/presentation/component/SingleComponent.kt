package com.pelmemex.core.presentation.component

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ComponentParams

/**
 * A component that is itself a view model and owns its model and view state.
 */
abstract class SingleComponent<M : Component.ModelState, V : Component.ViewState, A : Component.Action>(
    private val savedStateHandle: SavedStateHandle,
    initialModel: (SavedStateHandle) -> M, initialView: (SavedStateHandle) -> V
) : ViewModel(), Component<M, V, A> {
    override val scope = viewModelScope
    /**
     * Unlimited capacity, so sending never suspends; each event reaches one collector only.
     */
    private val eventChannel = Channel<Component.Event>(Channel.UNLIMITED)
    override val events =
        eventChannel.receiveAsFlow()
    private val modelFlow = MutableStateFlow(initialModel(savedStateHandle))
    private val viewFlow = MutableStateFlow(initialView(savedStateHandle))
    protected val viewStateFlow: MutableStateFlow<V> = viewFlow

    /**
     * Mutable so subclasses can write the model directly.
     */
    protected val modelState: MutableStateFlow<M>
        get() = modelFlow

    /**
     * Replaces the whole model, ignoring its previous value.
     */
    protected fun setModel(newState: M) = modelFlow.update { newState }
    protected fun setView(newState: V) = viewFlow.update { newState }
    /**
     * Model and view are read when the coroutine starts, not when action is called.
     */
    final override fun action(action: Component.Action) {
        scope.launch {
            try {
                reduce(action as A, currentModel, currentView)
            } catch (e: ClassCastException) {
                // Actions of a type this component does not handle are ignored.
            } catch (e: Exception) {
                // A component built with an error action turns an error of an action into that action.
                val onError = errorAction ?: throw e
                if (e is kotlinx.coroutines.CancellationException) throw e
                reduce(onError.map(e), currentModel, currentView)
            }
        }
    }

    /**
     * The producer runs inside the coroutine, so the caller does not wait for it; the event is
     * sent once x returns.
     */
    protected fun suspendedEvent(x: suspend () -> Component.Event) {
        scope.launch {
            eventChannel.send(x())
        }
    }

    final override fun event(event: Component.Event) {
        scope.launch {
            eventChannel.send(event)
        }
    }

    val currentModel
        get() = modelState.value

    val currentView
        get() = viewState.value

    val viewState: MutableStateFlow<V>
        get() = viewStateFlow


    /**
     * update may rerun change under contention, so change should have no side effects.
     */
    fun setModel(change: M.() -> M) = modelState.update { it.change() }
    fun setView(change: V.() -> V) = viewFlow.update { it.change() }

    // The same members under the names that components written against the older base use (the
    // Chippay payout form): reduce hands each action to handleEvent, the model is its state and the
    // view holds the form's params.
    override suspend fun reduce(action: A, modelState: M, viewState: V) = handleEvent(action, modelState, viewState)
    open suspend fun handleEvent(action: A, viewState: M, params: V) = handleAction(action, viewState, params)
    protected val stateFlow: MutableStateFlow<M>
        get() = modelFlow
    protected fun currentParams(): V = currentView
    protected suspend fun runEffect(effect: suspend () -> Unit) = effect()

    // And under the names of the One payout form (built from the form's params and two mappers of them;
    // handleAction gets each action, updateState/updateViewState take a change) and of the Pagsmile
    // payout forms (mutableViewState, postEffect).
    @Suppress("UNCHECKED_CAST")
    constructor(params: ComponentParams, stateMapper: Function1<*, *>, viewStateMapper: Function1<*, *>) : this(
        params.savedStateHandle, { (stateMapper as (ComponentParams) -> M)(params) }, { (viewStateMapper as (ComponentParams) -> V)(params) },
    )
    open suspend fun handleAction(action: A, state: M, viewState: V) = processAction(action, state, viewState)
    fun currentState(): M = currentModel
    fun currentViewState(): V = currentView
    // (under another JVM name: the Payrock deposit form declares its own updateState of the view)
    @JvmName("updateModelState")
    protected fun updateState(change: (M) -> M) = modelFlow.update(change)
    protected fun updateViewState(change: (V) -> V) = emit(change)
    protected fun sendEvent(e: Component.Event) = event(e)
    protected val mutableViewState: MutableStateFlow<V>
        get() = viewFlow
    protected fun postEffect(effect: Component.Event) = event(effect)

    // And of the Payrock payout form (and ActionComponent's subclasses): mutableState is the model; emitEffect hands
    // an event to the view or applies a change of the model or of the view (a payout dictionary loaded).
    val mutableState: MutableStateFlow<M>
        get() = modelFlow
    protected fun emitEffect(effect: Component.Event) = event(effect)
    protected fun emitEffect(change: (M) -> M) = modelFlow.update(change)
    protected fun emitEffect(change: ViewChange<V>) = reduce(change)

    // And of the Suyool payout form: processAction gets each action (what handleAction hands on to), _state is the
    // model, _mainState the view, submit runs an effect.
    open suspend fun processAction(action: A, viewState: M, mainState: V) = onAction(action, viewState, mainState)
    @Suppress("PropertyName")
    protected val _state: MutableStateFlow<M>
        get() = modelFlow
    @Suppress("PropertyName")
    protected val _mainState: MutableStateFlow<V>
        get() = viewFlow
    protected fun submit(effect: () -> Unit) = effect()
    // And as the phone change's success step is built: from its first model and the view made of it.
    constructor(initialModel: M, viewOf: (M) -> V) : this(SavedStateHandle(), { initialModel }, { viewOf(initialModel) })

    // And of the economic events list: built from its first model and view, onAction gets each action (what
    // processAction hands on to), onEffect each Effect sent on a source it is attached to, reduce applies a change.
    constructor(initialModelState: M, initialViewState: V) : this(SavedStateHandle(), { initialModelState }, { initialViewState })
    /** The form that the newer transfer and the instrument app bar take: its start state, and its view state made from it. */
    constructor(initialState: () -> M, initialViewState: (M) -> V) : this(SavedStateHandle(), { initialState() }, { initialViewState(initialState()) })
    protected fun setState(change: (M) -> M) {
        modelFlow.update(change)
        // A state set again as it was still gets its view back (the collector below sees no change).
        viewReducer?.let { viewFlow.value = it.reduce(modelFlow.value) }
    }
    protected fun sendEffect(effect: Component.Event) = event(effect)
    open suspend fun onAction(action: A, modelState: M, viewState: V) = handleIntent(action, modelState, viewState)
    open suspend fun onEffect(effect: unnamed.Effect) = handleEvent(effect)
    fun attach(source: unnamed.BalanceSource) {
        source.updates.onEach { if (it is unnamed.Effect) onEffect(it) }.launchIn(scope)
    }
    /** A source whose events reach handleEvent(event), as init(source) hands them on. */
    protected fun attach(source: EventSource) = init(source)
    protected fun initialize(source: unnamed.BalanceSource) = attach(source)
    protected val currentModelState: M
        get() = currentModel
    protected fun reduce(change: (M) -> M) = modelFlow.update(change)
    protected fun setViewState(newState: V) = viewFlow.update { newState }

    // And of the Chippay deposit form: built from the state that it shows and its model made of it; dispatch hands on
    // an action, send an event; currentState and mutableModel are the model.
    constructor(initialModel: (V) -> M, initialView: V) : this(SavedStateHandle(), { initialModel(initialView) }, { initialView })
    fun dispatch(action: Component.Action) = action(action)
    protected fun send(event: Component.Event) = event(event)
    protected val currentState: M
        get() = currentModel
    protected val mutableModel: MutableStateFlow<M>
        get() = modelFlow

    // And of the newer profile menu: built from the state that it holds (initialHolder) and the model shown made of it;
    // store.state is the held state, perform runs a job in the component's scope.
    constructor(initialHolder: () -> V, buildViewState: HolderMapper<V, M>) :
        this(SavedStateHandle(), { buildViewState.map(initialHolder()) }, { initialHolder() })
    fun interface HolderMapper<S, T> { fun map(state: S): T }
    class Store<S>(val state: StateFlow<S>)
    protected val store: Store<V>
        get() = Store(viewFlow)
    protected fun perform(job: suspend () -> Unit) {
        scope.launch { job() }
    }
    // And of the Payrock deposit form: handleEvent gets each Effect sent on a source it is attached to (what onEffect hands
    // on to), reduce applies a change of the state shown, uiState is that state.
    interface ViewChange<S> {
        fun apply(view: S): S
    }
    protected fun reduce(change: ViewChange<V>) = viewFlow.update(change::apply)
    open suspend fun handleEvent(effect: unnamed.Effect) = handleEffect(effect)
    val uiState: StateFlow<V>
        get() = viewFlow

    // And of the economic events' period filter: built from its first state and a reducer that makes the view of each
    // state; init(source) hands each event of the source to handleEvent(event); each action reaches handleIntent (what
    // onAction hands on to).
    constructor(initialState: M, reducer: ViewReducer<M, V>) : this(SavedStateHandle(), { initialState }, { reducer.reduce(initialState) }) {
        viewReducer = reducer
        modelFlow.onEach { viewFlow.value = reducer.reduce(it) }.launchIn(scope)
    }
    private var viewReducer: ViewReducer<M, V>? = null
    interface ViewReducer<M, V> {
        fun reduce(state: M): V
    }
    interface EventSource {
        val events: kotlinx.coroutines.flow.Flow<Any>
    }
    protected fun init(source: EventSource) {
        source.events.onEach { if (it is Component.Event) handleEvent(it) }.launchIn(scope)
    }
    open suspend fun handleEvent(event: Component.Event) = onEvent(event)
    open suspend fun handleIntent(intent: A?, state: M, viewState: V) {
        if (intent != null) handleEffect(intent, state, viewState)
    }

    // And of the flexible deposit's core fields: built from factories of its first state and view state; and of its
    // redirect step: from its first state, whose view it gives (InitialView), and the context it runs in.
    // componentState is the model, emit applies a change of the view state; attachChild hands each event sent on a
    // source (the core fields' amount) to handleEvent, as init does.
    // (Its factories are Factory's, so that the forms above, built from a lambda of the model, keep their constructor.)
    @Suppress("UNCHECKED_CAST")
    constructor(initialStateFactory: Factory<M>, initialViewStateFactory: Factory<Any>) : this(
        SavedStateHandle(), { initialStateFactory.create() },
        { (initialViewStateFactory.create() as? Component.ViewState) as V? ?: (initialStateFactory.create() as InitialView<V>).initialView() },
    )
    fun interface Factory<T> {
        fun create(): T
    }
    protected val componentState: MutableStateFlow<M>
        get() = modelFlow
    protected fun emit(change: (V) -> V) = viewFlow.update(change)
    interface InitialView<V> {
        fun initialView(): V
    }
    protected fun attachChild(source: EventSource) = init(source)

    // And of the price alerts, the economic event and news item details, the contact details and the stories: an Effect
    // sent on an attached source reaches handleEffect, then handleAction (what handleEvent hands on to); each action
    // reaches handleEffect, process and handleAction with its context (after handleIntent). state (getState()) is the
    // model that the component holds, or its view where the view is the model itself (a reducer that gives the state
    // back: the price alert list writes its view); emit and dispatch send an event, pushActionSync applies a change of
    // the view at once, update(state) shows the view of a state, mutableStateFlow is the model.
    open suspend fun handleEffect(effect: unnamed.Effect) = handleAction(effect)
    open suspend fun handleAction(effect: unnamed.Effect) {}
    open suspend fun handleEffect(action: A, state: M, viewState: V) = process(action, state, viewState)
    open suspend fun process(action: A, state: M, viewState: V) {
        handleAction(action, state, viewState, unnamed.ActionContext())
    }
    open fun handleAction(action: A, state: M, viewState: V, context: unnamed.ActionContext): Any = Unit
    @Suppress("UNCHECKED_CAST")
    protected val SingleComponent<M, V, A>.state: M
        get() = if (viewReducer?.reduce(currentModel) === currentModel) currentView as M else currentModel
    @JvmName("stateNow")
    protected fun SingleComponent<M, V, A>.getState(): M = state
    protected fun emit(event: Component.Event) = event(event)
    protected fun dispatch(event: Component.Event) = event(event)
    protected fun pushActionSync(change: ViewChange<V>) = reduce(change)
    protected fun update(state: M) {
        viewReducer?.let { viewFlow.value = it.reduce(state) }
    }
    protected val mutableStateFlow: MutableStateFlow<M>
        get() = modelFlow

    // And of the instrument screen's components (the app bar): registerCloseable(channel) hands each message that the
    // components of its screen send on the channel to onSelectionUpdate.
    protected fun registerCloseable(channel: unnamed.CloseUseCase) {
        channel.messages.onEach { onSelectionUpdate(it) }.launchIn(scope)
    }
    open suspend fun onSelectionUpdate(message: unnamed.ComponentMessage) {}

    // And of the instrument prices component: setViewState applies a change of the view state (emit); bind(source) is
    // init(source), whose events reach onEvent through handleEvent.
    protected fun setViewState(change: (V) -> V) = emit(change)
    protected fun bind(source: EventSource) = init(source)
    open suspend fun onEvent(event: Component.Event) {}

    // And of the web chart: built from its first state (whose view is its first side effect, InitialView) and the action
    // that an error of an action turns into; sendSideEffect hands a side effect to the view; onGlobalEvent gets each event
    // of the screen's event bus that it listens to (listen).
    @Suppress("UNCHECKED_CAST")
    constructor(initialState: () -> M, errorAction: ErrorAction<A>) : this(
        SavedStateHandle(), { initialState() }, { (initialState() as InitialView<V>).initialView() },
    ) {
        this.errorAction = errorAction
    }
    fun interface ErrorAction<A> {
        fun map(error: Throwable): A
    }
    private var errorAction: ErrorAction<A>? = null
    protected fun sendSideEffect(effect: Component.Event) = event(effect)
    open suspend fun onGlobalEvent(event: unnamed.GlobalEvent?) {}
    fun listen(events: kotlinx.coroutines.flow.Flow<unnamed.GlobalEvent?>) {
        events.onEach { onGlobalEvent(it) }.launchIn(scope)
    }
}
