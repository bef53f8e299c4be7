/*
 * Acts as a flow error handler that ignores the error and collector and posts Unit through the
 * object dm1.e returns for the source.
 */
package app.checkout

import io.primer.android.internal.dm1
import kotlinx.coroutines.flow.FlowCollector

internal class LiveDataPostLambda(private val source: dm1) : suspend (FlowCollector<Unit?>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Unit?>,  error: Throwable) {
        dm1.e(source).postValue(Unit)
    }
}
