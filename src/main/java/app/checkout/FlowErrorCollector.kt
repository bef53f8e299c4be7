/*
 * Flow error handler that reports each caught throwable through the PayPal view model's error
 * reporter as ErrorKind.DEFAULT.
 */
package app.checkout

import io.primer.android.internal.PayPalViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class FlowErrorCollector(private val viewModel: PayPalViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        viewModel.errorReporter.report(e, ErrorKind.DEFAULT)
    }
}
