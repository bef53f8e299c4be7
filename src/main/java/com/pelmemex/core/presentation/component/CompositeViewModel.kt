/*
 * A view model hosting components over one shared model state. On construction the component group
 * attaches the children: each gets this view model for its actions, the shared model flow and the
 * saved state, has its view state flow registered by class, and has its events forwarded into one
 * channel. Only after that is onInit called. Actions go to reduce here, or else to the children.
 */
package com.pelmemex.core.presentation.component

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import commands.ComponentGroup
import kotlin.reflect.KClass
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class CompositeViewModel<S : Component.ModelState, A : Component.Action>(
    components: Array<out ComponentBase<*, *, *>>,
    private val savedStateHandle: SavedStateHandle,
    initialState: (SavedStateHandle) -> S
) : ViewModel(), ComponentActions, ComponentEvents {

    companion object

    /**
     * Built once from the saved state; children get this same flow, so a change made by any of
     * them is seen here.
     */
    private val sharedModelState = MutableStateFlow(initialState(savedStateHandle))

    val modelState: StateFlow<S> = sharedModelState.asStateFlow()

    /**
     * Keyed by the class of a child's first view state value; a second child with the same class
     * replaces the first.
     */
    private val viewStates = hashMapOf<KClass<*>, StateFlow<Component.ViewState>>()

    /**
     * Unlimited, so send never suspends; receiveAsFlow hands each event to only one collector.
     */
    private val childEvents = Channel<Component.Event>(Channel.UNLIMITED)

    override val events = childEvents.receiveAsFlow()

    val currentModel
        get() = modelState.value

    private val commandQueue = ComponentGroup(*components)

    init {
        commandQueue.command { attachChild(it) }
        commandQueue.command { it.onInit() }
    }

    private fun attachChild(child: ComponentBase<*, *, *>) {
        child.componentActions = this
        child.`set_sharedModel$presentation_release`(sharedModelState as MutableStateFlow<Component.ModelState>)
        child.savedState = savedStateHandle
        viewStates[child.viewState.value::class] = child.viewState
        child.events.onEach { childEvents.send(it) }.launchIn(viewModelScope)
    }

    abstract suspend fun reduce(
        action: A,
        modelState: S
    )

    override fun action(action: Component.Action) {
        viewModelScope.launch {
            try {
                reduce(action as A, currentModel)
            } catch (e: ClassCastException) {
                // Actions this view model cannot reduce are passed on to its components.
                commandQueue.command { it.internalAction(action) }
            }
        }
    }

    override fun event(event: Component.Event) {
        viewModelScope.launch {
            childEvents.send(event)
        }
    }

    /**
     * getValue throws NoSuchElementException for a class that no child registered.
     */
    operator fun get(clazz: KClass<*>): StateFlow<Component.ViewState> =
        viewStates.getValue(clazz)

    @Suppress("UNCHECKED_CAST")
    inline fun <reified T : Component.ViewState> get(): StateFlow<T> = get(T::class) as StateFlow<T>

    /**
     * update retries when the state changes concurrently, so change can run more than once for one
     * call.
     */
    fun setModel(change: S.() -> S) = sharedModelState.update { it.change() }

    override fun onCleared() {
        commandQueue.command { it.onCleared() }
    }
}
