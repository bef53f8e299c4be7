/*
 * Flow body that finds the APAYA payment method in the stored configuration, reads its required
 * merchant ID option, pairs it with the settings currency and emits one
 * ApayaTokenizationConfiguration.
 */
package app.checkout

import kotlinx.coroutines.flow.FlowCollector

class ApayaMerchantFlow(val provider: ApayaConfigurationProvider) : suspend (FlowCollector<ApayaTokenizationConfiguration>) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<ApayaTokenizationConfiguration>) {
        // first throws NoSuchElementException when no APAYA method is configured, so nothing is
        // emitted.
        val paymentMethod = ApayaConfigurationProvider.configurationStore(provider).configuration().paymentMethods()
            .first { it.type() == PaymentMethodType.APAYA.name }
        val configuration = ApayaTokenizationConfiguration(
            ConfigValues.require(paymentMethod.options()?.data(), ConfigKey.MERCHANT_ID) as String,
            ApayaConfigurationProvider.settings(provider).currency
        )
        flowCollector.emit(configuration)
    }
}
