/*
 * Feeds the payment repository's observations into Collector; catch routes upstream errors to
 * ErrorHandler instead of letting them end run.
 */
package app.checkout

import io.primer.android.internal.PayPalViewModel
import kotlinx.coroutines.flow.catch

internal class ResultCollectingJob(private val viewModel: PayPalViewModel) {
    suspend fun run() {
        viewModel.paymentRepository.observe(EmptyResult())
            .catch(ErrorHandler(viewModel, null)).collect(Collector(viewModel))
    }
}
