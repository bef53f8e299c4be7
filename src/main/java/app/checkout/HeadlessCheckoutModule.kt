/*
 * Describes a payment module that supports only headless checkout and takes raw data as its input.
 * Its module config pairs the raw-data input mode with a factory for raw-data components, built
 * from the dependency container, the module context and the config's nested settings.
 */
package app.checkout

import io.primer.android.domain.payments.additionalInfo.PrimerCheckoutAdditionalInfoResolver
import io.primer.android.internal.ya_2

class HeadlessCheckoutModule(
    override val settings: SdkConfig.PrimerConfig,
    checkoutStateResolver: CheckoutStateResolver,
    paymentStatusRouter: PaymentStatusRouter
) : PaymentMethodDescriptor(settings, checkoutStateResolver, paymentStatusRouter) {

    // Built on first use, in the platform's default lazy mode.
    private val dependencies by lazy(
        DependencyInjection.PlatformTools.defaultLazyMode(),
        DependencyContainerFactory(this)
    )

    override val type: Int = 1

    override val supportedTypes: List<CheckoutMode>
        get() = listOf(CheckoutMode.HEADLESS)

    /**
     * Reading dependencies here first builds the lazy container, and the cast to ya_2 fails at
     * runtime if the container is of another type.
     */
    override fun createModuleConfig(): ModuleConfig =
        ModuleConfig(
            listOf(PaymentMethodInputs.InputMode.RAW_DATA),
            PrimerCallback(
                RawDataComponents.RawDataComponent::class,
                RawDataComponentFactory(dependencies as ya_2, moduleContext(), settings.settings)
            )
        )

    override fun createAdditionalInfoResolver(): PrimerCheckoutAdditionalInfoResolver =
        AdditionalInfoResolvers.HeadlessResolver()
}
