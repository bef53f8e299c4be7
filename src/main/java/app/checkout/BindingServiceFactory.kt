/*
 * Koin definition that builds a BindingService from a ConfigRepository, ListStore and
 * ServiceHandle taken from the requesting scope, ignoring parameters.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BindingServiceFactory : Function2<Scope, ParametersHolder, BindingService> by {
        scope, parametersHolder ->
    BindingService(
        scope.get<ConfigRepository>(),
        scope.get<ListStore>(),
        scope.get<ServiceHandle>()
    )
}
