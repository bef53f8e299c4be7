/*
 * Koin factory that builds a PaymentMethodResolver, resolving both of its constructor arguments
 * from the scope by their inferred types.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentMethodResolverFactory : Function2<Scope, ParametersHolder, PaymentMethodResolver> {
    override fun invoke(scope: Scope, params: ParametersHolder): PaymentMethodResolver = PaymentMethodResolver(
        scope.get(),
        scope.get()
    )
}
