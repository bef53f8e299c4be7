/*
 * Collects the flow that a60.d builds for the given request key and id into an
 * AsyncResultCollector. Any upstream exception is emitted as an ErrorMessage result instead of
 * propagating.
 */
package app.checkout

import io.primer.android.internal.a60
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal suspend fun CoroutineScope.launchFlow(asyncViewModel: a60, requestKey: String, requestId: String) {
    a60.d(asyncViewModel).b(
        AsyncMethodParams(
            requestKey = requestKey,
            requestId = requestId
        )
    ).catch {
        emit(AsyncRetrievalResult.ErrorMessage(throwable = it))
    }.collect(AsyncResultCollector(asyncViewModel))
}
