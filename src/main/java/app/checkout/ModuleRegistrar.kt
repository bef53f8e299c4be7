/*
 * Registers two handlers in the registry, one under the ModuleParameters key and one under the
 * AuxiliaryService key, each built with that same registry.
 */
package app.checkout

object ModuleRegistrar : (ModuleRegistry) -> Unit {

    override fun invoke(moduleRegistry: ModuleRegistry) {
        moduleRegistry.register(RegistryKeys.of(ModuleParameters::class.java), RegistrationHandler(moduleRegistry))
        moduleRegistry.register(RegistryKeys.of(AuxiliaryService::class.java), ServiceRegistration(moduleRegistry))
    }
}
