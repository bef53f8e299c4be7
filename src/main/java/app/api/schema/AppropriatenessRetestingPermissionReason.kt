/*
 * Maps the AppropriatenessRetestingPermissionReasonEnum schema enum onto Kotlin constants, with
 * UNKNOWN__ standing in for any raw string not listed here.
 */
package app.api.schema

import com.apollographql.apollo3.api.EnumType

enum class AppropriatenessRetestingPermissionReason(val rawValue: String) {
  coolingOffPeriod("coolingOffPeriod"),
  noAppropriatenessStatus("noAppropriatenessStatus"),
  wrongAppropriatenessStatus("wrongAppropriatenessStatus"),
  wrongAuthority("wrongAuthority"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema value list leaves out UNKNOWN__, so that constant exists only on the client side.
     */
    val type: EnumType = EnumType("AppropriatenessRetestingPermissionReasonEnum", listOf("coolingOffPeriod",
        "noAppropriatenessStatus", "wrongAppropriatenessStatus", "wrongAuthority"))

    /**
     * Does a linear search of all constants by rawValue. For example, "wrongAuthority" gives
     * wrongAuthority, while an unlisted string gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): AppropriatenessRetestingPermissionReason =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
