/*
 * Koin definition that builds a DataRepository around the DataSource resolved from the scope. It
 * uses no qualifier and ignores any passed parameters.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataRepositoryFactory : Function2<Scope, ParametersHolder, DataRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): DataRepository = DataRepository(
        scope.get(
            DataSource::class,
            qualifier = null,
            parameters = null
        )
    )
}
