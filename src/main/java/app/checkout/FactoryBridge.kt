package app.checkout

/**
 * Builds a value from the given input with the [ModuleRegistry],
 * using [PayPalInitialState] and [DefaultBridgeOption].
 *
 * @property registry The module registry used to build the value.
 */
internal class FactoryBridge(
    private val registry: ModuleRegistry,
) : Function2<BridgeInput, BridgeContext, Any?> {
    override fun invoke(p1: BridgeInput, p2: BridgeContext): Any? {
        // The context p2 is ignored; only p1 reaches the registry build.
        return registry.build(p1, PayPalInitialState, DefaultBridgeOption)
    }
}
