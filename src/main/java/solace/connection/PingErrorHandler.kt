/*
 * Exception handler for the ping coroutine started by pingSession: a failed ping is logged and
 * answered with a reconnect, which is skipped if a connect or teardown holds the manager's mutex.
 */
package solace.connection

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PingErrorHandler(
    key: CoroutineContext.Key<*>,
    private val connectionManager: SolaceConnectionManagerImpl,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.tag("solaceHttp - SolaceManager").e("pingErrorHandler got $exception")
        connectionManager.reconnect()
    }
}
