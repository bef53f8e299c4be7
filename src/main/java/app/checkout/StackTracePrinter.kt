/*
 * Catch handler that prints the stack trace and swallows the error, so collection ends without
 * rethrowing.
 */
package app.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class StackTracePrinter : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        cause.printStackTrace()
    }
}
