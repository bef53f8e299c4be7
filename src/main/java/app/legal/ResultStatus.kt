/*
 * Maps the schema enum (error, success) to constants; safeValueOf turns any unmatched string into
 * UNKNOWN__.
 */
package app.legal

import com.apollographql.apollo3.api.EnumType

enum class ResultStatus(
  val rawValue: String,
) {
  error("error"),
  success("success"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema name here is ResultStatusEnum, not the class name.
     */
    val type: EnumType = EnumType("ResultStatusEnum", listOf("error", "success"))

    fun safeValueOf(rawValue: String): ResultStatus {
      for (v in values()) {
        if (v.rawValue == rawValue) {
          return v
        }
      }
      return UNKNOWN__
    }
  }
}
