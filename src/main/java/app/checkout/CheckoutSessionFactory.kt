package app.checkout

import io.primer.android.internal.el0
import io.primer.android.internal.tu
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Creates an instance of [CheckoutSessionRepository].
 */
internal val CheckoutSessionFactory: Scope.(ParametersHolder) -> CheckoutSessionRepository = {
    val repositoryFactory = get<tu>()
    val resultMapper = get<ErrorReporter2>()
    val logger = get<el0>(named("CHECKOUT_SESSION"))
    CheckoutSessionRepository(repositoryFactory, resultMapper, logger)
}
