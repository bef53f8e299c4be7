// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
// The checkout's payment state machine (the tree's PaymentStateMachine, DslBuilder) reads the graph
// below and StateDefinition.java; the tree's declarations build them (PaymentModule, ServicesRegistration
// as graphs; ModuleRegistrar*, RequestModule, EventsModule ... as states, each `(ModuleRegistry) -> Unit`).
package app.checkout

import io.primer.android.internal.q30
import io.primer.android.internal.yh1
import kotlin.reflect.KClass

/** Accepts the values of one class: the key of a state definition, or of a state's transition. */
open class StateMatcher(private val clazz: Class<*>) {
    fun matches(value: Any?): Boolean = clazz.isInstance(value)
}

/** A [StateMatcher] as the declarations make it (the int is not read). */
class ClassReference(clazz: Class<*>, flags: Int) : StateMatcher(clazz) {
    companion object {
        @JvmStatic
        fun create(clazz: Class<*>): ClassReference = ClassReference(clazz, 0)
    }
}

object RegistryKeys {
    fun of(clazz: Class<*>): ClassReference = ClassReference.create(clazz)
}

object TypeKey {
    fun of(clazz: Class<*>): ClassReference = ClassReference.create(clazz)
}

object TypeKeys {
    fun of(clazz: Class<*>): ClassReference = ClassReference.create(clazz)
}

fun registryKey(clazz: Class<*>): ClassReference = ClassReference.create(clazz)

/** The state and side effect that a transition's builder chooses. */
class StateTransition(val toState: Any?, val sideEffect: Any?)

/** The transition builders' results under the names their declarations give them. */
typealias ResultParser0 = StateTransition
typealias ResultFactory2 = StateTransition

/** An event that the current state has no transition for; the state stays. */
class InvalidTransition(val fromState: yh1, val event: q30) : TransitionResult()

/** The whole machine: its first state, its states' definitions by matcher and its transition listeners. */
class StateGraph(
    val initialState: Any,
    val stateDefinitions: Map<StateMatcher, StateDefinition>,
    val onTransitionListeners: List<Function1<TransitionResult, Unit>>,
)

/** Builds one state's [StateDefinition]: each event is keyed to the builder of its transition. */
class ModuleRegistry {
    private val transitions = LinkedHashMap<StateMatcher, Function2<Any?, Any?, StateTransition>>()
    private val enterListeners = ArrayList<Function2<Any?, Any?, Unit>>()
    private val exitListeners = ArrayList<Function2<Any?, Any?, Unit>>()

    /** [handler] is the transition's builder, a two-argument function (state, event). */
    @Suppress("UNCHECKED_CAST")
    fun register(event: StateMatcher, handler: Any) {
        val builder = handler as Function2<Any?, Any?, Any?>
        transitions[event] = { state, e -> builder.invoke(state, e) as StateTransition }
    }

    fun register(event: KClass<*>, handler: Any) = register(ClassReference.create(event.java), handler)

    fun setEventHandler(type: StateMatcher, eventHandler: Any) = register(type, eventHandler)

    fun onEnter(listener: Function2<Any?, Any?, Unit>) = enterListeners.add(listener)

    fun onExit(listener: Function2<Any?, Any?, Unit>) = exitListeners.add(listener)

    /** Moves from [state] to [toState] with [sideEffect]; the other names are the declarations' own. */
    fun transition(state: Any?, toState: Any?, sideEffect: Any?): StateTransition = StateTransition(toState, sideEffect)

    fun create(state: Any?, toState: Any?, sideEffect: Any?) = transition(state, toState, sideEffect)
    fun build(state: Any?, toState: Any?, sideEffect: Any?) = transition(state, toState, sideEffect)
    fun bind(state: Any?, toState: Any?, sideEffect: Any?) = transition(state, toState, sideEffect)
    fun transform(state: Any?, toState: Any?, sideEffect: Any?) = transition(state, toState, sideEffect)
    fun reduce(state: Any?, toState: Any?, sideEffect: Any?) = transition(state, toState, sideEffect)
    fun createEntry(state: Any?, toState: Any?, sideEffect: Any?) = transition(state, toState, sideEffect)
    fun mapSession(state: Any?, toState: Any?, sideEffect: Any?) = transition(state, toState, sideEffect)
    fun resolve(state: Any?, toState: Any?, sideEffect: Any?) = transition(state, toState, sideEffect)
    fun declare(state: Any?, toState: Any?, sideEffect: Any?) = transition(state, toState, sideEffect)
    fun handle(state: Any?, toState: Any?, sideEffect: Any?) = transition(state, toState, sideEffect)
    fun formatAmount(amount: Any?, format: Any?, scale: Any?) = transition(amount, format, scale)

    fun build(): StateDefinition = StateDefinition(LinkedHashMap(transitions), enterListeners.toList(), exitListeners.toList())
}

typealias ActionRegistry = ModuleRegistry

/** Builds a [StateGraph]: the first state, then each state's definition keyed by its matcher. */
class StateGraphBuilder {
    private var initialState: Any? = null
    private val stateDefinitions = LinkedHashMap<StateMatcher, StateDefinition>()
    private val onTransitionListeners = ArrayList<Function1<TransitionResult, Unit>>()

    fun initialState(state: yh1) {
        initialState = state
    }

    fun setConfig(state: yh1) = initialState(state)

    fun include(state: yh1) = initialState(state)

    fun register(state: StateMatcher, definition: Function1<ModuleRegistry, Unit>) {
        stateDefinitions[state] = ModuleRegistry().apply { definition.invoke(this) }.build()
    }

    fun onTransition(listener: Function1<TransitionResult, Unit>) = onTransitionListeners.add(listener)

    fun build(): StateGraph = StateGraph(
        requireNotNull(initialState) { "no initial state" },
        LinkedHashMap(stateDefinitions),
        onTransitionListeners.toList(),
    )
}

typealias ModuleBuilder = StateGraphBuilder
typealias StepRegistryBuilder = StateGraphBuilder
