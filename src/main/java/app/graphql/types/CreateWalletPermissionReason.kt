/*
 * Maps the three raw strings of the GraphQL CreateWalletPermissionReason enum onto Kotlin
 * constants, plus a catch-all.
 */
package app.graphql.types

import com.apollographql.apollo3.api.EnumType

/**
 * Reason for creating new wallet prohibition.
 */
public enum class CreateWalletPermissionReason(
  public val rawValue: String,
) {
  failedAppropriateness("failedAppropriateness"),
  noAppropriatenessStatus("noAppropriatenessStatus"),
  walletExists("walletExists"),
  /**
   * Auto generated constant for unknown values
   */
  UNKNOWN__("UNKNOWN__")
  ;
  public companion object {
    /**
     * The schema value list names only the three real values, not UNKNOWN__.
     */
    public val type: EnumType = EnumType("CreateWalletPermissionReason", listOf("failedAppropriateness", "noAppropriatenessStatus",
        "walletExists"))

    /**
     * Linear exact match, so "walletExists" returns walletExists while an unrecognised string
     * returns UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): CreateWalletPermissionReason {
      for (__v in values()) {
        if (__v.rawValue == rawValue) return __v
      }
      return UNKNOWN__
    }
  }
}
