/*
 * Cancels a scope without throwing: an exception, such as the one from a scope with no Job, goes
 * to onError or is dropped, and onEnd always runs afterwards.
 */
package app.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException

public fun CoroutineScope.cancelSafely(
    cause: CancellationException? = null,
    onError: ((Exception) -> Unit)? = null,
    onEnd: (() -> Unit)? = null,
) {
    try {
        this.cancel(cause)
    } catch (e: Exception) {
        onError?.invoke(e)
    } finally {
        onEnd?.invoke()
    }
}
