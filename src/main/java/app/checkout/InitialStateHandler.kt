/*
 * Handles an empty step by passing it to the registry with the PayPal initial state and the
 * initial action.
 */
package app.checkout

class InitialStateHandler(private val registry : ActionRegistry) : Function2<EmptyStep, MainScope, Any> {
    override fun invoke(step : EmptyStep, scope : MainScope) : Any {
        return this.registry.handle(step, PayPalInitialState, InitialAction)
    }
}
