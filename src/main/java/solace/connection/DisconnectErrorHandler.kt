package solace.connection

import app.logging.ErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DisconnectErrorHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Only logs. The disconnect job still ends, so syncDisconnect's join returns even if the
     * teardown failed.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.tag("solaceHttp - SolaceManager").e("disconnectHandler got $exception")
    }
}
