/*
 * Groups an account's connection settings; Account builds it and passes its account type in.
 */
package app.trading3

data class TradingCredentials(
    val credentials: String,
    val service: String,
    val plugin: String,
    val fundamentalData: String?,
    val notifications: String?,
    private val accountType: AccountType,
)
