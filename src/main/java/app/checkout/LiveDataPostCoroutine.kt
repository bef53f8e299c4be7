/*
 * Flow completion callback that ignores both the collector and the error, and calls
 * postValue(Unit) on whatever a60.f(viewModel) returns.
 */
package app.checkout

import io.primer.android.internal.a60
import kotlinx.coroutines.flow.FlowCollector

internal class LiveDataPostCoroutine(
    private val viewModel: a60
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {

    /**
     * Runs the same way whether error is null or holds a failure.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable?) {
        a60.f(viewModel).postValue(Unit)
    }
}
