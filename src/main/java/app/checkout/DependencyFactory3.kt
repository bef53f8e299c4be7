/*
 * Koin definition that builds a ThreeDsStatusInteractor from the scope's fj0 poller and its
 * ErrorReporter2. The passed parameters are not read, and a missing binding makes scope.get throw.
 */
package app.checkout

import app.checkout.Nq
import app.checkout.Qq
import io.primer.android.internal.fj0
import kotlin.jvm.functions.Function2

object DependencyFactory3 :
    Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, ThreeDsStatusInteractor> {

    override fun invoke(scope: org.koin.core.scope.Scope, holder: org.koin.core.parameter.ParametersHolder): ThreeDsStatusInteractor {
        return ThreeDsStatusInteractor(
            threeDsStatusPoller = scope.get<fj0>(),
            errorReporter = scope.get<ErrorReporter2>()
        )
    }
}
