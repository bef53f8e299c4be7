/*
 * Koin definition that builds the payment flow use case from two scoped dependencies.
 */
package app.checkout

import io.primer.android.internal.aw0
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaymentDependenciesFactory: (Scope, ParametersHolder) -> PaymentFlowUseCase {

    override fun invoke(scope: Scope, param: ParametersHolder): PaymentFlowUseCase {
        // Each get resolves from the given scope, and Koin throws if either type has no definition
        // there.
        return PaymentFlowUseCase(scope.get<aw0>(), scope.get<PaymentFlowRepository>())
    }
}
