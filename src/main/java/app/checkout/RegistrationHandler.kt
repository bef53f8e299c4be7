/*
 * Ignores its parameters and asks the registry to create a StateTransition for the module with
 * NoOpListener.instance and RedirectStartOption.
 */
package app.checkout

class RegistrationHandler(private val registry: ModuleRegistry) : (
    ModuleDefinition, ModuleParameters
) -> StateTransition {

    override fun invoke(module: ModuleDefinition, parameters: ModuleParameters) =
        registry.create(
            module,
            NoOpListener.instance,
            RedirectStartOption
        )
}
