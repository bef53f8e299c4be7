/*
 * Koin factory that builds a DataRepository from the scope's DataSource, RawDataMapper and
 * ScopedDependency, each resolved by class without qualifier; the parametersHolder is unused.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OkHttpCallFactory : Function2<Scope, ParametersHolder, DataRepository> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DataRepository {
        return DataRepository(
            scope.get(DataSource::class, null, null),
            scope.get(RawDataMapper::class, null, null),
            scope.get(ScopedDependency::class, null, null),
        )
    }
}
