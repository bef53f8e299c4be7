package solace.connection

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SubscribeErrorHandler(
    key: CoroutineContext.Key<*>,
    private val connectionManager: SolaceConnectionManagerImpl,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Restarts state collection. Once sessionScope is cancelled, the new launch never runs, so
     * this stops after a disconnect.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.tag("solaceHttp - SolaceManager").e("subscribeOnConnectionErrorHandler got $exception")
        connectionManager.subscribeOnConnection()
    }
}
