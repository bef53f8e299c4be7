package checkout

import app.checkout.ErrorKind

/**
 * Reports a checkout error (an error object or exception, possibly absent) under its kind.
 */
interface ErrorReporter {

    fun reportErrorEvent(error: Any?, kind: ErrorKind)
}
