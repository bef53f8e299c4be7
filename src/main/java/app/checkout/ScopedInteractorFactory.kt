/*
 * Koin definition that wraps the InteractorRepository resolved from the current scope in a
 * ScopedInteractor; parameters go unused.
 */
package app.checkout

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ScopedInteractorFactory : Function2<Scope, ParametersHolder, ScopedInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ScopedInteractor {
        return ScopedInteractor(scope.get<InteractorRepository>())
    }
}
