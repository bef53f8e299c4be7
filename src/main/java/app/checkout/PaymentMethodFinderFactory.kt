/*
 * Koin factory that builds a PaymentMethodFinder around the ConfigRepository2 resolved from the
 * scope.
 */
package app.checkout

import io.primer.android.internal.ConfigRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentMethodFinderFactory : Function2<Scope, ParametersHolder, PaymentMethodFinder> {
    override fun invoke(scope : Scope, parameters : ParametersHolder): PaymentMethodFinder {
        // The lookup has no qualifier or parameters. Koin throws if no ConfigRepository2
        // definition exists.
        return PaymentMethodFinder(scope.get<ConfigRepository2>(ConfigRepository2::class, null, null))
    }
}
