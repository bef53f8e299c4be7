package app.checkout

import app.checkout.Nq
import app.checkout.Qq
import io.primer.android.internal.fj0
import kotlin.jvm.functions.Function2

object DependencyFactory3 :
    Function2<Qq.a_2, Nq.a_2, ThreeDsStatusInteractor> {

    /**
     * Both dependencies are resolved from scope. holder is not read.
     */
    override fun invoke(scope: Qq.a_2, holder: Nq.a_2): ThreeDsStatusInteractor {
        return ThreeDsStatusInteractor(
            threeDsStatusPoller = scope.get<fj0>(),
            errorReporter = scope.get<ErrorReporter2>()
        )
    }
}
