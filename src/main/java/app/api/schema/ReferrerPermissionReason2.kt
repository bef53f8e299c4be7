/*
 * Maps the schema enum named ReferrerPermissionReason onto Kotlin constants, with an UNKNOWN__
 * fallback.
 */
package app.api.schema

import com.apollographql.apollo3.api.EnumType

enum class ReferrerPermissionReason2(val rawValue: String) {
  hasALink("hasALink"),
  hasNoEnoughDeposit("hasNoEnoughDeposit"),
  hasNoEnoughTradingPositions("hasNoEnoughTradingPositions"),
  hasNoLink("hasNoLink"),
  notEligible("notEligible"),
  notVerified("notVerified"),
  notVerifiedAndFunded("notVerifiedAndFunded"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema name here is ReferrerPermissionReason, without the trailing 2 that the Kotlin
     * class name carries. The list holds seven values and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("ReferrerPermissionReason", listOf("hasALink", "hasNoEnoughDeposit",
        "hasNoEnoughTradingPositions", "hasNoLink", "notEligible", "notVerified",
        "notVerifiedAndFunded"))

    /**
     * Does an exact rawValue search. For example, "hasNoLink" gives hasNoLink, and any other
     * string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ReferrerPermissionReason2 = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
