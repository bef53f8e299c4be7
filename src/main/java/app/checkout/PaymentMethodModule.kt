/*
 * Registers a raw-data payment method for drop-in and headless integration. It supplies one
 * request builder, a manager descriptor whose tokenizer uses a lazily resolved API service,
 * display assets, a payment-form screen slot and a fixed priority of 1. The base class receives
 * the same config, context and environment.
 */
package app.checkout

import kotlin.collections.listOf
import org.koin.mp.KoinPlatformTools
import rawdata.RawInputData
import resources.Drawables
import resources.Strings
import primer.config.PrimerConfig
import tokenization.InputDataType

internal class PaymentMethodModule(
    val config: PrimerConfig,
    context: CheckoutContext,
    environment: CheckoutEnvironment,
) : PaymentMethodModuleBase(config, context, environment) {

    /**
     * Resolved on the first managerDescriptor call, not at construction.
     */
    private val apiService = lazy(KoinPlatformTools.defaultLazyMode(), ApiServiceProvider(this))
    /**
     * One slot instance is created here and returned by every slot() call.
     */
    private val resultHolder =
        FragmentSlot(
            ScreenFactory(ScreenType.PAYMENT_FORM),
            true,
        )
    private val priority = 1

    override val supportedModes = listOf(IntegrationMode.DROP_IN, IntegrationMode.HEADLESS)

    private val builders = listOf(PaymentRequestBuilder(this))

    override fun requestBuilders(): List<Any> {
        return builders
    }

    override fun managerDescriptor(): ManagerDescriptor {
        // Each call builds a new descriptor and tokenizer but reuses the one resolved API service.
        // Raw data is the only required input type.
        return ManagerDescriptor(
            required = listOf(InputDataType.RAW_DATA),
            config =
            DescriptorConfig(
                type = RawInputData::class,
                tokenizableValueDescriptor =
                PaymentDataTokenizerV2(
                    apiService.value,
                    paymentMethodType(),
                    config.settings,
                ),
            ),
        )
    }

    override fun displayMetadata(): DisplayMetadata {
        return DisplayMetadata(
            Drawables.paymentMethodLogo,
            Strings.paymentMethodTitle,
            4,
        )
    }

    override fun slot(): Slot {
        return resultHolder
    }

    override fun priority(): Int {
        return priority
    }

    override fun primerConfig(): PrimerConfig {
        return config
    }
}
