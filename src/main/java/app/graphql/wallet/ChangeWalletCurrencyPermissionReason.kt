package app.graphql.wallet

import com.apollographql.apollo3.api.EnumType

/**
 * An enum for reasons a permission is not given
 */
enum class ChangeWalletCurrencyPermissionReason(
  val rawValue: String,
) {
  /**
   * wallet has balance operations
   */
  hasBalanceOperation("hasBalanceOperation"),
  /**
   * not allowed for the user's country
   */
  notAllowedForCountry("notAllowedForCountry"),
  /**
   * not allowed for partners
   */
  notAllowedForPartners("notAllowedForPartners"),
  /**
   * wallet is absent
   */
  walletAbsent("walletAbsent"),
  /**
   * Not listed in the schema values below. It only exists to absorb raw values this client does
   * not recognise.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "ChangeWalletCurrencyPermissionReason",
      listOf("hasBalanceOperation", "notAllowedForCountry", "notAllowedForPartners",
          "walletAbsent")
    )

    /**
     * Unmatched strings map to UNKNOWN__ rather than throwing, so a reason added on the server
     * later still decodes.
     */
    fun safeValueOf(rawValue: String): ChangeWalletCurrencyPermissionReason = values().find {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
