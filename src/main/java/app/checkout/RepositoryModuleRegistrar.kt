/*
 * Registers Factory12 under ResultRepository, Factory11 under VaultManager and Factory7 under
 * AuthService, handing each factory the same registry.
 */
package app.checkout

object RepositoryModuleRegistrar : (ActionRegistry) -> Unit {
    override fun invoke(it: ActionRegistry) {
        it.register(
            registryKey(ResultRepository::class.java),
            Factory12(it),
        )
        it.register(
            registryKey(VaultManager::class.java),
            Factory11(it),
        )
        it.register(
            registryKey(AuthService::class.java),
            Factory7(it),
        )
    }
}
