/*
 * Registers checkout dependencies into whatever Koin module it is invoked with. It binds the given
 * SDK configuration and checkout config, and adds singletons that resolve their constructor
 * arguments from the same graph through get().
 */
package app.checkout

import config.SdkConfig
import configuration.ConfigurationRepository
import io.primer.android.internal.br0
import io.primer.android.internal.el0
import io.primer.android.internal.hp1
import io.primer.android.internal.hs0
import io.primer.android.internal.ss
import io.primer.android.internal.tu
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import provider.ConfigProvider

internal class CheckoutKoinModule(
    private val sdkContext: SdkConfig,
    private val config: CheckoutConfig
) : (Module) -> Unit {

    override fun invoke(module: Module) {

        with(module) {
            // Registered as a qualified factory, so each lookup builds a new instance, unlike the
            // singles below, which are created once and shared.
            factory<el0>(named("CHECKOUT_SESSION")) {
                el0(get())
            }

            // Returns the instance passed to the constructor instead of building one, so every
            // consumer shares that exact configuration object.
            single<SdkConfig> { sdkContext }

            single<ConfigProvider> { ConfigProvider(sdkContext) }

            single<ConfigurationRepository> { ConfigurationRepository(sdkContext) }

            single<CheckoutAdapter> { CheckoutAdapter(config) }

            single<CheckoutRepository> { CheckoutRepository(get()) }

            single<ss> { ss(get()) }

            single<CheckoutService> { CheckoutService(get()) }

            single<CheckoutInteractor> { CheckoutInteractor() }

            single<Either> { Either(get()) }

            single<tu> { tu(get()) }

            single<hs0> { hs0() }

            single<hp1> { hp1() }

            single<CheckoutSessionHandler> { CheckoutSessionHandler(get()) }

            single<br0> { br0(get()) }

            single<PaymentService> { PaymentService() }

            single<CheckoutDelegate> { CheckoutDelegate() }

            single<ContextProvider> { ContextProvider(get()) }
        }
    }
}
