/*
 * Observes tokenization for the view model's payment method type and intent, shows loading on
 * start, routes errors to handleLoadError and passes each emission to PaymentMethodCollector.
 */
package app.checkout

import io.primer.android.internal.qo1
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal class CardInfoLoader(private val viewModel: qo1) {

    suspend fun load() {
        val useCase = qo1.c(viewModel)
        // Without a method type nothing is observed.
        val methodType = qo1.b(viewModel) ?: return
        val intent = qo1.a(viewModel).paymentMethodIntent
        val started = useCase.observe(TokenizationParams2(methodType = methodType, intent = intent))
            .onStart { showLoadingState(viewModel) }
            .catch { error ->
                handleLoadError(viewModel, error)
            }
        started.collect(PaymentMethodCollector(viewModel))
    }
}
