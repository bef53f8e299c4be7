/*
 * Koin factory that builds a PaymentHandler, resolving all eight constructor arguments from the
 * scope by their inferred types; if any type has no definition, scope.get throws.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentHandlerFactory : Function2<Scope, ParametersHolder, PaymentHandler> {
    override fun invoke(scope: Scope, params: ParametersHolder): PaymentHandler = PaymentHandler(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
