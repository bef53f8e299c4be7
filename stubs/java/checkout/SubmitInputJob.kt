// Stand-in for the unserved card-checkout SDK, written from the tree's DataInputViewModel: the job that follows an async
// payment's status (for the web-view screens, the status address of a 3-D Secure challenge) while the screen waits:
// loading (inputData true) until the status is no longer PENDING, then the status (result).
package checkout

import io.primer.android.internal.DataInputViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal fun SubmitInputJob(viewModel: DataInputViewModel, statusUrl: String, paymentMethodType: String): suspend CoroutineScope.() -> Unit = {
    val repository = PaymentDataRepository()
    viewModel.inputData.value = true
    var status = withContext(Dispatchers.IO) { repository.status(statusUrl) }
    while (status == PaymentDataRepository.PENDING) {
        delay(POLL_INTERVAL_MS)
        status = withContext(Dispatchers.IO) { repository.status(statusUrl) }
    }
    viewModel.inputData.value = false
    viewModel.result.value = status
}

private const val POLL_INTERVAL_MS = 300L
