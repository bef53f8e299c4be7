/*
 * Registers two handlers on an ActionRegistry, CustomerTokenHandler keyed by
 * OnCustomerTokenRetrieved and EventFactory keyed by ServiceEvent, both sharing that registry.
 */
package app.checkout

import kotlin.Unit
import kotlin.jvm.functions.Function1

object EventRegistrationModule : Function1<ActionRegistry, Unit> {

    override fun invoke(registry: ActionRegistry) {
        registry.register(
            TypeKeys.of(OnCustomerTokenRetrieved::class.java),
            CustomerTokenHandler(registry)
        )
        registry.register(
            TypeKeys.of(ServiceEvent::class.java),
            EventFactory(registry)
        )
    }
}
