/*
 * Maps reason strings from the server to Kotlin constants, with UNKNOWN__ catching any string the
 * client does not list.
 */
package com.pelmemex.feature.survey.mivifen.data.model.type

import com.apollographql.apollo3.api.EnumType

enum class AppropriatenessRetestingPermissionReasonEnum(
  val rawValue: String,
) {
  coolingOffPeriod("coolingOffPeriod"),
  noAppropriatenessStatus("noAppropriatenessStatus"),
  wrongAppropriatenessStatus("wrongAppropriatenessStatus"),
  wrongAuthority("wrongAuthority"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema value list leaves out UNKNOWN__, so that constant exists only on the client side.
     */
    val type: EnumType = EnumType("AppropriatenessRetestingPermissionReasonEnum", listOf("coolingOffPeriod", "noAppropriatenessStatus", "wrongAppropriatenessStatus", "wrongAuthority"))

    /**
     * Matches on rawValue in order: "wrongAuthority" gives wrongAuthority, while "expired" or an
     * unlisted string gives UNKNOWN__ instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): AppropriatenessRetestingPermissionReasonEnum = entries.firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__

    /**
     * Returns every constant except UNKNOWN__, matching the schema list above.
     */
    fun knownValues(): Array<AppropriatenessRetestingPermissionReasonEnum> = arrayOf(
         coolingOffPeriod,
         noAppropriatenessStatus,
         wrongAppropriatenessStatus,
         wrongAuthority,
    )
  }
}
