/*
 * Handles a failed flow by ignoring both the collector and the error and setting the target's
 * state to EmptyVaultState.INSTANCE, whatever the cause.
 */
package app.checkout

import io.primer.android.internal.CheckoutViewModel
import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector(val target: CheckoutViewModel) : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        target.setState(EmptyVaultState.INSTANCE)
    }
}
