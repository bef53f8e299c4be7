package solaceerror

/**
 * A trading-server request failed with a message from the server; the message is shown as is.
 */
class ServerRequestException(override val message: String) : Exception(message)
