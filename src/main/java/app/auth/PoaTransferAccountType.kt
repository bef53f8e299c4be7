/*
 * Maps raw GraphQL enum strings to Kotlin constants, and safeValueOf sends any string missing from
 * the enum to UNKNOWN__.
 */
package app.auth

import com.apollographql.apollo3.api.EnumType

/**
 * An enumeration.
 */
enum class PoaTransferAccountType(
  val rawValue: String,
) {
  relation("relation"),
  wallet("wallet"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    private val type: EnumType =
        EnumType("CreatePOATransferAccountTypeValues",
  
          listOf("relation", "wallet"))

    /**
     * Matching is exact and case-sensitive, so "Wallet" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PoaTransferAccountType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
