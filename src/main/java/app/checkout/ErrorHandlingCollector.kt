package app.checkout

import io.primer.android.internal.uw0
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles an error that occurred while collecting by passing [Service7] to [owner].
 *
 * @param T The type of the collected values.
 * @param owner The owner that is notified of the error.
 */
internal fun <T> ErrorHandlingCollector(owner: uw0): suspend FlowCollector<T>.(Throwable) -> Unit = {
    owner.a(Service7)
}
