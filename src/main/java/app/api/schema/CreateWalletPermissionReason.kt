/*
 * Mirrors the CreateWalletPermissionReason GraphQL enum and turns raw server strings into
 * constants, with a fallback for unknown values.
 */
package app.api.schema

import com.apollographql.apollo3.api.EnumType

enum class CreateWalletPermissionReason(val rawValue: String) {
  failedAppropriateness("failedAppropriateness"),
  noAppropriatenessStatus("noAppropriatenessStatus"),
  walletExists("walletExists"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType("CreateWalletPermissionReason", listOf("failedAppropriateness", "noAppropriatenessStatus", "walletExists"))

    /**
     * Matches rawValue exactly and case-sensitively, so an unmatched string such as "WalletExists"
     * yields UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): CreateWalletPermissionReason = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
