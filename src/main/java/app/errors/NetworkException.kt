/*
 * Open base for network failures, where message and cause both default to null.
 */
package app.errors

open class NetworkException: RuntimeException {
    constructor(message: String? = null, cause: Throwable? = null) : super(message, cause)
}
