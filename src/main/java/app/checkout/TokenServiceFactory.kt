/*
 * Koin definition that builds a FlowRepository from the scope's Provider2, ignoring parameters.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
val FlowRepositoryFactory : (Scope, ParametersHolder) -> FlowRepository = { scope, _ ->
    FlowRepository(
        scope.get(Provider2::class, null, null),
    )
}
