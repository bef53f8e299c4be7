/*
 * Maps the WalletStatusType schema enum, either active or inactive, onto Kotlin constants, plus
 * UNKNOWN__.
 */
package app.api.schema

import com.apollographql.apollo3.api.EnumType

enum class WalletStatusType(val rawValue: String) {
  active("active"),
  inactive("inactive"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("WalletStatusType", listOf("active", "inactive"))

    /**
     * An unmatched raw string gives UNKNOWN__, not inactive.
     */
    fun safeValueOf(rawValue: String): WalletStatusType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
