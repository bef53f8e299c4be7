/*
 * Koin definition that assembles a PaymentResumeHandler from fourteen dependencies resolved out of
 * one scope. Every argument is passed by name, so the order of the lookups has no effect on which
 * constructor parameter receives which object.
 */
package app.checkout

import app.config.CheckoutConfig
import io.primer.android.internal.el0
import io.primer.android.internal.gq0
import io.primer.android.internal.hp1
import io.primer.android.internal.hs0
import io.primer.android.internal.ie1
import io.primer.android.internal.ss
import io.primer.android.internal.tu0
import io.primer.android.internal.v4_2
import io.primer.android.internal.ya_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The CheckoutConfig used here is app.config.CheckoutConfig, a different type from the
 * config.CheckoutConfig that KoinComponentProvider returns.
 */
object PaymentResumeHandlerDefinition : (Scope, ParametersHolder) -> PaymentResumeHandler {

    /**
     * All fourteen lookups run each time the definition is invoked, and the first missing binding
     * throws, so no handler is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentResumeHandler {
        // Thirteen lookups take the unqualified binding of their class; logger alone needs the el0
        // bound under the name RESUME_HANDLER, so an el0 bound under any other name or none will
        // not satisfy it.
        return PaymentResumeHandler(
            paymentStatusRepository = scope.get(
                qualifier = null,
                clazz = hp1::class
            ),
            settings = scope.get(
                qualifier = null,
                clazz = ss::class
            ),
            sessionStore = scope.get(
                qualifier = null,
                clazz = hs0::class
            ),
            loggerProvider = scope.get(
                qualifier = null,
                clazz = tu0::class
            ),
            networkMonitor = scope.get(
                qualifier = null,
                clazz = v4_2::class
            ),
            analyticsTracker = scope.get(
                qualifier = null,
                clazz = AnalyticsTracker::class
            ),
            configStore = scope.get(
                qualifier = null,
                clazz = ConfigStore::class
            ),
            errorReporter = scope.get(
                qualifier = null,
                clazz = ErrorReporter2::class
            ),
            tokenProvider = scope.get(
                qualifier = null,
                clazz = TokenProvider::class
            ),
            logger = scope.get(
                qualifier = named("RESUME_HANDLER"),
                clazz = el0::class
            ),
            checkoutConfig = scope.get(
                qualifier = null,
                clazz = CheckoutConfig::class
            ),
            configRepository = scope.get(
                qualifier = null,
                clazz = gq0::class
            ),
            errorMapper = scope.get(
                qualifier = null,
                clazz = ie1::class
            ),
            eventSource = scope.get(
                qualifier = null,
                clazz = ya_2::class
            )
        )
    }
}
