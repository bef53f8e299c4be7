/*
 * Turns a stream of PriceStreamEvent values into ApayaSession values, building one client config
 * per event and emitting it to the wrapped collector.
 */
package app.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class ApayaRedirectMapper(
    private val collector: FlowCollector<ApayaSession>,
    private val config: PaymentConfigProvider,
    private val titleProvider: DefaultTitleSource
) : FlowCollector<PriceStreamEvent> {

    override suspend fun emit(value: PriceStreamEvent) {
        val config = config.paymentEventSource.paymentMethodOptions.apayaOptions

        // Options are read again on every event, and the provider's default title is used only
        // when webViewTitle is null.
        val session = ClientConfigFactory.createClientConfig(
            value = value,
            title = config.webViewTitle ?: titleProvider.defaultTitle
        )

        collector.emit(session)
    }
}
