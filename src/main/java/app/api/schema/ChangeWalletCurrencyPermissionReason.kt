/*
 * Maps the ChangeWalletCurrencyPermissionReason schema enum onto Kotlin constants. UNKNOWN__
 * covers any value the server sends that is not listed here.
 */
package app.api.schema

import com.apollographql.apollo3.api.EnumType

enum class ChangeWalletCurrencyPermissionReason(val rawValue: String) {
  hasBalanceOperation("hasBalanceOperation"),
  notAllowedForCountry("notAllowedForCountry"),
  notAllowedForPartners("notAllowedForPartners"),
  walletAbsent("walletAbsent"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the four schema values only. UNKNOWN__ is kept out because the schema does not define
     * it.
     */
    val type: EnumType = EnumType("ChangeWalletCurrencyPermissionReason", listOf("hasBalanceOperation",
        "notAllowedForCountry", "notAllowedForPartners", "walletAbsent"))

    /**
     * Searches all constants by rawValue. For example, "walletAbsent" gives walletAbsent, and any
     * other string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ChangeWalletCurrencyPermissionReason =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
