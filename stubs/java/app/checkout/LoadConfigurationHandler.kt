// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers
// (ServicesRegistration registers it as LoadConfiguration's definition): the tree's builder from that state,
// DefinitionLambda, is keyed to its event Service2.
package app.checkout

object LoadConfigurationHandler : (ModuleRegistry) -> Unit {
    override fun invoke(registry: ModuleRegistry) {
        registry.register(ClassReference.create(Service2::class.java), DefinitionLambda(registry))
    }
}
