/*
 * Koin factory that returns a new DefaultService on each call and uses neither the scope nor the
 * parameters.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ServiceFactory7 : (Scope, ParametersHolder) -> DefaultService {

    override fun invoke(scope: Scope, params: ParametersHolder): DefaultService {
        return DefaultService()
    }
}
