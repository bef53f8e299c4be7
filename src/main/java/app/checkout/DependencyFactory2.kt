/*
 * Koin definition that builds a `PaymentFlowController` from ten dependencies resolved out of the
 * current scope. Every dependency is looked up on each invocation. Whether the controller is
 * shared or rebuilt depends on how this definition is registered.
 */
package app.checkout

import io.primer.android.internal.ConfigService
import io.primer.android.internal.ErrorService
import io.primer.android.internal.EventService
import io.primer.android.internal.PaymentService
import io.primer.android.internal.SessionService
import io.primer.android.internal.TokenService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DependencyFactory2 : Function2<Scope, ParametersHolder, PaymentFlowController> {

    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): PaymentFlowController {
        return PaymentFlowController(
            configService = scope.get<ConfigService>(null, null),
            sessionService = scope.get<SessionService>(null, null),
            paymentService = scope.get<PaymentService>(null, null),
            tokenService = scope.get<TokenService>(null, null),
            eventService = scope.get<EventService>(null, null),
            errorService = scope.get<ErrorService>(null, null),
            checkoutStore = scope.get<StateStore>(null, null),
            threeDsService = scope.get<ThreeDsService>(null, null),
            errorReporter = scope.get<ErrorReporter>(null, null),
            logger = scope.get<Logger2>(null, null)
        )
    }
}
