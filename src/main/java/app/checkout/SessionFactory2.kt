/*
 * Koin definition that takes a PaymentMethodFinder from the scope and wraps it in a new
 * IntentResolver, ignoring any parameters.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal fun SessionFactory(): (Scope, ParametersHolder) -> Any = { scope, _ ->
    val stringParser: PaymentMethodFinder = scope.get()
    IntentResolver(stringParser)
}
