/*
 * Registers, on the given registry, a TargetActionHandler for TargetAction that is bound to that
 * same registry.
 */
package app.checkout

object TargetActionRegistrar : Function1<ActionRegistry, Unit> {
    override fun invoke(registry : ActionRegistry) {
        registry.register(ClassRegistry.create(TargetAction::class.java), TargetActionHandler(registry))
    }
}
