/*
 * Same resolution as the coordinator provider, but for PaymentHandler: each invocation asks Koin
 * again with the held qualifier and parameters.
 */
package app.di.koin

import app.checkout.PaymentHandler
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ScopedDependencyProvider(
    val koinComponent: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?,
) : () -> PaymentHandler {

    /**
     * A KoinScopeComponent supplies its own scope; otherwise the global Koin instance answers.
     */
    override fun invoke(): PaymentHandler = if (koinComponent is KoinScopeComponent) {
        koinComponent.scope.get(PaymentHandler::class, qualifier, parameters)
    } else {
        koinComponent.getKoin()
            .get(PaymentHandler::class, qualifier, parameters)
    }
}
