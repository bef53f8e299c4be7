package app.timer

/**
 * Host ("name:port"), login and password of the trading session; cached as GarsaRenCredentials.
 */
data class ConnectionParams(
    val host: String,
    val login: String,
    val password: String,
)
