/*
 * Koin factory that builds a RemoteDataSource around the scope's Provider2 instance. The
 * parameters holder is not used.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClientFactory : (Scope, ParametersHolder) -> RemoteDataSource {

    override fun invoke(scope: Scope, params: ParametersHolder): RemoteDataSource {
        return RemoteDataSource(scope.get<Provider2>())
    }
}
