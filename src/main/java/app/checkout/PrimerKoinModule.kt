/*
 * Registers the dependencies in the Koin module it is given, ten as single and fourteen as factory
 * definitions. A single definition yields one instance per container that every dependant shares.
 * A factory definition builds a fresh instance on each lookup. Only the el0 factory carries a
 * qualifier, so el0 must be looked up by that name.
 */
package app.checkout

import config.CheckoutSettings
import io.primer.android.internal.el0
import io.primer.android.internal.oq_2
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Headless checkout dependency definitions
public object PrimerKoinModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Because it is qualified, a lookup of el0 without named("PRIMER_HEADLESS_CHECKOUT") does
        // not match this definition.
        module.factory<el0>(named("PRIMER_HEADLESS_CHECKOUT"), HeadlessComponentDefinition)
        // Singles from here on keep one instance per Koin container, shared by everything that
        // injects them.
        module.single<HeadlessSessionStore>(definition = HeadlessSessionStoreDefinition)
        module.single<CheckoutSettings>(definition = CheckoutSettingsDefinition)
        module.single<PaymentMethodFinder>(definition = PaymentMethodFinderDefinition)
        module.single<oq_2>(definition = HeadlessDelegateDefinition)
        module.single<PaymentMethodRegistry>(definition = PaymentMethodRegistryDefinition)
        module.single<ActionStateFlow>(definition = HeadlessCheckoutDefinition)
        module.single<RequiredFieldsResolver>(definition = HeadlessCheckoutFactoryDefinition)
        module.single<ComponentProvider>(definition = ComponentProviderDefinition)
        // Factories are rebuilt on every injection, so state kept in one is never seen by another
        // caller.
        module.factory<CoroutineHost>(definition = ServiceFactoryLambda)
        module.factory<ValidationRules>(definition = ValidationRulesDefinition)
        module.factory<RawDataMapper>(definition = RawDataMapperDefinition)
        module.factory<RequestExecutor>(definition = OkHttpCallFactory)
        module.factory<FlowOnUseCase>(definition = FlowOnUseCaseDefinition)
        module.factory<CheckoutProvider>(definition = ProviderFactory2)
        module.factory<PaymentMethodMapper2>(definition = PaymentMethodMapperDefinition)
        module.factory<StateMapper>(definition = StateMapperDefinition)
        module.factory<ErrorMapper>(definition = ErrorMapperDefinition)
        module.factory<IntentResolver>(definition = SessionFactory2)
        module.factory<NavigationHandler>(definition = NavigationHandlerDefinition)
        module.factory<ApiRequestHolder>(definition = ServiceFactory4)
        module.factory<EventTracker>(definition = EventTrackerDefinition)
        // The payment handler and coordinator are singles again, so all dependants share them.
        module.single<PaymentHandler>(definition = PaymentHandlerDefinition)
        module.single<PaymentCoordinator>(definition = PaymentDependencyFactory)
    }
}
