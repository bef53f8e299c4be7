/*
 * Registers the auth and dependency service factories in one registry.
 */
package app.checkout

object DependenciesModuleRegistrar : (ModuleRegistry) -> Unit {

    override fun invoke(registry: ModuleRegistry) {
        // Both factories receive the same registry they are registered into.
        registry.apply {
            register(AuthService::class, AuthServiceFactory(this))
            register(DependencyService::class, DependencyServiceFactory(this))
        }
    }
}
