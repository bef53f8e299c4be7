/*
 * Koin definition that returns a new `ProviderImpl` on each invocation, needing nothing from the
 * scope.
 */
package app.checkout

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProviderFactory :
    Function2<Scope, ParametersHolder, ProviderImpl> {

    override fun invoke(receiver: Scope, params: ParametersHolder): ProviderImpl {
        return ProviderImpl()
    }
}
