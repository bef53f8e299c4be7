/*
 * Koin factory that builds a PaymentRepository, resolving both of its constructor arguments from
 * the scope by their inferred types.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentFactory : Function2<Scope, ParametersHolder, PaymentRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): PaymentRepository = PaymentRepository(
        scope.get(),
        scope.get()
    )
}
