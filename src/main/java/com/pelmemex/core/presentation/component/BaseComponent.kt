package com.pelmemex.core.presentation.component

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.util.cancelSafely

/**
 * Model and view states are built lazily from savedState, so savedState must be assigned before
 * any state is read or changed.
 */
abstract class BaseComponent<M : Component.ModelState, V : Component.ViewState, A : Component.Action>(
    createModelState: (SavedStateHandle) -> M,
    createViewState: (SavedStateHandle) -> V,
) : Component<M, V, A> {

    open fun onInit() {}

    lateinit var savedState: SavedStateHandle
        internal set

    /**
     * Scoped component coroutine scope. You should not cancel or try to interrupt this scope at all.
     */
    override val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate
    )

    /**
     * Flow events. When producing events like toasts, landing pages, etc.
     */
    private val eventChannel = Channel<Component.Event>(Channel.UNLIMITED)
    /**
     * With receiveAsFlow each event goes to only one collector, and the unlimited buffer keeps
     * events sent before anyone collects.
     */
    private val eventFlow: Flow<Component.Event> = eventChannel.receiveAsFlow()

    /**
     * Flow with the model state. The model state is an internal immutable, uniquely defined component state.
     * Mostly every logical state changes this one. Strictly non-visual data is handled here, such as selections,
     * filters, sorting, remote data or cached data. For visual purposes or UI states see [viewState].
     */
    private val modelStateLazy = lazy {
        // Lazy so createModelState runs only on first access, after savedState has been assigned.
        MutableStateFlow(
            createModelState(savedState)
        )
    }

    /**
     * Flow with the view state. The view state is an internal immutable, ui-only state holding class.
     * It should be used to store UI relevant flags and data, such as opened/closed state, visibility of a dialog,
     * sheet confirm button enable state, etc. Strictly non-visual data is handled in [modelState].
     */
    private val viewStateFlowLazy = lazy { createViewStateFlow(createViewState, this) }

    /**
     * A read-only view over the same flow that setView writes to.
     */
    private val viewStateLazy = lazy { createViewStateReadOnly(this) }

    private fun checkInitialized() {
        // This checks savedState, whatever the message says, since every state access depends on
        // it.
        if (!::savedState.isInitialized) {
            throw RuntimeException("Calling method before onInit()")
        }
    }

    fun onCleared() {
        // After this, launches from action and event do not run, so those calls have no effect.
        scope.cancelSafely()
    }

    /**
     * Turns [Component.Action] to internal suspend reduce which mutates [modelState] or [viewState].
     */
    final override fun action(action: Component.Action) {
        checkInitialized()
        internalAction(action)
    }

    /**
     * Sends internal models of events. See [Component.Event]
     */
    final override fun event(event: Component.Event) {
        // send suspends, hence the launch. With an unlimited buffer it never waits for a
        // collector.
        scope.launch {
            eventChannel.send(event)
        }
    }

    override val events: Flow<Component.Event>
        get() = eventFlow

    @Suppress("unchecked_cast")
    protected fun setModel(reducer: M.() -> M) {
        checkInitialized()
        // update may run the reducer more than once under contention, so reducers must have no
        // side effects.
        modelState.update(reducer)
    }

    fun setView(reducer: V.() -> V) {
        checkInitialized()
        mutableViewState.update(reducer)
    }

    internal fun internalAction(action: Component.Action) {
        scope.launch {
            try {
                // The model and view passed here are read when the coroutine starts, not when the
                // action was sent.
                reduce(action as A, currentModel, currentView)
            } catch (cce: ClassCastException) {
                // do not crash the app because of reducer generics
            }
        }
    }

    protected val currentModel: M
        get() = modelState.value

    protected val currentView: V
        get() = mutableViewState.value

    /**
     * Exposes [MutableStateFlow] of the [currentModel]. Updating the model state should be always reflected
     * by the view during the rendering. Make sure [modelState] value is immutable.
     */
    protected val modelState get() = modelStateLazy.value

    private val mutableViewState get() = viewStateFlowLazy.value

    /**
     * Exposes [StateFlow] of the [currentView]. Rendering depends on pretty much only the view state.
     * Make sure view state is immutable.
     */
    private fun createViewStateReadOnly(component: BaseComponent<M, V, A>) = component.mutableViewState.asStateFlow()

    /**
     * Creates a [MutableStateFlow] for the view state.
     * @see mutableViewState
     */
    private fun createViewStateFlow(
        createViewState: (SavedStateHandle) -> V,
        component: BaseComponent<M, V, A>
    ): MutableStateFlow<V> {
        return MutableStateFlow(createViewState(component.savedState))
    }

    /**
     * Reading this before savedState is set throws. A failed lazy init is not cached, so a later
     * read retries.
     */
    val viewState: StateFlow<V> get() = viewStateLazy.value
}
