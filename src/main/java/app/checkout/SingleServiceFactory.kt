/*
 * Koin definition that wraps the scope's ServiceSource in a new ServiceHandle, ignoring
 * parameters.
 */
package app.checkout

import config.ServiceSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleServiceFactory :
    Function2<Scope, ParametersHolder, ServiceHandle> by { scope, _ ->
        ServiceHandle(
            scope.get<ServiceSource>()
        )
    }
