/*
 * Koin definition that builds a Service5 from the scope's Provider2, ignoring parameters.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNCHECKED_CAST")
val Factory24: (Scope, ParametersHolder) -> Service5 = { scope, _ ->
    Service5(
        scope.get(Provider2::class, null, null),
    )
}
