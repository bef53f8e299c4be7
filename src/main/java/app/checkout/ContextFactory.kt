/*
 * Koin definition that gets a Context from the current scope with no qualifier or parameters and
 * wraps it in AppContextProvider. The passed parameters are ignored.
 */
package app.checkout

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContextFactory : Function2<Scope, ParametersHolder, AppContextProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): AppContextProvider =
        AppContextProvider(
            scope.get(
                Context::class,
                qualifier = null,
                parameters = null
            )
        )
}
