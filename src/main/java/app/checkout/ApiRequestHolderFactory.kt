/*
 * Koin factory that builds an ApiRequestHolder from the scope's IntentResolver without reading the
 * parameters; scope.get throws when none is registered.
 */
package app.checkout

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApiRequestHolderFactory : Function2<Scope, ParametersHolder, ApiRequestHolder> {

    override operator fun invoke(scope: Scope, params: ParametersHolder): ApiRequestHolder =
        ApiRequestHolder(
            scope.get<IntentResolver>()
        )
}
