/*
 * Koin factory definition that constructs an s81 from twelve dependencies resolved in the given
 * scope. INSTANCE is the single shared function object used for module registration.
 */
package app.checkout

import io.primer.android.internal.rk_2
import io.primer.android.internal.s81
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckoutDefinition : (Scope, ParametersHolder) -> s81 {

    override fun invoke(scope: Scope, parameters: ParametersHolder): s81 {
        // The values are positional, so their order must match the s81 constructor exactly. Each
        // get passes no qualifier and no parameters, so only the default binding of each type is
        // used.
        return s81(
            scope.get(CheckoutRepository::class, null, null),
            scope.get(PaymentMethodsFlow::class, null, null),
            scope.get(SessionRepository::class, null, null),
            scope.get(VaultStatusFlow::class, null, null),
            scope.get(DataSourceFlow::class, null, null),
            scope.get(PaymentFlowRepository::class, null, null),
            scope.get(TokenRepository::class, null, null),
            scope.get(PaymentProcessorFlow::class, null, null),
            scope.get(ValidationRepository::class, null, null),
            scope.get(EventRepository::class, null, null),
            scope.get(CheckoutSettings.Config::class, null, null),
            scope.get(rk_2::class, null, null)
        )
    }

    companion object {
        @JvmField
        val INSTANCE = CheckoutDefinition()
    }
}
