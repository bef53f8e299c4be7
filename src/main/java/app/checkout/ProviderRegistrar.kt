/*
 * Binds the handler in the module registry to ZeroArgSingleton.INSTANCE and ActionFactory and
 * returns whatever bind returns.
 */
package app.checkout

class ProviderRegistrar(
    private val moduleRegistry: ModuleRegistry
) : Function2<DefaultActionHandler, ActionEvent, Any?> {
    override fun invoke(handler: DefaultActionHandler, evt: ActionEvent): Any? = moduleRegistry.bind(
        handler,
        ZeroArgSingleton.INSTANCE,
        ActionFactory
    )
}
