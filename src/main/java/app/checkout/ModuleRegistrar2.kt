/*
 * Registers two registry-bound factories: NoOpHandlerFactory under NoOpHandler and
 * AmountMapperLambda under Service7.
 */
package app.checkout

object ModuleRegistrar2 : (ModuleRegistry) -> Unit {
    override fun invoke(registry: ModuleRegistry) {
        val handler = NoOpHandlerFactory(registry)
        registry.register(NoOpHandler::class, handler)
        val service = AmountMapperLambda(registry)
        registry.register(Service7::class, service)
    }
}
