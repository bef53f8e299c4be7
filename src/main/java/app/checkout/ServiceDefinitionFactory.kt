/*
 * Koin definition that constructs a new DefaultService on each invocation, with no dependencies
 * taken from the scope.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceDefinitionFactory : (Scope, ParametersHolder) -> DefaultService {
    override fun invoke(scope: Scope, params: ParametersHolder): DefaultService =
        DefaultService()
}
