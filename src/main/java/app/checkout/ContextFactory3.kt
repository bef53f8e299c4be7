/*
 * Koin factory that wraps the scope's Android Context in a ContextHolder. Koin's get throws when
 * the scope cannot resolve a Context.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import android.content.Context

internal object ContextFactory3 : (Scope, ParametersHolder) -> ContextHolder {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ContextHolder {
        return ContextHolder(
            scope.get<Context>()
        )
    }
}
