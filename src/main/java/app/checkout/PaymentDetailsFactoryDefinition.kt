/*
 * Koin definition that builds a new PaymentDetailsHandler on each invocation. It passes in the
 * scope's PaymentMethodHandlerFactory and its Adapter2 as the error mapper, and scope.get throws
 * if either binding is missing.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentDetailsFactoryDefinition : Function2<Scope, ParametersHolder, PaymentDetailsHandler> {
    override fun invoke(scope: Scope, params: ParametersHolder): PaymentDetailsHandler =
        PaymentDetailsHandler(
            paymentMethodHandlerFactory = scope.get<PaymentMethodHandlerFactory>(),
            paymentMethodDeclarationErrorMapper = scope.get<Adapter2>()
        )
}
