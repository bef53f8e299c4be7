/*
 * Exception handler for the coroutine that reconnect launches in connectScope. A failed
 * disconnect-then-connect cycle is logged, reported as a RequestTimeoutException and ends in
 * closeConnection with TimeoutKind.OTHER rather than another reconnect.
 */
package solace.connection

import timber.log.Timber
import app.network.error.RequestTimeoutException
import app.timer.TimeoutKind
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ReconnectErrorHandler(
    key: CoroutineContext.Key<*>,
    private val connectionManager: SolaceConnectionManagerImpl,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.tag("solaceHttp - SolaceManager").e("Solace Reconnect Error reconnectHandler got $exception")
        connectionManager.crashlyticsProvider.recordException(RequestTimeoutException("Solace Reconnect Error"))
        connectionManager.closeConnection(TimeoutKind.OTHER)
    }
}
