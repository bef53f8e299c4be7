/*
 * Handles a failed flow by storing the error, then posting its message to the view model taken
 * from the owner.
 */
package app.checkout

import io.primer.android.internal.PaymentMethodsViewModel
import kotlinx.coroutines.flow.FlowCollector

class ExceptionLogger(val owner: VaultManager) : suspend (FlowCollector<*>, Throwable) -> Unit {
    /**
     * Reading this before the first invoke throws UninitializedPropertyAccessException.
     */
    lateinit var exception: Throwable

    override suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        exception = throwable
        // A null message is posted as an empty string.
        PaymentMethodsViewModel.postError(VaultManager.viewModelOf(owner), exception.message ?: "")
    }
}
