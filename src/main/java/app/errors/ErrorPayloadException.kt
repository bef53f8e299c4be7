/*
 * Network exception holding any payload, which becomes the cause only when it is a Throwable.
 */
package app.errors

class ErrorPayloadException(
    message: String? = null,
    private val payload: Any? = null
): NetworkException(message, payload as? Throwable)
