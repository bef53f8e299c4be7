/*
 * Catch handler that passes EmptyVaultState.INSTANCE to reporter.a whatever the failure, so every
 * error leads to the same reported state.
 */
package app.checkout

import io.primer.android.internal.bc_2
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorReporter(private val reporter: bc_2) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        reporter.a(EmptyVaultState.INSTANCE)
    }
}
