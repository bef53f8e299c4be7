/*
 * Mirrors the MakeDepositPermissionReason GraphQL enum and turns raw server strings into
 * constants, falling back to UNKNOWN__.
 */
package app.api.schema

import com.apollographql.apollo3.api.EnumType

enum class MakeDepositPermissionReason(val rawValue: String) {
  failedAppropriateness("failedAppropriateness"),
  notAllowedByRestrictions("notAllowedByRestrictions"),
  notAllowedForAccountStatus("notAllowedForAccountStatus"),
  walletIsInactive("walletIsInactive"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema list omits UNKNOWN__, which exists only as the client-side fallback.
     */
    val type = EnumType("MakeDepositPermissionReason", listOf("failedAppropriateness", "notAllowedByRestrictions", "notAllowedForAccountStatus", "walletIsInactive"))

    /**
     * Matches by exact rawValue, so "walletIsInactive" maps to walletIsInactive, while any new
     * server value maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MakeDepositPermissionReason = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
