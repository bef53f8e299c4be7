/*
 * Reacts to any flow error by sending the Service2 event to the view model, whatever the throwable
 * is.
 */
package app.checkout

import io.primer.android.internal.Pay88ViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class FlowErrorHandler2(
    private val handler: Pay88ViewModel,
) {
    suspend operator fun invoke(flow: FlowCollector<Any?>, throwable: Throwable) {
        handler.handleEvent(Service2)
    }
}
