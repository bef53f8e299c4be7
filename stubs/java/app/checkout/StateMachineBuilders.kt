// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
// Transition builders that the payment state machine's state definitions (ModuleRegistrar2,
// EventHandlersModule, EventRegistrationModule, RequestModule) register for an event and that no
// file holds. Nothing in the tree names their target state or side effect, so each keeps the
// machine in its state (a transition to the same state, no side effect).
package app.checkout

class NoOpHandlerFactory(private val registry: ModuleRegistry) : (Any?, Any?) -> Any? {
    override fun invoke(state: Any?, event: Any?): Any? = registry.transition(state, state, null)
}

class ExActionHandler(private val registry: ModuleRegistry) : (Any?, Any?) -> Any? {
    override fun invoke(state: Any?, event: Any?): Any? = registry.transition(state, state, null)
}

class CustomerTokenHandler(private val registry: ModuleRegistry) : (Any?, Any?) -> Any? {
    override fun invoke(state: Any?, event: Any?): Any? = registry.transition(state, state, null)
}

class VaultStateHandler(private val registry: ModuleRegistry) : (Any?, Any?) -> Any? {
    override fun invoke(state: Any?, event: Any?): Any? = registry.transition(state, state, null)
}
