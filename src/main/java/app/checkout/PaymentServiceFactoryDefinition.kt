/*
 * Koin definition that constructs a PaymentService from the scope's ch0 token use case and its
 * ErrorReporter2 mapper. scope.get throws when either dependency cannot be resolved.
 */
package app.checkout

import io.primer.android.internal.ch0
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentServiceFactoryDefinition : Function2<Scope, ParametersHolder, PaymentService> {
    override fun invoke(scope: Scope, params: ParametersHolder): PaymentService =
        PaymentService(
            paymentTokenUseCase = scope.get<ch0>(),
            errorMapper = scope.get<ErrorReporter2>()
        )
}
