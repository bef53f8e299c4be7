/*
 * Koin factory that builds an ActionUpdateUseCase from the scope's ConfigurationSource and
 * ClientSessionActionsRepository, resolved by class without qualifier; the parametersHolder is
 * unused.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryFactory2 : Function2<Scope, ParametersHolder, ActionUpdateUseCase> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ActionUpdateUseCase {
        return ActionUpdateUseCase(
            scope.get(ConfigurationSource::class, null, null),
            scope.get(ClientSessionActionsRepository::class, null, null),
        )
    }
}
