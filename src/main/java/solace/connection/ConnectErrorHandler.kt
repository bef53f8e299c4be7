/*
 * Exception handler for the connect job that SolaceConnectionManagerImpl.syncConnect launches. It
 * logs the failure, reports it, then tears the session down, so subscribers of solaceErrorEvents
 * learn that the connect failed.
 */
package solace.connection

import timber.log.Timber
import app.network.error.RequestTimeoutException
import app.timer.TimeoutKind
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ConnectErrorHandler(
    key: CoroutineContext.Key<*>,
    private val connectionManager: SolaceConnectionManagerImpl,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.tag("solaceHttp - SolaceManager").e("Solace Connection Error connectHandler got $exception")
        // A fixed RequestTimeoutException is reported here, not the caught exception itself.
        connectionManager.crashlyticsProvider.recordException(RequestTimeoutException("Solace Connection Error"))
        connectionManager.closeConnection(TimeoutKind.OTHER)
    }
}
