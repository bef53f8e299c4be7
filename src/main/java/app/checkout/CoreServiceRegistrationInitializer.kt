/*
 * Registers the core service factory in the registry it is given.
 */
package app.checkout

object CoreServiceRegistrationInitializer: (ModuleRegistry) -> Unit{
    override fun invoke(registry: ModuleRegistry) {
        registry.register(CoreService::class, CoreServiceFactory(registry))
    }
}
