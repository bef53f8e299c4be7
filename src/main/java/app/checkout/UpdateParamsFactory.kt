/*
 * Converts redirect parameters into RedirectData (redirect URL, status URL, title) and asks the
 * registry to transition from the empty payment state with RedirectCommand.
 */
package app.checkout

class UpdateParamsFactory(private val owner: ModuleRegistry) : Function2<EmptyPaymentState, RedirectParams, Any> {

    override fun invoke(state: EmptyPaymentState, params: RedirectParams): Any {
        return owner.transition(
            state,
            RedirectData(params.redirectUrl(), params.statusUrl(), params.title()),
            RedirectCommand.INSTANCE,
        )
    }
}
