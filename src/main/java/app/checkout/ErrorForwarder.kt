/*
 * Catch handler that wraps the caught throwable in an Error and passes it to onError. It never
 * emits to the collector.
 */
package app.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorForwarder(private val onError: (Error) -> Unit) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        onError(Error(cause))
    }
}
