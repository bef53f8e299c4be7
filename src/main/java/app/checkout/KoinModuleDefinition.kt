/*
 * Registers checkout bindings into a Koin module supplied by the caller.
 */
package app.checkout

import io.primer.android.internal.a60
import io.primer.android.internal.p50
import org.koin.core.module.Module

object KoinModuleDefinition : (Module) -> Unit {

    // Root-scope singletons first, then the single factory definition.
    override fun invoke(module: Module) {
        // Each single is created once and then shared, while the a60 factory below yields a new
        // instance per request.
        module.single<PaymentMethodHandlerFactory>(definition = ContextDefinition)
        module.single<p50>(definition = PaymentDetailsFactoryDefinition)
        module.single<PaymentFlowMapper>(definition = PaymentFlowMapperDefinition)
        module.single<Repository3>(definition = Repository3Factory)
        module.single<Service9>(definition = ServiceFactory5)
        module.factory<a60>(definition = AnalyticsDefinition)
    }
}
