/*
 * Ignores the collector and the throwable, passing the same FailureEvent to the handler for every
 * error.
 */
package app.checkout

import io.primer.android.internal.m6_2
import kotlinx.coroutines.flow.FlowCollector

class ErrorFlowHandler2(private val handler: m6_2) {

    suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        handler.a(FailureEvent.INSTANCE)
    }
}
