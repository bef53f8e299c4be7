/*
 * Runs a message-driven state loop inside a ViewModel. Message builders posted through msg are
 * collected on viewModelScope and turned into messages from the current state. Each message is
 * passed to reduce, and the new state is published on viewState. The returned EffectLaunch goes to
 * handlers matched by KClass, which run in viewModelScope or a separate daemon scope. Handlers
 * report back through msg and event.
 */
package com.pelmemex.core.tea

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class ScopedTeaFeatureHolder<Msg: Tea.Msg, State: Tea.State, Effect: Tea.Effect, Event: Tea.Event>(
    initState: State,
    private val savedStateHandle: SavedStateHandle?,
    private val initEffects: (defaultState: State) -> EffectLaunch<Effect>,
    private vararg val handlers: Pair<KClass<out Effect>, EffectHandlerBase<Effect, Msg, Event>>,
): ViewModel(),Feature<Msg, State, Effect, Event> {

    /**
     * No saved-state handle and no initial effects, so saveState does nothing.
     */
    constructor(
        initState: State,
        vararg handlers: Pair<KClass<out Effect>, EffectHandlerBase<Effect, Msg, Event>>,
    ): this(
        initState = initState,
        savedStateHandle = null,
        initEffects = { EffectLaunch.NoEffects() },
        handlers = handlers
    )

    /**
     * Derives the first state from the handle, which saveState then writes to.
     */
    constructor(
        initState: (SavedStateHandle) -> State,
        savedStateHandle: SavedStateHandle,
        vararg handlers: Pair<KClass<out Effect>, EffectHandlerBase<Effect, Msg, Event>>,
    ): this(
        initState = initState(savedStateHandle),
        savedStateHandle = savedStateHandle,
        initEffects = { EffectLaunch.NoEffects() },
        handlers = handlers
    )

    enum class ExecutionScope { FEATURE_HOLDER, DAEMON }

    abstract class EffectHandlerBase<Effect: Tea.Effect, Msg: Tea.Msg, Event: Tea.Event>(
        val executionScope: ExecutionScope,
    ): TeaEffectHandler<Effect, Msg, Event>

    /**
     * Not a child of viewModelScope, so cancelling viewModelScope does not cancel DAEMON handlers.
     */
    private val daemonScope = CoroutineScope(Dispatchers.Default)

    private val viewStateFlow =
        MutableStateFlow(initState)
    val viewState: StateFlow<State> = viewStateFlow.asStateFlow()

    private val eventChannel = Channel<Event>(Channel.UNLIMITED)
    /**
     * receiveAsFlow gives each event to just one collector, and events sent before anyone collects
     * stay buffered.
     */
    private val eventFlow = eventChannel.receiveAsFlow()
    val event: Flow<Event> = eventFlow

    /**
     * Carries builders, not messages, so each message is made from the state current when it is
     * reduced, not when it was posted.
     */
    private val msgChannel = Channel<(state: State) -> Msg>(Channel.UNLIMITED)

    init {
        // Initial effects start before the message collector is launched.
        applyEffects(initEffects(viewStateFlow.value))

        // onEach finishes one reduction before taking the next builder, so reductions never
        // overlap.
        msgChannel.receiveAsFlow()
            .onEach { msgFun ->
                val msg = msgFun(viewStateFlow.value)

                val before = viewStateFlow.value
                val (after, effLaunch) = reduce(msg, before)

                // StateFlow ignores a value equal to the current one, so an unchanged state emits
                // nothing.
                viewStateFlow.value = after
                applyEffects(effLaunch)
            }
            .launchIn(viewModelScope)
    }

    private fun applyEffects(effect: EffectLaunch<Effect>) {
        when (effect) {
            is EffectLaunch.NoEffects -> Unit
            is EffectLaunch.SetEffects -> launchSet(effect)
            is EffectLaunch.ListEffects -> launchSequence(effect)
        }
    }

    // Handlers are grouped by scope; within each scope the effects run one after another.
    private fun launchSequence(
        eff: EffectLaunch.ListEffects<Effect>,
    ) {

        // Scopes keep the order in which each first appears. Example: handlers H1 DAEMON, H2
        // FEATURE_HOLDER, H3 DAEMON give one daemon coroutine checking H1 then H3, and one
        // viewModelScope coroutine with H2; the two run concurrently.
        val groups: MutableMap<CoroutineScope, MutableList<Pair<KClass<out Effect>, EffectHandlerBase<Effect, Msg, Event>>>> =
            LinkedHashMap()

        this.handlers.forEach {
            val selectedScope = scopeFor(it.second)
            groups.getOrPut(selectedScope) { mutableListOf() }.add(it)
        }

        groups.forEach { (scope, selectedHandlers) ->
            scope.launch {
                // Each effect is awaited in every matching handler before the next effect starts,
                // and effects that match no handler are skipped.
                eff.effects.forEach { eff ->
                    selectedHandlers.forEach { handler ->
                        if (handler.first.isInstance(eff)) {
                            with (handler.second) {
                                // Results re-enter the loop: messages pass through msg and reduce,
                                // and events go through event.
                                execute(eff, { newMsg -> msg { newMsg } }, { newEvent -> event { newEvent } })
                            }
                        }
                    }
                }
            }
        }
    }

    private fun launchSet(
        eff: EffectLaunch.SetEffects<Effect>,
    ) {
        // Each matching effect-handler pair gets its own coroutine, so set effects run
        // concurrently without ordering.
        eff.effects.forEach { eff ->
            handlers.forEach { handler ->
                if (handler.first.isInstance(eff)) {
                    scopeFor(handler.second).launch {
                        with(handler.second) {
                            execute(eff, { newMsg -> msg { newMsg } }, { newEvent -> event { newEvent } })
                        }
                    }
                }

            }
        }
    }

    private fun scopeFor(handler: EffectHandlerBase<Effect, Msg, Event>): CoroutineScope =
        when (handler.executionScope) {
            ExecutionScope.FEATURE_HOLDER -> viewModelScope
            ExecutionScope.DAEMON -> daemonScope
        }

    fun emptyEffects(): EffectLaunch.NoEffects<Effect> =
        EffectLaunch.NoEffects()

    /**
     * The builder runs inside the launched coroutine, so it sees the state at that moment, not at
     * call time.
     */
    override fun event(action: (state: State) -> Event) {
        viewModelScope.launch {
            action(viewStateFlow.value).also { eventChannel.send(it) }
        }
    }

    override infix fun msg(action: (state: State) -> Msg) {
        viewModelScope.launch {
            action.also { msgChannel.send(it) }
        }
    }

    fun saveState(key: String, value: Any?) {
        savedStateHandle?.set(key, value)
    }

    fun sequenceEffects(vararg eff: Effect): EffectLaunch.ListEffects<Effect> =
        EffectLaunch.ListEffects(listOf(*eff))
}
