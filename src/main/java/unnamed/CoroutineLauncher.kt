package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Starts coroutines the way kotlinx.coroutines' launch and withContext do, for callers that name them through an object.
 */
object CoroutineLauncher {

    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context, start, block)

    /** launch with a context and start that may be left out (null), as the newer Home calls it. */
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend (CoroutineScope) -> Unit,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block(this) }

    /** The flow's values, each repeat of the one before left out (distinctUntilChanged). */
    fun <T> distinct(flow: kotlinx.coroutines.flow.Flow<T>): kotlinx.coroutines.flow.Flow<T> =
        flow.distinctUntilChanged()

    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}
