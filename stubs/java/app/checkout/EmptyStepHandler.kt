// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (ServicesRegistration registers it as EmptyStep's definition): the tree's builder from that state,
// InitialStateHandler, is keyed to its event MainScope.
package app.checkout

object EmptyStepHandler : (ModuleRegistry) -> Unit {
    override fun invoke(registry: ModuleRegistry) {
        registry.register(ClassReference.create(MainScope::class.java), InitialStateHandler(registry))
    }
}
