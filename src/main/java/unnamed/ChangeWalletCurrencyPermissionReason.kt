package unnamed

/**
 * Why changing the wallet currency is not allowed; the wire string is rawValue, UNKNOWN__ for any
 * other string.
 */
enum class ChangeWalletCurrencyPermissionReason(val rawValue: String) {
    walletAbsent("walletAbsent"),
    belongsToWalletStore("belongsToWalletStore"),
    notAllowedForPartners("notAllowedForPartners"),
    hasBalanceOperation("hasBalanceOperation"),
    notAllowedForCountry("notAllowedForCountry"),
    UNKNOWN__("UNKNOWN__"),
}
