/*
 * Returns a new RequestFlowFactory on each call, with both arguments resolved from the scope by
 * type; the parameters holder is unused.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionFactory : (Scope, ParametersHolder) -> RequestFlowFactory {

    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        RequestFlowFactory(scope.get(), scope.get())
}
