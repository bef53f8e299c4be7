/*
 * Koin factory that builds a PayPalOrderCreator, resolving its single constructor argument from
 * the scope by type.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigFactory : Function2<Scope, ParametersHolder, PayPalOrderCreator> {
    override fun invoke(scope: Scope, params: ParametersHolder): PayPalOrderCreator = PayPalOrderCreator(
        scope.get()
    )
}
