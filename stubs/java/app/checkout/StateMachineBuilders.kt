// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
// Transition builders that the payment state machine's state definitions (ModuleRegistrar2..5,
// EventHandlersModule, EventRegistrationModule, EventsModule, RequestModule, TargetActionRegistrar,
// DependenciesModuleRegistrar, ListenerRegistrar) register for an event and that no file holds.
// Nothing in the tree names their target state or side effect, so each keeps the machine in its
// state (a transition to the same state, no side effect).
package app.checkout

import io.primer.android.internal.uh1

open class KeepStateTransition(private val registry: ModuleRegistry) : (Any?, Any?) -> Any? {
    override fun invoke(state: Any?, event: Any?): Any? = registry.transition(state, state, null)
}

class NoOpHandlerFactory(registry: ModuleRegistry) : KeepStateTransition(registry)
class ExActionHandler(registry: ModuleRegistry) : KeepStateTransition(registry)
class CustomerTokenHandler(registry: ModuleRegistry) : KeepStateTransition(registry)
class VaultStateHandler(registry: ModuleRegistry) : KeepStateTransition(registry)
class TargetActionHandler(registry: ModuleRegistry) : KeepStateTransition(registry)
class AnalyticsRegistrar(registry: ModuleRegistry) : KeepStateTransition(registry)
class ErrorRegistrar(registry: ModuleRegistry) : KeepStateTransition(registry)
class DependencyServiceFactory(registry: ModuleRegistry) : KeepStateTransition(registry)
class Factory3(registry: ModuleRegistry) : KeepStateTransition(registry)
class Factory4(registry: ModuleRegistry) : KeepStateTransition(registry)
class Factory5(registry: ModuleRegistry) : KeepStateTransition(registry)
class Factory9(registry: ModuleRegistry) : KeepStateTransition(registry)
class Factory13(registry: ModuleRegistry) : KeepStateTransition(registry)

/** Registered as a builder by ListenerRegistrar; SecondaryRegistrar names it as a side effect (its companion). */
class ListenerFactory(registry: ModuleRegistry) : KeepStateTransition(registry) {
    companion object : uh1
}
