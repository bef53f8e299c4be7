/*
 * Binds the key in the module registry to NoOpListener.instance and ListenerFactory and returns
 * whatever bind returns.
 */
package app.checkout

class SecondaryRegistrar(
    private val moduleRegistry: ModuleRegistry
) : Function2<SecondaryKey, EmptyVaultState, Any?> {
    override fun invoke(key: SecondaryKey, uiState: EmptyVaultState): Any? = moduleRegistry.bind(
        key,
        NoOpListener.instance,
        ListenerFactory
    )
}
