/*
 * Exception handler for the ordinary disconnect job from launchDisconnect; it only logs, so a
 * failed teardown triggers no reconnect and no error event.
 */
package solace.connection

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DisconnectErrorHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.tag("solaceHttp - SolaceManager").e("disconnectHandler got $exception")
    }
}
