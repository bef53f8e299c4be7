/*
 * Exception handler for the teardown job that closeConnection launches; it only logs, so a failure
 * there is neither retried nor reported as another error event.
 */
package solace.connection

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class EmergencyDisconnectErrorHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.tag("solaceHttp - SolaceManager")
            .e("emergencyDisconnectErrorHandler got $exception")
    }
}
