/*
 * Reports a closed WebSocket; a null reason shows as reason='null' in the message.
 */
package app.errors

class WebSocketClosedException(
    private val closeCode: Int,
    private val reason: String? = null,
    cause: Throwable? = null,
): NetworkException("WebSocket Closed code='$closeCode' reason='$reason'", cause)
