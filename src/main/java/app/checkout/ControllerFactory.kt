/*
 * Returns a new Controller on each call, with both constructor arguments resolved from the scope
 * by type; the parameters are unused.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ControllerFactory : (Scope, ParametersHolder) -> Controller {

    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        Controller(scope.get(), scope.get())
}
