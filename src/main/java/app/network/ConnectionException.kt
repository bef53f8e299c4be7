package app.network

/**
 * A failure of the trading connection; callers map it to ConnectionError, any other exception to
 * UnfamiliarError.
 */
class ConnectionException(message: String? = null) : Exception(message)
