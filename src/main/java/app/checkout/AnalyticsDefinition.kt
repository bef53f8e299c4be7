/*
 * Koin factory definition that builds an a60 from four dependencies resolved in the calling scope,
 * in constructor order. INSTANCE is the shared function object a module registers.
 */
package app.checkout

import io.primer.android.internal.a60
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AnalyticsDefinition : (Scope, ParametersHolder) -> a60 {

    override fun invoke(scope: Scope, parameters: ParametersHolder): a60 {
        return a60(
            scope.get(PaymentFlowMapper::class, null, null),
            scope.get(Service9::class, null, null),
            scope.get(PaymentRepository2::class, null, null),
            scope.get(DataSourceFlow::class, null, null)
        )
    }

    companion object {
        @JvmField
        val INSTANCE = AnalyticsDefinition()
    }
}
