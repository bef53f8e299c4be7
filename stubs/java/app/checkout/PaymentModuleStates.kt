// Part of the card-checkout SDK that the tree does not hold (not served): written from the tree's callers.
// What the generic checkout's graph (the tree's PaymentModule, started by FlowFactory) keys to its states and no file
// holds: the definitions of TransactionDefinition, EmptyStateSingleton and StartRedirect (each registers the tree's own
// transition builder for that state where one stands: TransactionRegistrar, RegistryBindingLambda), and the payment in
// progress's redirect (ModuleRegistrar's second transition, ServiceRegistration): a payment that the customer must
// confirm on a page (3-D Secure) moves to StartRedirect with that page's addresses, and the page's return to the app
// (the async deep link's DeeplinkResult) moves it back to the payment in progress, to be resumed.
package app.checkout

import io.primer.android.internal.q30
import io.primer.android.internal.uh1

/** The payment in progress must be confirmed on a page: StartRedirect's values. */
class AuxiliaryService(
    val title: String,
    val paymentMethodType: String,
    val redirectUrl: String,
    val statusUrl: String,
    val returnUrl: String,
) : q30

/** The page's return to the app: the payment in progress is to be resumed. */
object ResumePayment : uh1

internal class ServiceRegistration(private val registry: ModuleRegistry) : (ModuleDefinition, AuxiliaryService) -> StateTransition {
    override fun invoke(state: ModuleDefinition, event: AuxiliaryService) = registry.transition(
        state,
        StartRedirect(event.title, event.paymentMethodType, event.redirectUrl, event.statusUrl, event.returnUrl),
        RedirectCommand.INSTANCE,
    )
}

internal class RedirectReturnHandler(private val registry: ModuleRegistry) : (StartRedirect, DeeplinkResult) -> StateTransition {
    override fun invoke(state: StartRedirect, event: DeeplinkResult) = registry.transition(state, ModuleDefinition, ResumePayment)
}

object StartRedirectRegistrar : (ModuleRegistry) -> Unit {
    override fun invoke(registry: ModuleRegistry) {
        registry.register(ClassReference.create(DeeplinkResult::class.java), RedirectReturnHandler(registry))
    }
}

object TransactionFactory : (ModuleRegistry) -> Unit {
    override fun invoke(registry: ModuleRegistry) {
        registry.register(ClassReference.create(Arguments::class.java), TransactionRegistrar(registry))
    }
}

object EmptyStateModule : (ModuleRegistry) -> Unit {
    override fun invoke(registry: ModuleRegistry) {
        registry.register(ClassReference.create(BindingParameters::class.java), RegistryBindingLambda(registry))
    }
}
