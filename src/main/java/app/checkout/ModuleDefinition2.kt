/*
 * Registers three factories in the given ModuleRegistry, each keyed by ClassRegistry.create of a
 * class and constructed with that same registry, so each factory receives the registry it is
 * registered in.
 */
package app.checkout

internal object ModuleDefinition2 : (ModuleRegistry) -> Unit {

    override fun invoke(registry: ModuleRegistry) {
        registry.register(
            ClassRegistry.create(AnalyticsHandler::class.java),
            ResultMapper(registry)
        )
        registry.register(
            ClassRegistry.create(Service11::class.java),
            ActionFactory(registry)
        )
        registry.register(
            ClassRegistry.create(DefaultMainDispatcher::class.java),
            ConfigResultFactory(registry)
        )
    }
}
