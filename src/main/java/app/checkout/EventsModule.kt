/*
 * Registers two handlers on the registry, each built around that same registry: AnalyticsRegistrar
 * keyed by ActionHandler and ErrorRegistrar keyed by Service7.
 */
package app.checkout

object EventsModule : (ModuleRegistry) -> Unit {
    override fun invoke(registry: ModuleRegistry) {
        val definitionHandler = AnalyticsRegistrar(registry)
        registry.register(
            ClassReference.create(ActionHandler::class.java),
            definitionHandler
        )
        val serviceCreator = ErrorRegistrar(registry)
        registry.register(
            ClassReference.create(Service7::class.java),
            serviceCreator
        )
    }
}
