package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FactoryProvider : Function2<Scope, ParametersHolder, PaymentMethodRepository> {

    /**
     * Both dependencies come from the calling scope, and a missing definition makes resolution
     * fail.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PaymentMethodRepository {
        return PaymentMethodRepository(
            scope.get(ConfigurationSource::class, null, null),
            scope.get(Tm.a_2::class, null, null),
        )
    }
}
