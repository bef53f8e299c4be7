/*
 * Resolves PaymentService on each call, from the component's own scope when it is a
 * KoinScopeComponent, otherwise from its global Koin container.
 */
package app.checkout

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import payment.PaymentService

internal class PaymentServiceProvider(
    private val component: KoinComponent
) : () -> PaymentService {
    override fun invoke(): PaymentService =
        if (component is KoinScopeComponent) {
            component.scope.get<PaymentService>()
        } else {
            component.getKoin().get<PaymentService>()
        }
}
