/*
 * Registers ConfigurationInvoker under Response2 and VaultStateHandler under EmptyTokenList, both
 * constructed around the registry they are added to.
 */
package app.checkout

object RequestModule : (ModuleRegistry) -> Unit {
    override fun invoke(registry: ModuleRegistry) {
        val workerOwner = ConfigurationInvoker(registry)
        registry.register(
            ClassReference.create(Response2::class.java),
            workerOwner
        )
        val definitionHandler = VaultStateHandler(registry)
        registry.register(
            ClassReference.create(EmptyTokenList::class.java),
            definitionHandler
        )
    }
}
