/*
 * Registers twenty singleton bindings in a Koin module, each tied to a definition object that
 * constructs the instance. Koin calls each definition lazily, the first time its type is
 * requested. It then reuses that one instance within the container.
 */
package app.checkout

import io.primer.android.internal.ConfigLoader
import io.primer.android.internal.ConfigMapper
import io.primer.android.internal.HttpConfig
import io.primer.android.internal.ResponseParser
import io.primer.android.internal.ResultFactory
import io.primer.android.internal.TokenProvider
import kotlin.jvm.functions.Function1
import org.koin.core.module.Module

internal object ServiceRegistrationBlock : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        with(module) {
            // Each line binds one interface type to its definition. Registering the same type
            // twice in one module would clash or override, depending on the Koin settings.
            single<Service>(definition = ServiceFactory)
            single<HttpConfig>(definition = EnvironmentFactory)
            single<AnalyticsClient>(definition = NetworkFactory)
            single<ResponseParser>(definition = ProcessorFactory)
            single<PaymentFlowUseCase>(definition = PaymentDependenciesFactory)
            single<ResultFactory>(definition = ControllerFactory)
            single<PaymentRepository>(definition = PaymentFactory)
            single<PayPalOrderCreator>(definition = ConfigFactory)
            single<ConfigMapper>(definition = ApiResult)
            single<TokenizationFlow>(definition = ClockFactory)
            single<SessionStore>(definition = SessionStoreFactory)
            single<PaymentFormatter>(definition = PaymentFormatterFactory)
            single<ConfigLoader>(definition = ConfigLoaderFactory)
            single<TokenProvider>(definition = SessionFactory)
            single<ProcessingFlowUseCase>(definition = DependencyFactory)
            single<TokenRepository>(definition = LocalRepository)
            single<CheckoutTokenMapper>(definition = TokenMapper)
            single<RequestBuilderHolder>(definition = ViewFactory)
            single<VaultTokenValidator>(definition = JsonValidator)
            single<EventBus>(definition = EventBusFactory)
        }
    }
}
