/*
 * Koin factory that builds a PaymentMethodRepository from the scope's ConfigurationSource and
 * PrimerConfig, resolved by class with no qualifier; the parametersHolder is unused.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import primer.config.PrimerConfig

object FactoryProvider : Function2<Scope, ParametersHolder, PaymentMethodRepository> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PaymentMethodRepository {
        return PaymentMethodRepository(
            scope.get(ConfigurationSource::class, null, null),
            scope.get(PrimerConfig::class, null, null),
        )
    }
}
