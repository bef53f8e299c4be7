/*
 * Suspending flow error callback that ignores its collector and throwable and always hands
 * Service7 to reporter.a.
 */
package app.checkout

import io.primer.android.internal.uw0
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorReporterFlow(
    private val reporter: uw0
) {

    suspend operator fun invoke(
        collector: FlowCollector<*>,
        e: Throwable,
    ) {
        reporter.a(Service7)
    }
}
