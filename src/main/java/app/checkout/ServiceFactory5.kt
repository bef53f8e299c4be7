/*
 * Koin definition that builds a SupportedTypeFlow from the scope's Repository3, ignoring
 * parameters.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
val SupportedTypeFlowFactory: (Scope, ParametersHolder) -> SupportedTypeFlow = { scope, _ ->
    SupportedTypeFlow(
        scope.get(Repository3::class, null, null),
    )
}
