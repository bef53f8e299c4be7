/*
 * Koin definition producing a PaymentInstrumentRepository backed by the unqualified
 * PaymentInstrumentDataService from the scope; creation throws if that binding is absent.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentInstrumentRepositoryDefinition :
    (Scope, ParametersHolder) -> PaymentInstrumentRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentInstrumentRepository {
        return PaymentInstrumentRepository(
            paymentInstrumentDataService = scope.get(
                qualifier = null,
                clazz = PaymentInstrumentDataService::class
            )
        )
    }
}
