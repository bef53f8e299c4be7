package solace.connection

import app.logging.ErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class EmergencyDisconnectErrorHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Only logs, so if the teardown throws, solaceErrorEvents may never receive the timeoutKind.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.tag("solaceHttp - SolaceManager")
            .e("emergencyDisconnectErrorHandler got $exception")
    }
}
