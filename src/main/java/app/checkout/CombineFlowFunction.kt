/*
 * Builds Apaya tokenization parameters from four caller values plus the merchant id and currency
 * code of a configuration. It then re-emits, in order, every value that the view model's event bus
 * produces for them.
 */
package app.checkout

import io.primer.android.internal.ApayaViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Any?>.emitApayaTokenization(value: Any?, viewModel: ApayaViewModel, params: ApayaParams) {
    // A value that is not an ApayaTokenizationConfiguration fails here with ClassCastException
    // before anything is emitted.
    val configuration: ApayaTokenizationConfiguration = value as ApayaTokenizationConfiguration
    emitAll(viewModel.eventBus.process(TokenizationParams(
            ApayaPaymentInstrumentParams(
                    params.firstValue(),
                    params.secondValue(),
                    params.thirdValue(),
                    params.fourthValue(),
                    configuration.merchantId,
                    configuration.currencyCode),
            viewModel.stateMachine)
    ))
}
