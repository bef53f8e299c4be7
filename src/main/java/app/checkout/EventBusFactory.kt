/*
 * Koin definition that builds an EventBus from the scope's VaultTokenValidator; any parameters
 * passed in are ignored.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventBusFactory : Function2<Scope, ParametersHolder, EventBus> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventBus {
        return EventBus(scope.get<VaultTokenValidator>())
    }
}
