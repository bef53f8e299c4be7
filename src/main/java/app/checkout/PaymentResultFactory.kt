/*
 * Adapts `ModuleRegistry.create` to a two-argument function. It passes the session actions
 * together with the `ResultParser` and `ErrorParser` objects.
 */
package app.checkout

import kotlin.jvm.functions.Function2

internal class PaymentResultFactory(private val factory: ModuleRegistry) :
    Function2<ClientSessionActions, ResultHolder, ResultFactory2> {

    override fun invoke(
        sessionActions: ClientSessionActions,
        resultHolder: ResultHolder
    ): ResultFactory2 {
        return factory.create(
            sessionActions,
            ResultParser,
            ErrorParser
        )
    }
}
