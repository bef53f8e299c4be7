package solaceerror

/**
 * A trading-server request failed and the server may have sent no message.
 */
class NullableMessageRequestException(message: String?) : Exception(message)
