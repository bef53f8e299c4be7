/*
 * On any thrown error, passes ErrorState to the handler's a; it emits nothing to the collector and
 * does not use the exception.
 */
package app.checkout

import io.primer.android.internal.gi0
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorRecoveryHandler(private val handler: gi0) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        handler.a(ErrorState)
    }
}
