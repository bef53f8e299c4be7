/*
 * Koin definition that builds a CountryRepository2 from the scope's Context; the parameters holder
 * is not used.
 */
package app.checkout

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContextFactory2 : (Scope, ParametersHolder) -> CountryRepository2 {
    override fun invoke(scope: Scope, params: ParametersHolder): CountryRepository2 =
        CountryRepository2(scope.get(Context::class, null, null))
}
