/*
 * Koin definition that wraps the fixed Config2 in a new Adapter2, ignoring scope and parameters.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelFactory2(private val config: Config2) : (Scope, ParametersHolder) -> Adapter2 {
    override fun invoke(scope: Scope, params: ParametersHolder): Adapter2 = Adapter2(config)
}
