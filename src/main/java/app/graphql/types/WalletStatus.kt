/*
 * Maps raw strings of the GraphQL WalletStatusType enum onto Kotlin constants.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * Wallet status type.
 */
public enum class WalletStatus(
  public val rawValue: String,
) {
  active("active"),
  inactive("inactive"),
  /**
   * Auto generated constant for unknown values
   */
  UNKNOWN__("UNKNOWN__")
  ;
  public companion object {
    public val type: EnumType = EnumType("WalletStatusType", listOf("active", "inactive"))

    /**
     * Scans values() in declaration order; "active" returns active, and anything unmatched, such
     * as "Active", returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): WalletStatus {
      for (__v in values()) {
        if (__v.rawValue == rawValue) return __v
      }
      return UNKNOWN__
    }
  }
}
