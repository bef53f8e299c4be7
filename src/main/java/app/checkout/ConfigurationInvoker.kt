/*
 * Resolves the given configuration through the registry with a no-op listener and the object
 * action; the response argument is ignored.
 */
package app.checkout

internal class ConfigurationInvoker(private val registry: ActionRegistry) :
    (EmptyTokenList, Response2) -> Any {
    override fun invoke(configuration: EmptyTokenList, response: Response2): Any =
        registry.resolve(
            configuration,
            NoOpListener.instance,
            ObjectAction.INSTANCE,
        )
}
