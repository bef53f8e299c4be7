/*
 * Registers two handlers in an ActionRegistry keyed by class, each receiving that same registry.
 */
package app.checkout

object ScopeRegistrationDefinition : (ActionRegistry) -> Unit {

    override fun invoke(indexPrimaryTypeHolder: ActionRegistry) {
        // ResultMapperInput maps to a ResultMapperDefinition.
        indexPrimaryTypeHolder.register(
            ClassRegistry.create(ResultMapperInput::class.java),
            ResultMapperDefinition(indexPrimaryTypeHolder)
        )

        indexPrimaryTypeHolder.register(
            ClassRegistry.create(EmptyVaultState::class.java),
            ScopeModuleInvoker(indexPrimaryTypeHolder)
        )
    }
}
