/*
 * Koin definition that builds a CoroutineHost. It resolves both dependencies by type from the
 * scope, so it throws if either one is not registered.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val coroutineHostFactory =
    { scope: Scope, _: ParametersHolder ->
        CoroutineHost(
            asyncPaymentActions = scope.get(),
            dataSourceFlow = scope.get(),
        )
    }
