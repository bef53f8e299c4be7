/*
 * Koin definition that ignores its scope and parameters and always returns ProvidedObject.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val resultIgnoringLambda =
    { _: Scope, _: ParametersHolder ->
        ProvidedObject
    }
