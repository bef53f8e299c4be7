/*
 * Koin definition that builds a RequiredFieldsResolver from three dependencies resolved in the
 * given scope, passed positionally in constructor order.
 */
package app.checkout

import io.primer.android.internal.el0
import io.primer.android.internal.oq_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object HeadlessCheckoutFactoryDefinition : (Scope, ParametersHolder) -> RequiredFieldsResolver {

    /**
     * Each get throws if the scope has no matching definition, so creation fails here rather than
     * later.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RequiredFieldsResolver {
        val checkoutConfigStore = scope.get<oq_2>(
            qualifier = null,
            clazz = oq_2::class
        )
        val errorReporter = scope.get<ErrorReporter2>(
            qualifier = null,
            clazz = ErrorReporter2::class
        )
        // Only this lookup is qualified: it needs an el0 bound under the name
        // PRIMER_HEADLESS_CHECKOUT.
        val logger = scope.get<el0>(
            qualifier = named("PRIMER_HEADLESS_CHECKOUT"),
            clazz = el0::class
        )

        return RequiredFieldsResolver(checkoutConfigStore, errorReporter, logger)
    }
}
