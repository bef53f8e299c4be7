/*
 * Koin factory definition that assembles an ActionStateFlow from five dependencies resolved by
 * type, plus an el0 resolved under a named qualifier.
 */
package app.checkout

import io.primer.android.internal.el0
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class HeadlessCheckoutDefinition : (Scope, ParametersHolder) -> ActionStateFlow {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ActionStateFlow {
        val checkoutRepository: CheckoutRepository = scope.get(CheckoutRepository::class, null, null)
        val paymentMethodsFlow: PaymentMethodsFlow = scope.get(PaymentMethodsFlow::class, null, null)
        val paymentMethodFinder: PaymentMethodFinder = scope.get(PaymentMethodFinder::class, null, null)
        val errorReporter: ErrorReporter2 = scope.get(ErrorReporter2::class, null, null)
        val displayRepository: DisplayRepository = scope.get(DisplayRepository::class, null, null)
        // el0 is looked up under the name PRIMER_HEADLESS_CHECKOUT, so only a binding declared
        // with that same qualifier matches, and an unqualified el0 binding is not used.
        val qualifier = named("PRIMER_HEADLESS_CHECKOUT")
        val headlessCheckout: el0 = scope.get(el0::class, qualifier, null)
        // Arguments are positional and must follow the ActionStateFlow constructor order.
        return ActionStateFlow(checkoutRepository, paymentMethodsFlow, paymentMethodFinder, errorReporter, displayRepository, headlessCheckout)
    }

    companion object {
        @JvmField
        val INSTANCE = HeadlessCheckoutDefinition()
    }
}
