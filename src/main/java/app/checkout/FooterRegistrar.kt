/*
 * Binds the given key in the module registry to EmptyFooter.instance and FooterProvider and
 * returns whatever bind returns.
 */
package app.checkout

class FooterRegistrar(
    private val moduleRegistry: ModuleRegistry
) : Function2<FooterKey, DefaultAction, Any?> {
    override fun invoke(configId: FooterKey, component: DefaultAction): Any? = moduleRegistry.bind(
        configId,
        EmptyFooter.instance,
        FooterProvider
    )
}
