/*
 * Maps the CreateRealTradingAccountPermissionReason schema enum onto Kotlin constants, with a
 * client-only UNKNOWN__ fallback.
 */
package app.api.schema

import com.apollographql.apollo3.api.EnumType

enum class CreateRealTradingAccountPermissionReason(val rawValue: String) {
  failedAppropriateness("failedAppropriateness"),
  tradingAccountLimitReached("tradingAccountLimitReached"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("CreateRealTradingAccountPermissionReason",
        listOf("failedAppropriateness", "tradingAccountLimitReached"))

    /**
     * Compares rawValue case-sensitively, so "tradingAccountLimitReached" matches but
     * "TradingAccountLimitReached" falls back to UNKNOWN__ without an exception.
     */
    fun safeValueOf(rawValue: String): CreateRealTradingAccountPermissionReason =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
