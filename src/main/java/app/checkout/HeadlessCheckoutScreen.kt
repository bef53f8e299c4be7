/*
 * Configures a checkout screen for headless integration only. Its request handler accepts raw
 * input data and hands it to a tokenizer built from an injected service, the payment delegate and
 * the SDK settings.
 */
package app.checkout

import config.SdkConfig
import io.primer.android.internal.ya_2
import org.koin.core.component.inject
import payment.InputCategory
import rawdata.RawInputData

class HeadlessCheckoutScreen(
    override val sdkContext: SdkConfig,
    fragment: CheckoutFragment,
    flowCallback: FlowCallback
) : BaseCheckoutScreen(
    sdkContext,
    fragment,
    flowCallback
) {

    override val apiVersion: Int = 1

    override val supportedModes: List<IntegrationType>
        get() = listOf(IntegrationType.HEADLESS)

    private val service: ya_2 by inject()

    /**
     * Because this is a getter, each access builds a new descriptor and tokenizer, while the
     * injected service is resolved lazily on first use.
     */
    override val requestHandler: ManagerDescriptor
        get() = ManagerDescriptor(
            listOf(InputCategory.RAW_DATA),
            DescriptorConfig(
                RawInputData::class,
                PaymentDataTokenizer(
                    service,
                    paymentDelegate(),
                    sdkContext.settings
                )
            )
        )
}
