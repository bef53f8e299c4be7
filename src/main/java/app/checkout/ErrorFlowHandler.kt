/*
 * Error handler for a flow: on any throwable it sets state.a(ViewStatus.ERROR), then wraps the
 * throwable in Error and passes it to onError.
 */
package app.checkout

import io.primer.android.internal.s81
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorFlowHandler(
    private val state: s81,
    private val onError: (Error) -> Unit
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        // The state is set before onError runs, so the callback already sees the error status.
        state.a(ViewStatus.ERROR)
        onError(Error(error))
    }
}
