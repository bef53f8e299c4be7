/*
 * Koin definition that builds a Provider2 around the OkHttpClient resolved from the same scope,
 * ignoring any parameters.
 */
package app.checkout

import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HttpClientFactory : (Scope, ParametersHolder) -> Provider2 {
    override fun invoke(scope: Scope, params: ParametersHolder): Provider2 {
        return Provider2(
            okHttpClient = scope.get<OkHttpClient>()
        )
    }
}
