/*
 * Suspending flow error callback that ignores its collector and throwable and always hands
 * Service11 to handler.a.
 */
package app.checkout

import io.primer.android.internal.gi0
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorEmitterFlow(
    private val handler: gi0
) {

    suspend operator fun invoke(
        collector: FlowCollector<*>,
        e: Throwable,
    ) {
        handler.a(Service11)
    }
}
