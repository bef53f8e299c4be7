/*
 * Builds a ProcessingFlowUseCase from a Koin scope, resolving both constructor arguments from that
 * scope and ignoring the passed parameters.
 */
package app.checkout

import io.primer.android.internal.fz0
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DependencyFactory: (Scope, ParametersHolder) -> ProcessingFlowUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProcessingFlowUseCase {
        return ProcessingFlowUseCase(
            scope.get<fz0>(),
            scope.get()
        )
    }
}
