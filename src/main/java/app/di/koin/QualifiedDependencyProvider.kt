/*
 * Acts as a () -> PaymentCoordinator factory that asks Koin for a fresh lookup on every call,
 * passing the stored qualifier and lazy parameters through unchanged.
 */
package app.di.koin

import app.checkout.PaymentCoordinator
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class QualifiedDependencyProvider(
    val koinComponent: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: (() -> ParametersHolder)?,
) : () -> PaymentCoordinator {

    /**
     * Scope components resolve from their own scope; any other component uses the global
     * container.
     */
    override fun invoke(): PaymentCoordinator = if (koinComponent is KoinScopeComponent) {
        koinComponent.scope.get(PaymentCoordinator::class, qualifier, parameters)
    } else {
        koinComponent.getKoin().get(PaymentCoordinator::class, qualifier, parameters)
    }
}
