/*
 * Flow catch handler that ignores the collector and the error and sends DefaultDispatcher.INSTANCE
 * as an event to the PayPalViewModel.
 */
package app.checkout

import io.primer.android.internal.PayPalViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class FlowErrorHandler(val handler: PayPalViewModel) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable) {
        handler.handleEvent(DefaultDispatcher.INSTANCE)
    }
}
