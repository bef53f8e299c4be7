/*
 * Registers a ListenerFactory, built around the registry itself, under the type key of
 * RegisteredListener.
 */
package app.checkout

internal object ListenerRegistrar : Function1<ModuleRegistry, Unit> {
    override fun invoke(registry: ModuleRegistry) {
        val factory = ListenerFactory(registry)
        registry.register(TypeKeys.of(RegisteredListener::class.java), factory)
    }
}
