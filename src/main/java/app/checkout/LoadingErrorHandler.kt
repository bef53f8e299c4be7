/*
 * On a flow error, posts false to the view model's confirmSource; the collector and the exception
 * are ignored.
 */
package app.checkout

import io.primer.android.internal.BankSelectionViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingErrorHandler(private val viewModel: BankSelectionViewModel) {
    suspend fun handle(collector: FlowCollector<Nothing>, e: Throwable) {
        viewModel.confirmSource.postValue(false)
    }
}
