package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

/**
 * Starts collecting flows in a coroutine scope; collection stops with the scope.
 */
object FlowLauncher {

    fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    fun <T> launch(flow: Flow<T>, scope: CoroutineScope, action: suspend (T) -> Unit): Job =
        flow.collectIn(scope, action)

    fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope, action: suspend (T) -> Unit): Job =
        flow.collectIn(scope, action)
}
