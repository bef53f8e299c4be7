/*
 * Catch handler that ignores the throwable and passes FailureState to handler.a. The same state is
 * sent for every kind of failure.
 */
package app.checkout

import io.primer.android.internal.oc0
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorHandler(private val handler: oc0) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        handler.a(FailureState)
    }
}
