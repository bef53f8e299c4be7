/*
 * Tokenizes a Pay88 off-session payment from three values plus the resolved config string.
 * Upstream errors go to Pay88ErrorHandler and results go to Pay88ResultCollector.
 */
package app.checkout

import io.primer.android.internal.Pay88ViewModel
import kotlinx.coroutines.flow.catch

suspend fun tokenizePay88(viewModel : Pay88ViewModel, firstValue : String, secondValue : String, thirdValue : String) {
    viewModel.eventBus.process(TokenizationParams(OffSessionPayment(firstValue, secondValue, thirdValue, viewModel.pay88Config.resolve(EmptyResult()) as String), viewModel.stateMachine)).catch(Pay88ErrorHandler(viewModel, null)).collect(Pay88ResultCollector(viewModel))
}
