/*
 * Koin definition factory that ignores its scope and parameters and returns a new DefaultInstance
 * on every call.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefaultInstanceFactory : Function2<Scope, ParametersHolder, DefaultInstance> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DefaultInstance {
        return DefaultInstance()
    }
}
