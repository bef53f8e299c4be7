/*
 * Koin definition that builds a CompositeService from an r9_2 and an ErrorReporter2 taken from the
 * requesting scope, ignoring parameters.
 */
package app.checkout

import io.primer.android.internal.r9_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CompositeServiceFactory :
    Function2<Scope, ParametersHolder, CompositeService> by { scope, _ ->
        CompositeService(
            scope.get<r9_2>(),
            scope.get<ErrorReporter2>()
        )
    }
