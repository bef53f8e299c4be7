/*
 * Adapts a registry transition from InitialState to PaymentSuccessState into a function value,
 * ignoring the dispatcher argument.
 */
package app.checkout

internal class AdapterFunction(
    private val registry: ActionRegistry
) : (InitialState, DefaultDispatcher) -> Any? {

    override fun invoke(state: InitialState, dispatcher: DefaultDispatcher): Any? {
        return registry.transition(state, InitialState, PaymentSuccessState)
    }
}
