/*
 * Koin factory definition that creates a PaymentInteractor from a tu resolved unqualified in the
 * scope. INSTANCE is the shared function object to register.
 */
package app.checkout

import io.primer.android.internal.tu
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PaymentDefinition : (Scope, ParametersHolder) -> PaymentInteractor {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentInteractor {
        return PaymentInteractor(scope.get(tu::class, null, null))
    }

    companion object {
        @JvmField
        val INSTANCE = PaymentDefinition()
    }
}
