/*
 * Koin factory that builds a PaymentFlowMapper around the PaymentApi resolved from the scope.
 */
package app.checkout

import io.primer.android.internal.PaymentApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentFlowMapperFactory : Function2<Scope, ParametersHolder, PaymentFlowMapper> {
    override fun invoke(scope : Scope, parameters : ParametersHolder): PaymentFlowMapper {
        // The lookup has no qualifier or parameters. Koin throws if no PaymentApi definition
        // exists.
        return PaymentFlowMapper(scope.get<PaymentApi>(PaymentApi::class, null, null))
    }
}
